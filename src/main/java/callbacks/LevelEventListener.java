package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.models.TeamFilterModel;
import com.gartazo.ui.business.team.LevelFrag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.NetworkUtils;
import app.team.callbacks.FilterClickListener;
import app.ui.TeamAdapter2;

/**
 * One listener class for the team level screen; code picks the role:
 * 0 toolbar menu, 1 swipe refresh, 2 end-of-list paging, 3 the activity's back/menu callback,
 * 4 and 5 the team and details callbacks of TeamAdapter2 (the adapter's own click listener reads
 * the fragment from here), 6 the team/filterlists response and 7 its error.
 */
public final class LevelEventListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener, Runnable, TeamAdapter2.OnTeamClickListener,
        TeamAdapter2.OnDetailsClickListener, Response.Listener<String>, Response.ErrorListener {
    public final LevelFrag fragment;
    public final int code;

    public LevelEventListener(LevelFrag fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(fragment).navigate(R.id.rewardsFrag, null, null);
        }
        return false;
    }

    /**
     * Reloads page 0 of whatever the list shows (search result, a chosen level or the own level);
     * the spinner is stopped after two seconds.
     */
    @Override
    public void onRefresh() {
        LevelFrag frag = fragment;
        if (NetworkUtils.getConnectivityStatus(frag.requireContext()) != 0) {
            frag.pageNo = 0;
            if (frag.isSearching) {
                frag.searchMembers(true);
            } else if (frag.isLoading) {
                frag.loadLevelMembers(frag.viewModel.teamName, frag.pageNo);
            } else {
                frag.loadAllMembers();
            }
        } else {
            frag.langManager.showErrorToast("internet");
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> frag.binding.refresh.setRefreshing(false), 2000L);
    }

    /**
     * Loads the next page once the scroll view reaches the end of the list while scrolling down.
     * Fewer than 10 loaded rows means there is no further page.
     */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LevelFrag frag = fragment;
        View last = view.getChildAt(view.getChildCount() - 1);
        if (last != null && scrollY >= last.getMeasuredHeight() - view.getMeasuredHeight() && scrollY > oldScrollY) {
            int visibleCount = frag.layoutManager.getChildCount();
            int totalCount = frag.layoutManager.getItemCount();
            if (frag.layoutManager.findFirstVisibleItemPosition() + visibleCount >= totalCount && totalCount >= 10) {
                if (NetworkUtils.getConnectivityStatus(frag.requireContext()) != 0) {
                    frag.pageNo++;
                    if (frag.isSearching) {
                        frag.searchMembers(false);
                    } else if (frag.isLoading) {
                        frag.loadLevelMembers(frag.viewModel.teamName, frag.pageNo);
                    } else {
                        frag.loadAllMembers();
                    }
                } else {
                    frag.langManager.showErrorToast("internet");
                }
            }
        }
    }

    /**
     * Back from the activity: an open filter or sort drawer is closed first; otherwise it acts as
     * the toolbar's back arrow.
     */
    @Override
    public void run() {
        LevelFrag frag = fragment;
        if (frag.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            frag.binding.drawerLayout.closeDrawer(GravityCompat.START);
            frag.binding.drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            new FilterClickListener(frag, 2).onClick(frag.binding.toolbar);
        }
    }

    /**
     * team/filterlists: data holds one list of filter options per filter group, each option with
     * id, name, displayName and value.
     */
    @Override
    public void onResponse(String response) {
        LevelFrag frag = fragment;
        try {
            JSONObject json = new JSONObject(response);
            if (json.optBoolean("success")) {
                JSONObject data = json.getJSONObject("data");
                readFilters(data, "withPkg", frag.withPackageFilters);
                readFilters(data, "withoutPkg", frag.withoutPackageFilters);
                readFilters(data, "countries", frag.countryFilters);
                readFilters(data, "placement", frag.placementFilters);
                readFilters(data, "rank", frag.rankFilters);
                readFilters(data, "level", frag.levelFilters);
                readFilters(data, "volumeWithinPeriod", frag.volumeFilters);
                readFilters(data, "registerWithin", frag.registrationFilters);
                readFilters(data, "sortingOrder", frag.sortingFilters);
            } else {
                frag.langManager.showErrorToast(json.optString("message"));
            }
        } catch (JSONException e) {
            frag.langManager.showErrorToast("error");
        }
    }

    private static void readFilters(JSONObject data, String key, ArrayList<TeamFilterModel> target) {
        if (data.has(key)) {
            List<TeamFilterModel> items = new Gson().fromJson(data.optJSONArray(key).toString(),
                    new TypeToken<List<TeamFilterModel>>() { }.getType());
            target.clear();
            target.addAll(items);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.langManager.handleError(error);
    }
}
