/*
 * Handles four kinds of events for one balance screen: pull-to-refresh, the balances network
 * reply, a network error and toolbar menu clicks. onRefresh reloads only when a connection is
 * reported and clears the refresh spinner two seconds later either way. onResponse parses the JSON
 * reply and writes the locked, reward, free and total figures into the screen's binding, with a
 * sign prefix and colour chosen by each today value. It then rebuilds the balances list and its
 * adapter and dismisses the loading dialog. Replies whose success is not "true", parse failures
 * and network errors each end with showLoading(false).
 */
package app.balance;


import timber.log.Timber;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BalanceShowBinding;
import app.ui.BalanceAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.models.BalanceModel;
import com.gartazo.ui.my_account.balances.BalanceShow;

import java.util.Arrays;

import app.core.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BalanceShowCallbacks implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        Response.Listener, Response.ErrorListener, BalanceAdapter.BalanceListener {
    /**
     * The screen every callback reads and writes; its binding must be set before onResponse
     * touches the views, or an UninitializedPropertyAccessException is thrown.
     */
    public final BalanceShow balanceShow;

    public BalanceShowCallbacks(BalanceShow balanceShow, int kind) {
        this.balanceShow = balanceShow;
    }

    @Override
    public void onRefresh() {
        BalanceShow balanceShow2 = this.balanceShow;
        int defaultMode = BalanceShow.DEFAULT_MODE;
        // Throws NullPointerException when the screen reference is null, before any other work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow2, "this$0");
        // A connection type of 0 counts as offline: no reload starts and the message for the
        // "internet" key is shown instead.
        if (NetworkUtils.getConnectionType(balanceShow2.requireActivity()) != 0) {
            balanceShow2.loadBalances();
        } else {
            balanceShow2.getAppUtil().showMessage("internet");
        }
        // Posted on the main looper after 2000 ms whether or not a load started, so the spinner
        // stops even if the reply is slow or never comes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> balanceShow2.binding.refresh.setRefreshing(false), 2000);
    }

    @Override
    public void onResponse(Object response) {
        BalanceShow balanceShow2 = this.balanceShow;
        // The request must deliver a String body; any other type fails this cast with
        // ClassCastException, which the JSON catch below does not handle.
        String response2 = (String) response;
        int defaultMode = BalanceShow.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow2, "this$0");
        Timber.d(response2);
        try {
            // When success is not "true", no view is updated and loading is hidden through
            // showLoading.
            if (kotlin.text.StringsKt.equals(new JSONObject(String.valueOf(response2)).getString("success"), "true", true)) {
                // The body is parsed a second time here; any missing key read with get... throws
                // JSONException, which skips the remaining view updates.
                JSONObject data = new JSONObject(String.valueOf(response2)).getJSONObject("data");
                JSONObject reward = data.getJSONObject("reward");
                // Reward amounts stay as strings and go to formatAmount as received, unlike the
                // balance fields, which are read as doubles and turned back into text.
                String rewardTotal = reward.getString("rewardIDollar");
                String rewardRecent = reward.getString("recentRewardIDollar");
                JSONObject totalBalance = data.getJSONObject("totalBalance");
                double totalAmount = totalBalance.getDouble("totalBalance");
                double totalToday = totalBalance.getDouble("todayBalance");
                JSONObject lockedBalance = data.getJSONObject("lockedBalance");
                double lockedToday = lockedBalance.getDouble("todayBalance");
                // Zero counts as a gain: 0.0 shows "+ $" in the accent colour, and only a negative
                // value takes the "- $" prefix in red.
                if (lockedToday >= 0.0d) {
                    BalanceShowBinding binding = balanceShow2.binding;
                    // Kotlin's lateinit check: an unset binding throws here rather than with a
                    // NullPointerException on the view access.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.lockedTodayText;
                    Object[] args = new Object[1];
                    // The double is turned into text before formatting, so 12.5 is handed to
                    // formatAmount as "12.5" together with 2.
                    args[0] = balanceShow2.getAppUtil().formatAmount(String.valueOf(lockedToday), 2);
                    // If formatAmount returns X, the label reads "+ $X".
                    String format = String.format("+ $%s", Arrays.copyOf(args, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    BalanceShowBinding binding1 = balanceShow2.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // requireContext throws IllegalStateException if the fragment has detached by
                    // the time the reply arrives.
                    binding1.lockedTodayText.setTextColor(androidx.core.content.ContextCompat.getColor(balanceShow2.requireContext(), R.color.colorAccent));
                } else {
                    BalanceShowBinding binding2 = balanceShow2.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = binding2.lockedTodayText;
                    String format2 = String.format("- $%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(String.valueOf(lockedToday), 2)}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    textView2.setText(format2);
                    BalanceShowBinding binding3 = balanceShow2.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.lockedTodayText.setTextColor(androidx.core.content.ContextCompat.getColor(balanceShow2.requireContext(), R.color.red));
                }
                BalanceShowBinding binding4 = balanceShow2.binding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = binding4.lockedTotalText;
                // The locked total is read only here, so if it is missing the locked today label
                // has already changed when the JSONException is thrown.
                String format3 = String.format("$%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(String.valueOf(lockedBalance.getDouble("totalBalance")), 2)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                textView3.setText(format3);
                BalanceShowBinding binding5 = balanceShow2.binding;
                if (binding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = binding5.rewardTotalText;
                String format4 = String.format("$%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(rewardTotal, 2)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                textView4.setText(format4);
                BalanceShowBinding binding6 = balanceShow2.binding;
                if (binding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = binding6.rewardRecentText;
                String format5 = String.format("+ $%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(rewardRecent, 2)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                textView5.setText(format5);

                JSONObject freeBalanceJson = data.getJSONObject("freeBalance");
                // optDouble falls back to 0.0 when these keys are missing or not numeric, so the
                // free figures show zero instead of failing, though the freeBalance object itself
                // is required.
                double freeBalance = freeBalanceJson.optDouble("balanceInDollar", 0.0d);
                double todayFreeBalance = freeBalanceJson.optDouble("todayBalanceInDollar", 0.0d);
                BalanceShowBinding binding8 = balanceShow2.binding;
                if (binding8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = binding8.freeTotalText;
                String format6 = String.format("$%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(String.valueOf(freeBalance), 2)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format6, "format(format, *args)");
                textView6.setText(format6);
                // Same sign rule as the locked figure: a missing today value becomes 0.0 and shows
                // as a gain.
                if (todayFreeBalance >= 0.0d) {
                    BalanceShowBinding binding9 = balanceShow2.binding;
                    if (binding9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView7 = binding9.freeTodayText;
                    String format7 = String.format("+ $%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(String.valueOf(todayFreeBalance), 2)}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format7, "format(format, *args)");
                    textView7.setText(format7);
                    BalanceShowBinding binding10 = balanceShow2.binding;
                    if (binding10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.freeTodayText.setTextColor(androidx.core.content.ContextCompat.getColor(balanceShow2.requireContext(), R.color.colorAccent));
                } else {
                    BalanceShowBinding binding11 = balanceShow2.binding;
                    if (binding11 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView8 = binding11.freeTodayText;
                    String format8 = String.format("- $%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(String.valueOf(todayFreeBalance), 2)}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format8, "format(format, *args)");
                    textView8.setText(format8);
                    BalanceShowBinding binding12 = balanceShow2.binding;
                    if (binding12 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding12.freeTodayText.setTextColor(androidx.core.content.ContextCompat.getColor(balanceShow2.requireContext(), R.color.red));
                }
                BalanceShowBinding binding13 = balanceShow2.binding;
                if (binding13 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView9 = binding13.totalBalanceText;
                String format9 = String.format("$%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(String.valueOf(totalAmount), 2)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format9, "format(format, *args)");
                textView9.setText(format9);
                // The total's today change follows the same rule: non-negative gets "+ $" and the
                // accent colour, negative gets "- $" and red.
                if (totalToday >= 0.0d) {
                    BalanceShowBinding binding14 = balanceShow2.binding;
                    if (binding14 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView10 = binding14.totalTodayText;
                    String format10 = String.format("+ $%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(String.valueOf(totalToday), 2)}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format10, "format(format, *args)");
                    textView10.setText(format10);
                    BalanceShowBinding binding15 = balanceShow2.binding;
                    if (binding15 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding15.totalTodayText.setTextColor(androidx.core.content.ContextCompat.getColor(balanceShow2.requireContext(), R.color.colorAccent));
                } else {
                    BalanceShowBinding binding16 = balanceShow2.binding;
                    if (binding16 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView11 = binding16.totalTodayText;
                    String format11 = String.format("- $%s", Arrays.copyOf(new Object[]{balanceShow2.getAppUtil().formatAmount(String.valueOf(totalToday), 2)}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format11, "format(format, *args)");
                    textView11.setText(format11);
                    BalanceShowBinding binding17 = balanceShow2.binding;
                    if (binding17 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding17.totalTodayText.setTextColor(androidx.core.content.ContextCompat.getColor(balanceShow2.requireContext(), R.color.red));
                }
                // Fetched before the list is cleared, so a missing array leaves the previous rows
                // in place.
                JSONArray superData = data.getJSONArray("superData");
                // Each successful reply replaces the earlier rows instead of adding to them.
                balanceShow2.balances.clear();
                int length = superData.length();
                int i = 0;
                while (i < length) {
                    int next = i + 1;
                    JSONObject item = superData.getJSONObject(i);
                    String name = item.getString("name");
                    String total = item.getString("total");
                    String recent = item.getString("recent");
                    BalanceModel balanceModel = new BalanceModel(name, total, recent);
                    // An item the list already reports as contained is not added again, so a
                    // repeated entry shows as one row.
                    if (!balanceShow2.balances.contains(balanceModel)) {
                        balanceShow2.balances.add(balanceModel);
                    }
                    i = next;
                }
                // A new adapter is built on every reply with a fresh callbacks object as its
                // listener, rather than reusing and notifying the old one.
                BalanceAdapter balanceAdapter = new BalanceAdapter(balanceShow2.balances, balanceShow2.getAppUtil(), balanceShow2.requireContext(), new BalanceShowCallbacks(balanceShow2, 4));
                BalanceShowBinding binding20 = balanceShow2.binding;
                if (binding20 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding20.balanceList.setAdapter(balanceAdapter);
                androidx.fragment.app.DialogFragment loadingDialog = balanceShow2.loadingDialog;
                // checkNotNull throws if no loading dialog was created; on success the dialog is
                // dismissed directly instead of through showLoading.
                kotlin.jvm.internal.Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
            } else {
                // A reply whose success field is not "true", compared without case, leaves every
                // view as it was.
                balanceShow2.showLoading(false);
            }
        } catch (JSONException e) {
            // Views updated before the parse error keep their new values; only the loading state
            // is reset.
            balanceShow2.showLoading(false);
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        BalanceShow balanceShow2 = this.balanceShow;
        int defaultMode = BalanceShow.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow2, "this$0");
        // Loading is hidden first so the error handling runs with the spinner already gone.
        balanceShow2.showLoading(false);
        balanceShow2.getAppUtil().handleError(volleyError);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        BalanceShow balanceShow2 = this.balanceShow;
        int defaultMode = BalanceShow.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Only the settings item navigates, to the rewards destination.
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(balanceShow2).navigate(R.id.rewardsFrag, null, null);
        }
        // False is returned for every item, including settings, so the click is reported as not
        // consumed.
        return false;
    }
}
