/*
 * Collects the AffiliatedPackages listeners in one class: toolbar menu clicks, swipe-to-refresh,
 * network responses and errors, and the buy and credit-boost actions. Each instance holds the
 * fragment and a kind number. Only onResponse and onErrorResponse branch on kind, while the other
 * callbacks act the same for every instance. Successful responses are cached in the fragment's
 * preference manager with a 90 s expiry before being shown. Failures hide loading and pass the
 * error to the fragment's handleError.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;


import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.fragment.BuyToken;
import com.gartazo.ui.store.buy.AffiliatedPackages;

import app.binding.FragmentSuperBinding;

import app.ui2.CreditBoostFragment;

import app.core.NetworkUtils;


public final class PackagesCallbacks implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, Response.Listener, Response.ErrorListener, BuyToken.ActionListener, CreditBoostFragment.BuyListener {

    /**
     * Set once in the constructor. onResponse treats 2 as a balance response and onErrorResponse
     * treats 3 as the error path that leaves the swipe indicator alone. Every other value takes
     * the default branch.
     */
    public final int kind;
    public final AffiliatedPackages fragment;

    @Override
    public void onRefresh() {
        AffiliatedPackages packages = this.fragment;
        int zero = AffiliatedPackages.ZERO;
        Intrinsics.checkNotNullParameter(packages, "this$0");
        // Any non-zero connection type starts a refresh. Zero shows the "internet" message
        // instead.
        if (NetworkUtils.getConnectionType(packages.requireContext()) != 0) {
            packages.startRefresh();
        } else {
            packages.getAppUtil().showMessage("internet");
        }
        // The spinner is cleared 2000 ms later on the main looper, whether or not a refresh
        // started. binding is read when the delayed task runs, not when it is posted.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ((SwipeRefreshLayout) packages.binding.swipeRefresh).setRefreshing(false), 2000);
    }

    @Override
    public void onResponse(Object obj) {
        switch (this.kind) {
            case 2:
                AffiliatedPackages packages = this.fragment;
                String str = (String)obj;
                int zero = AffiliatedPackages.ZERO;
                Intrinsics.checkNotNullParameter(packages, "this$0");
                // The expiry is now plus 90000 ms, stored as text. A response at time 1000000
                // stores "1090000" as api_call_time_balance, then the raw body is cached and shown
                // as the balance.
                packages.getPrefManager().putExpiry("buy_package", "api_call_time_balance", String.valueOf(System.currentTimeMillis() + 90000));
                packages.getPrefManager().putString("buy_package", "buy_package_balance", str);
                packages.showBalance(str);
                return;
            default:
                AffiliatedPackages packages2 = this.fragment;
                String str2 = (String) obj;
                int zero2 = AffiliatedPackages.ZERO;
                Intrinsics.checkNotNullParameter(packages2, "this$0");
                // Any kind other than 2 treats the body as the package list and caches it under
                // the affiliate keys with the same 90 s expiry.
                packages2.getPrefManager().putExpiry("buy_package", "api_call_time_affiliate", String.valueOf(System.currentTimeMillis() + 90000));
                packages2.getPrefManager().putString("buy_package", "buy_package_affiliate", str2);
                packages2.showPackages(str2);
                return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 3:
                AffiliatedPackages packages = this.fragment;
                int zero = AffiliatedPackages.ZERO;
                Intrinsics.checkNotNullParameter(packages, "this$0");
                // Hides loading and reports the error without touching the swipe indicator.
                packages.showLoading(false);
                packages.getAppUtil().handleError(volleyError);
                return;
            default:
                AffiliatedPackages packages2 = this.fragment;
                int zero2 = AffiliatedPackages.ZERO;
                Intrinsics.checkNotNullParameter(packages2, "this$0");
                packages2.showLoading(false);
                FragmentSuperBinding binding = packages2.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding"
                // before handleError runs. Otherwise the swipe spinner is stopped first and then
                // the error is reported.
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    packages2.getAppUtil().handleError(volleyError);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        AffiliatedPackages packages = this.fragment;
        int zero = AffiliatedPackages.ZERO;
        Intrinsics.checkNotNullParameter(packages, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the settings item does anything: it navigates to rewardsFrag. The method returns
        // false for every item.
        if (menuItem.getItemId() == R.id.action_settings) {
            Intrinsics.checkParameterIsNotNull(packages, "$this$findNavController");
            NavController findNavController = NavHostFragment.findNavController(packages);
            Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            findNavController.navigate(R.id.rewardsFrag, null, null);
        }
        return false;
    }

    @Override
    public void onAction() {
        // Both branches call loadBalance, so a buy or boost action refreshes the balance for every
        // kind.
        switch (this.kind) {
            case 6:
                AffiliatedPackages packages = this.fragment;
                int zero = AffiliatedPackages.ZERO;
                Intrinsics.checkNotNullParameter(packages, "this$0");
                packages.loadBalance();
                return;
            default:
                AffiliatedPackages packages2 = this.fragment;
                int zero2 = AffiliatedPackages.ZERO;
                Intrinsics.checkNotNullParameter(packages2, "this$0");
                packages2.loadBalance();
                return;
        }
    }

    /**
     * The switch has only a default branch, so every kind stores the fragment.
     */
    public PackagesCallbacks(AffiliatedPackages fragment, int i) {
        this.kind = i;
        switch (this.kind) {
            default:
                this.fragment = fragment;
        }
    }
}
