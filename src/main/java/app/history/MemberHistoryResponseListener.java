/*
 * Turns one page of the member's bonus history into list state on the UserSpecificBonuses
 * fragment. The reply is parsed and its items are merged into the fragment's bonuses list. The
 * RecyclerView, its adapter and the no-data text are then updated to match. The fragment owns both
 * the list and the adapter, so earlier pages persist between calls and each page's listener only
 * edits them.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.gartazo.models.DirectBonusModel;
import com.gartazo.ui.direct.UserSpecificBonuses;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.direct.DirectBonusListType;
import timber.log.Timber;

/**
 * Success side of one page of the member's personal-bonus history ({success, message, data: [..]}).
 * Page 0 replaces the list and later pages append to it; the no-data text shows only while the
 * list is empty. The error side is SwitchingCallback.
 */
public final class MemberHistoryResponseListener implements Response.Listener<String> {
    /**
     * Used only in the debug log line, next to the raw reply.
     */
    public final String url;
    public final int page;
    public final UserSpecificBonuses fragment;

    public MemberHistoryResponseListener(String url, int page, UserSpecificBonuses fragment) {
        this.url = url;
        this.page = page;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Timber.d("%s\n%s", url, response);
        // Hidden before parsing, so a failed reply or a JSON error still clears the loading
        // dialog.
        fragment.showLoadingDialog(false);
        try {
            JSONObject json = new JSONObject(response);
            // A missing success or message key throws JSONException, which the catch below only
            // logs.
            if (!json.getString("success").equalsIgnoreCase("true")) {
                fragment.getAppUtil().showErrorToast(json.getString("message"));
                return;
            }
            List<DirectBonusModel> pageItems = new Gson().fromJson(json.getString("data"), new DirectBonusListType().getType());
            // Example: page 0 with 3 items leaves 3, and page 1 with 2 more leaves 5.
            if (page == 0) {
                fragment.bonuses.clear();
            }
            if (pageItems != null) {
                fragment.bonuses.addAll(pageItems);
            }
            boolean empty = fragment.bonuses.isEmpty();
            RecyclerView list = fragment.getBinding().rvDirectUser;
            fragment.getBinding().tvNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
            list.setVisibility(empty ? View.GONE : View.VISIBLE);
            // The adapter is given the fragment's list itself, not a copy, so notifyDataSetChanged
            // below redraws the merged items.
            fragment.adapter.items = fragment.bonuses;
            // The layout manager and adapter are attached only on the first reply that reaches
            // this point.
            if (list.getAdapter() == null) {
                list.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
                list.setAdapter(fragment.adapter);
            }
            fragment.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            Timber.e(e, "getMemberHistory");
        }
    }
}
