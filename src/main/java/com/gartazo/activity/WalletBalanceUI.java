/*
 * Shows the wallet screens inside a navigation host fragment and opens the wallet menu on request.
 * onCreate inflates the layout by hand, wraps it in the view binding and sets it as content. Only
 * after that does it look up the NavHostFragment, whose controller menuOpen later uses to
 * navigate.
 */
package com.gartazo.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;

import com.gartazo.R;


import app.listeners.WalletBalanceActivityBase;

import androidx.viewbinding.ViewBindings;

import databinding.ActivityWalletBalanceBinding;
import app.core.AppUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WalletBalanceUI extends WalletBalanceActivityBase {
    public AppUtil appUtil;
    public NavController navController;
    public ActivityWalletBalanceBinding binding;

    @Override
    public void onCreate(Bundle judul) {
        super.onCreate(judul);
        // Above API 30 the window is allowed to extend outside the screen limits.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        View view = getLayoutInflater().inflate(R.layout.activity_wallet_balance, null, false);
        FragmentContainerView fragmentView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment);
        // The binding needs the fragment container. If the layout lacks it, the error names the
        // missing resource instead of failing later with a bare null.
        if (fragmentView == null) {
            String resourceName = view.getResources().getResourceName(R.id.fragment);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CoordinatorLayout layout = (CoordinatorLayout) view;
        // The root CoordinatorLayout is passed twice: once as the binding root and once as its own
        // field.
        binding = new ActivityWalletBalanceBinding(layout, fragmentView, layout);
        setContentView(layout);

        // The lookup follows setContentView, which places the container into this activity's view
        // hierarchy.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);

        navController = navHostFragment.getNavController();

        appUtil.savePref("wallet_data", "last_activity", "LootBoxActivity");
    }

    public final void menuOpen(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        Bundle navBundle = new Bundle();
        // Passes the id of the screen being left as the lastDestination argument of the walletMenu
        // destination.
        navBundle.putInt("lastDestination", navController.getCurrentDestination().getId());
        // Not single-top, no state restored or saved, nothing popped (-1), then the four animations.
        final NavOptions newOpts = new NavOptions(false,
                false,
                -1,
                false,
                false,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right);
        navController.navigate(R.id.walletMenu, navBundle, newOpts);
    }
}
