/*
 * Handles the personal team screen's toolbar, scroll paging, pull-to-refresh and the Volley
 * replies for its two downline lists. At the bottom of the scroll view, each list's layout manager
 * is checked separately. A list whose last row is visible and that holds at least 10 items gets
 * its page number raised and its next page loaded. Kind 3 replies fill downlineItems for
 * payLegDownList, kind 5 replies fill powerLegItems for powerLegList, and the default kind caches
 * the whole team reply and passes it to parseTeamResponse. Refresh empties both lists and resets
 * both page numbers before reloading.
 */
package app.team.callbacks;

import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.models.DownlineModel;
import com.gartazo.models.DownlinePowerLeg;
import com.gartazo.ui.business.team.PersonalTeam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.NetworkUtils;
import app.ui.DownlineAdapter;
import app.ui.DownlineAdapter2;

public final class PersonalTeamListener implements Toolbar.OnMenuItemClickListener, NestedScrollView.OnScrollChangeListener,
        SwipeRefreshLayout.OnRefreshListener, Response.Listener<String>, Response.ErrorListener {

    /**
     * Fixed at construction; selects the reply branch: 3 for a pay leg page, 5 for a power leg
     * page, and anything else for the full team reply.
     */
    public final int kind;
    public final PersonalTeam personalTeam;

    /**
     * Called when a menu item has been invoked.  This is the first code
     * that is executed; if it returns true, no other callbacks will be
     * executed.
     *
     * @param item The menu item that was invoked.
     * @return Return true to consume this click and prevent others from
     * executing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false after navigating leaves the click unconsumed.
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(personalTeam).navigate(R.id.rewardsFrag, null, null);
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
        // Any upward scroll hides the floating action button; nothing in this class shows it
        // again.
        if (scrollY < oldScrollY) {
            personalTeam.fab.setVisibility(View.GONE);
        }
        // With no children, getChildAt(-1) returns null and no paging happens.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v
                    .getMeasuredHeight()))
                    && scrollY > oldScrollY) {
                // leftLayoutManager is the manager that kind 5 replies set on powerLegList, so
                // these counts belong to that list.
                int pwg = personalTeam.leftLayoutManager.getChildCount();
                int tcw = personalTeam.leftLayoutManager.getItemCount();

                // The last row is visible when visible count plus first visible position reaches
                // the total; for example, 5 rows shown from position 5 with 10 items gives 10 >=
                // 10.
                if (pwg + personalTeam.leftLayoutManager.findFirstVisibleItemPosition() >= tcw) {
                    if (NetworkUtils.getConnectivityStatus(personalTeam.requireContext()) != 0) {
                        // A list with fewer than 10 items is not paged any further.
                        if (tcw >= 10) {
                            // Incremented before loadLeftLeg runs, so the field already holds the
                            // new page when it is called.
                            personalTeam.leftPageNumber++;
                            personalTeam.loadLeftLeg();
                        }
                    } else {
                        personalTeam.localizer.showErrorToast("internet");
                    }
                }

                // rightLayoutManager is the one kind 3 sets on payLegDownList. Both checks run on
                // the same scroll event, so one event can request two pages, and offline it can
                // show the error toast twice.
                int vp = personalTeam.rightLayoutManager.getChildCount();
                int tpc = personalTeam.rightLayoutManager.getItemCount();

                if (vp + personalTeam.rightLayoutManager.findFirstVisibleItemPosition() >= tpc) {
                    if (NetworkUtils.getConnectivityStatus(personalTeam.requireContext()) != 0) {
                        if (tpc >= 10) {
                            personalTeam.rightPageNumber++;
                            personalTeam.loadRightLeg();
                        }
                    } else {
                        personalTeam.localizer.showErrorToast("internet");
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
        // Both lists and both page numbers are reset together, and adapters are notified right
        // away so the RecyclerViews stop binding rows for items that are no longer in the lists.
        personalTeam.downlineItems.clear();
        personalTeam.leftPageNumber = 0;
        personalTeam.rightPageNumber = 0;
        personalTeam.powerLegItems.clear();
        // Adapters are null until the first reply for that list has set one.
        if (personalTeam.payLegDownList.getAdapter() != null) {
            personalTeam.payLegDownList.getAdapter().notifyDataSetChanged();
        }
        if (personalTeam.powerLegList.getAdapter() != null) {
            personalTeam.powerLegList.getAdapter().notifyDataSetChanged();
        }
        if (NetworkUtils.getConnectivityStatus(personalTeam.requireContext()) != 0) {
            personalTeam.loadPersonalTeam();
        } else {
            personalTeam.localizer.showErrorToast("internet");
        }
        // The spinner is stopped after a fixed 2000 ms on the calling thread's looper, whether or
        // not the reload has finished.
        new Handler().postDelayed(() -> personalTeam.refreshLayout.setRefreshing(false), 2000);
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 3:
                timber.log.Timber.i(response, new Object[0]);
                try {
                    JSONObject obj = new JSONObject(response);
                    // success is compared as a string ignoring case; a missing key throws and is
                    // only logged.
                    if (obj.getString("success").equalsIgnoreCase("true")) {
                        JSONArray jsonArray = obj.getJSONArray("data");
                        // The loader is hidden whether or not the page is empty; an empty page
                        // adds no rows.
                        if (jsonArray.length() == 0) {
                            personalTeam.payLegLoader.setVisibility(View.GONE);
                        } else {
                            personalTeam.payLegLoader.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                // Every field is required. A missing key stops the loop with the
                                // earlier rows already added, and no adapter or dialog change
                                // follows.
                                final String createdAt = data.getString("createdAt");
                                final String firstName = data.getString("firstName");
                                final String lastName = data.getString("lastName");
                                final String countryName = data.getString("countryName");
                                final String countryFlagImage = data.getString("countryFlagImage");
                                final String referralCode = data.getString("referralCode");
                                final String downlineMembers = data.getString("downlineMembers");
                                final String downlineRecentMembers = data.getString("downlineRecentMembers");
                                final String downlineMembersPayout = data.getString("downlineMembersPayout");
                                personalTeam.downlineItems.add(new DownlineModel(createdAt, firstName, lastName, countryName, countryFlagImage, referralCode, downlineMembers, downlineRecentMembers, downlineMembersPayout));
                            }
                        }
                        timber.log.Timber.i(String.valueOf(jsonArray.length()), new Object[0]);
                        // requireActivity throws when the fragment is detached, so the adapter is
                        // only rebuilt while it is added; a late reply still extends
                        // downlineItems.
                        if (personalTeam.isAdded()) {
                            // A new adapter over the full accumulated list replaces the previous
                            // one on each page.
                            RecyclerView.Adapter downlineAdapter = new DownlineAdapter(personalTeam.downlineItems, personalTeam.requireActivity(), personalTeam.localizer);
                            // payLegDownList takes rightLayoutManager, which the scroll handler's
                            // right-side paging reads.
                            personalTeam.payLegDownList.setLayoutManager(personalTeam.rightLayoutManager);
                            downlineAdapter.notifyDataSetChanged();
                            personalTeam.payLegDownList.setAdapter(downlineAdapter);
                            personalTeam.payLegDownList.setHasFixedSize(true);
                        }
                    }
                    // Closed whether or not success was true, but not after a JSONException.
                    if (personalTeam.loadingDialog != null && personalTeam.loadingDialog.isAdded()) {
                        personalTeam.loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Same flow as kind 3, using powerLegItems, DownlineAdapter2, powerLegList and
            // leftLayoutManager.
            case 5:
                timber.log.Timber.i(response, new Object[0]);
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getString("success").equalsIgnoreCase("true")) {
                        JSONArray jsonArray = obj.getJSONArray("data");
                        if (jsonArray.length() == 0) {
                            personalTeam.powerLegLoader.setVisibility(View.GONE);
                        } else {
                            personalTeam.powerLegLoader.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                final String createdAt = data.getString("createdAt");
                                final String firstName = data.getString("firstName");
                                final String lastName = data.getString("lastName");
                                final String countryName = data.getString("countryName");
                                final String countryFlagImage = data.getString("countryFlagImage");
                                final String referralCode = data.getString("referralCode");
                                final String downlineMembers = data.getString("downlineMembers");
                                final String downlineRecentMembers = data.getString("downlineRecentMembers");
                                final String downlineMembersPayout = data.getString("downlineMembersPayout");
                                personalTeam.powerLegItems.add(new DownlinePowerLeg(createdAt, firstName, lastName, countryName, countryFlagImage, referralCode, downlineMembers, downlineRecentMembers, downlineMembersPayout));
                            }
                        }
                        timber.log.Timber.i("DOWNLINE%s", new Object[]{String.valueOf(jsonArray.length())});
                        if (personalTeam.isAdded()) {
                            RecyclerView.Adapter downlineAdapter = new DownlineAdapter2(personalTeam.powerLegItems, personalTeam.requireActivity(), personalTeam.localizer);
                            personalTeam.powerLegList.setLayoutManager(personalTeam.leftLayoutManager);
                            downlineAdapter.notifyDataSetChanged();
                            personalTeam.powerLegList.setAdapter(downlineAdapter);
                            personalTeam.powerLegList.setHasFixedSize(true);
                        }
                    }
                    if (personalTeam.loadingDialog != null && personalTeam.loadingDialog.isAdded()) {
                        personalTeam.loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                timber.log.Timber.i(response, new Object[0]);
                // cache the team response for two minutes
                long time = System.currentTimeMillis() + 120000L;
                // Expiry and body are written before parsing, so the cache is updated even if
                // parseTeamResponse fails.
                personalTeam.preferences.putString("team", "api_call_time", String.valueOf(time));
                personalTeam.preferences.saveString("team", "team", response);
                personalTeam.parseTeamResponse(response);
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every kind, including 4 and 6, only passes the error to localizer.handleError; loaders
        // and dialogs are left as they are.
        switch (kind) {
            case 4:
            case 6:
                personalTeam.localizer.handleError(error);
                break;
            default:
                personalTeam.localizer.handleError(error);
                break;
        }
    }

    /**
     * kind picks the reply branch; the fragment is stored for every kind.
     */
    public PersonalTeamListener(PersonalTeam personalTeam, int i) {
        kind = i;
        switch (i) {
            default:
                this.personalTeam = personalTeam;
                break;
        }
    }
}
