/*
 * Drives the paged member list of a MatchingLevel screen, with one instance per role for toolbar
 * clicks, pull-to-refresh, scroll paging and the Volley reply or error of each page request.
 * Reaching the end of the scroll view increments the shared pageNo and sends a
 * MatchingLevelRequest whose success and error callbacks are two new instances of this class,
 * kinds 3 and 4. Replies are parsed from the JSON "data" array into LevelModel objects kept in
 * level.levels, which every instance shares through the screen it wraps, and the adapter is
 * rebuilt over that whole list. Refresh sets pageNo back to 0 before reloading, so later scroll
 * pages start again from 1.
 */
package app.team.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.models.LevelModel;
import com.gartazo.ui.business.team.MatchingLevel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.core.NetworkUtils;

public final class MatchingLevelListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener, Response.Listener<String>, Response.ErrorListener {

    // kind 3 appends a fetched page to the list; other response kinds replace the list
    public final int kind;
    /**
     * Screen whose views, item list, page counter and request queue every callback reads and
     * changes; set once in the constructor.
     */
    public final MatchingLevel level;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false after navigating leaves the click unconsumed.
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(level).navigate(R.id.rewardsFrag, null, null);
        }
        return false;
    }

    /**
     * Called when the scroll position of this view changes.
     *
     * @param v          The view whose scroll position has changed.
     * @param scrollX    Current horizontal scroll origin.
     * @param scrollY    Current vertical scroll origin.
     * @param oldScrollX Previous horizontal scroll origin.
     * @param oldScrollY Previous vertical scroll origin.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With no children, getChildAt(-1) returns null, so a scroll view with no content never
        // triggers paging.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            // True once the viewport reaches the bottom while moving down: for a 2000 px child
            // inside an 800 px view, any scrollY of 1200 or more passes, and the scrollY >
            // oldScrollY check ignores upward moves.
            if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()))
                    && scrollY > oldScrollY) {
                int vpi = level.layoutManager.getChildCount();
                int tcv = level.layoutManager.getItemCount();
                // The last loaded row is on screen when the visible count plus the first visible
                // position reaches the item count. For example, 4 rows visible from position 6 out
                // of 10 items gives 10 >= 10.
                if (vpi + level.layoutManager.findFirstVisibleItemPosition() >= tcv) {
                    level.progressBar.setVisibility(View.VISIBLE);
                    /*now call api*/
                    if (NetworkUtils.getConnectivityStatus(level.getContext()) != 0) {
                        // Pages are requested with limit=10, and paging only starts once at least
                        // 10 items are loaded; with fewer, the spinner is just hidden.
                        if (tcv >= 10) {
                            // Raised before the URL is built, so the first scroll after a refresh
                            // (pageNo 0) asks for pageNo=1; the error path does not lower it
                            // again.
                            level.pageNo++;
                            /*API call*/
                            Log.v("Alex", "Match");
                            // The member id is read from the private "User_ID" preferences file
                            // under the key "member".
                            SharedPreferences pref = level.requireContext().getSharedPreferences("User_ID", Context.MODE_PRIVATE);
                            String memberId = pref.getString("member", "");
                            // For example, pageNo 2 yields MATCHING_LEVEL_URL + memberId +
                            // "?pageNo=2&limit=10".
                            String url = ApiConfig.MATCHING_LEVEL_URL + memberId + "?pageNo=" + level.pageNo + "&limit=10";
                            Log.v("MATCH", url);
                            // The queue is created on the first paged load and kept on the screen
                            // for later requests.
                            if (level.requestQueue == null) {
                                level.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(level.requireContext());
                            }
                            // Success goes to a kind 3 instance, which appends the page; errors go
                            // to a kind 4 instance. The request itself adds the screen's API
                            // headers.
                            Request sr = new MatchingLevelRequest(level, Request.Method.GET, url,
                                    new MatchingLevelListener(level, 3), new MatchingLevelListener(level, 4));
                            // 30000 ms initial timeout and one retry; with multiplier 1.0, Volley
                            // doubles the timeout to 60000 ms for that retry.
                            sr.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                            level.requestQueue.add(sr);
                        } else {
                            level.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // Offline, the spinner is hidden, the "internet" error is shown and pageNo
                        // is left unchanged.
                        level.progressBar.setVisibility(View.GONE);
                        level.appUtil.showErrorToast("internet");
                    }
                }
            }
        }
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // Reset first so that the next scroll-triggered page is 1 again.
        level.pageNo = 0;
        Log.d("Alex", "Per");
        if (NetworkUtils.getConnectivityStatus(level.getContext()) != 0) {
            level.loadMatchingLevels();
        } else {
            level.appUtil.showErrorToast("internet");
        }
        // The refresh spinner is stopped after a fixed 2000 ms on the calling thread's looper,
        // whether or not the reload has finished.
        new Handler().postDelayed(() -> level.refreshLayout.setRefreshing(false), 2000);
    }

    @Override
    public void onResponse(String response) {
        // Kind 3 appends the page to level.levels; every other kind clears the list first and
        // treats the reply as a full reload.
        switch (kind) {
            case 3:
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.v("Alex", response);
                    // success is read as a string and compared ignoring case, so both a JSON true
                    // and "TRUE" pass; a missing key throws and ends in the catch.
                    if (obj.getString("success").equalsIgnoreCase("true")) {
                        level.progressBar.setVisibility(View.GONE);
                        JSONArray jsonArray = obj.getJSONArray("data");
                        // An empty page on a list that already has items only shows the toast; the
                        // no-data text appears only when nothing has been loaded.
                        if (jsonArray.length() <= 0) {
                            if (level.levels.isEmpty()) {
                                level.noDataText.setVisibility(View.VISIBLE);
                            }
                            Toast.makeText(level.requireContext(), "No data found !", Toast.LENGTH_LONG).show();
                        }
                        // Every field is required. A missing key throws JSONException, which keeps
                        // the earlier items of this page in the list and skips the adapter rebuild
                        // and spinner hiding below.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data = jsonArray.getJSONObject(i);
                            String id = data.getString("id");
                            String firstName = data.getString("firstName");
                            String lastName = data.getString("lastName");
                            String countryFlagImage = data.getString("countryFlagImage");
                            String countryName = data.getString("countryName");
                            String cryptoAddress = data.getString("cryptoAddress");
                            String downline = data.getString("downline");
                            String downlineNew = data.getString("downlineNew");
                            String totalSale = data.getString("totalSale");
                            String totalSaleNew = data.getString("totalSaleNew");
                            String createdAt = data.getString("createdAt");
                            String updatedAt = data.getString("updatedAt");
                            String memberId = data.getString("memberId");
                            // LevelModel gets an empty string in the slot just before memberId.
                            level.levels.add(new LevelModel(id, firstName, lastName, countryFlagImage, countryName, cryptoAddress, downline, downlineNew, totalSale, totalSaleNew, createdAt, updatedAt, "", memberId));
                        }
                        Log.v("Alex", level.levels.toString());
                        // MatchingLevelAdapter is an inner class, hence level.new. A fresh adapter
                        // over the whole shared list replaces the old one on each page instead of
                        // notifying it.
                        MatchingLevel.MatchingLevelAdapter adapter = level.new MatchingLevelAdapter(level.levels);
                        level.recyclerView.setLayoutManager(level.layoutManager);
                        level.recyclerView.setAdapter(adapter);
                    }
                    // Runs for any parsed reply, even when success is not true, so the spinner is
                    // hidden and the dialog closed in both cases.
                    level.progressBar.setVisibility(View.GONE);
                    // isAdded keeps dismiss from running on a dialog fragment that was never shown
                    // or is already gone.
                    if (level.dialogFragment != null && level.dialogFragment.isAdded()) {
                        level.dialogFragment.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.v("Alex", response);
                    if (obj.getString("success").equalsIgnoreCase("true")) {
                        // Cleared inside the success branch, so a full reload replaces rows rather
                        // than duplicating them, while a failed reply keeps the old list.
                        level.levels.clear();
                        JSONArray jsonArray = obj.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                String id = data.getString("id");
                                String firstName = data.getString("firstName");
                                String lastName = data.getString("lastName");
                                String countryFlagImage = data.getString("countryFlagImage");
                                String countryName = data.getString("countryName");
                                String cryptoAddress = data.getString("cryptoAddress");
                                String downline = data.getString("downline");
                                String downlineNew = data.getString("downlineNew");
                                String totalSale = data.getString("totalSale");
                                String totalSaleNew = data.getString("totalSaleNew");
                                String createdAt = data.getString("createdAt");
                                String updatedAt = data.getString("updatedAt");
                                String memberId = data.getString("memberId");
                                level.levels.add(new LevelModel(id, firstName, lastName, countryFlagImage, countryName, cryptoAddress, downline, downlineNew, totalSale, totalSaleNew, createdAt, updatedAt, "", memberId));
                            }
                        } else {
                            // The list was just cleared, so on this path the no-data text is
                            // always shown.
                            Toast.makeText(level.requireContext(), "No data found", Toast.LENGTH_LONG).show();
                            if (level.levels.isEmpty()) {
                                level.noDataText.setVisibility(View.VISIBLE);
                            }
                        }
                        Log.v("Alex", level.levels.toString());
                        MatchingLevel.MatchingLevelAdapter adapter = level.new MatchingLevelAdapter(level.levels);
                        level.recyclerView.setLayoutManager(level.layoutManager);
                        level.recyclerView.setAdapter(adapter);
                    } else {
                        if (level.levels.isEmpty()) {
                            level.noDataText.setVisibility(View.VISIBLE);
                        }
                    }
                    if (level.dialogFragment != null && level.dialogFragment.isAdded()) {
                        level.dialogFragment.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply only reveals the no-data text when the list is empty; an
                    // exception thrown after the clear leaves a partial list without a new
                    // adapter.
                    if (level.levels.isEmpty()) {
                        level.noDataText.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both branches close the dialog, show the no-data text for an empty list and pass the
        // error to appUtil.handleError, so error handling is the same for every kind.
        switch (kind) {
            case 4:
                if (level.dialogFragment != null && level.dialogFragment.isAdded()) {
                    level.dialogFragment.dismiss();
                }
                if (level.levels.isEmpty()) {
                    level.noDataText.setVisibility(View.VISIBLE);
                }
                level.appUtil.handleError(error);
                break;
            default:
                if (level.dialogFragment != null && level.dialogFragment.isAdded()) {
                    level.dialogFragment.dismiss();
                }
                if (level.levels.isEmpty()) {
                    level.noDataText.setVisibility(View.VISIBLE);
                }
                level.appUtil.handleError(error);
                break;
        }
    }

    /**
     * kind selects the reply branch: 3 appends a page, and any other value replaces the whole
     * list.
     */
    public MatchingLevelListener(MatchingLevel level, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.level = level;
                break;
        }
    }
}
