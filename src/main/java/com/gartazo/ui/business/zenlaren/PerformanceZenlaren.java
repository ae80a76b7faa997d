/*
 * Shows the pool performance screen. The view is checked and bound by hand, and the toolbar and
 * swipe refresh are wired to ZenlarenListener instances. loadPerformance asks ApiRepository for a
 * PerformanceZenlaRenModel from ApiConfig.performanceUrl, and ResponseHandler observes the result
 * for the life of the view. setDialogVisible shows or hides the progress dialog when asked.
 */
package com.gartazo.ui.business.zenlaren;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.zenlaren.ui.PerformanceZenlarenBaseFragment;
import app.zenlaren.ui.ZenlarenListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartazo.models.PerformanceZenlaRenModel;

import app.binding.CountryListSettingBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.listeners.FragmentDialogHelper;
import androidx.navigation.ui.NavigationUI;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;
import androidx.viewbinding.ViewBindings;

/**
 * Builds its view binding by hand from fragment_performance_zenlaren. It loads the pool data as
 * soon as the view is created, but only if a connection exists.
 */
public final class PerformanceZenlaren extends PerformanceZenlarenBaseFragment {
    public static final int defaultPosition = 0;
    public AppUtil appUtil;
    public ApiRepository networkUtils;
    public ProgressDialogFragment dialogFragment;
    public CountryListSettingBinding binding;

    /**
     * Each call starts a new request and adds a new observer tied to the view lifecycle owner;
     * getViewLifecycleOwner throws when no view exists, so this must only run while the view is
     * alive.
     */
    public final void loadPerformance() {
        networkUtils.requestObject(defaultPosition, ApiConfig.performanceUrl, null, PerformanceZenlaRenModel.class)
                .observe(getViewLifecycleOwner(), new ResponseHandler(this));
    }

    /**
     * A refresh just repeats the same request; there is no paging state to reset.
     */
    public final void refreshData() {
        loadPerformance();
    }

    public final AppUtil getAppUtil() {
        return appUtil;
    }

    /**
     * Returns the same AppUtil instance as getAppUtil.
     */
    public final AppUtil getMessageUtil() {
        return getAppUtil();
    }

    /**
     * Showing uses the child fragment manager and removes any earlier child tagged "dialog" in the
     * same transaction. Hiding dismisses only the dialog from the last show and only while it is
     * still added, so hiding twice or before any show does nothing.
     */
    public final void setDialogVisible(boolean visible) {
        if (visible) {
            FragmentManager manager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            dialogFragment = FragmentDialogHelper.showFragment(transaction, null);
            dialogFragment.show(transaction, "dialog");
        } else {
            if (dialogFragment != null && dialogFragment.isAdded()) {
                dialogFragment.dismiss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into layout
        // params at this point.
        View view = inflater.inflate(com.gartazo.R.layout.fragment_performance_zenlaren, null, false);
        // id of the view that is checked next, reported when it is missing
        int missingId = com.gartazo.R.id.frame_zenlaren;
        // Views are checked in the order frame, refresh, toolbar, and missingId is moved on before
        // each lookup; if only the toolbar is absent, the exception names R.id.toolbar.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.gartazo.R.id.frame_zenlaren);
        if (frameLayout != null) {
            missingId = com.gartazo.R.id.refresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, com.gartazo.R.id.refresh);
            if (refreshLayout != null) {
                missingId = com.gartazo.R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, com.gartazo.R.id.toolbar);
                if (toolbar != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    binding = new CountryListSettingBinding((LinearLayout) view, frameLayout, refreshLayout, toolbar);
                    toolbar.setOnMenuItemClickListener(new ZenlarenListener(this, defaultPosition));

                    NavigationUI.setupWithNavController((MaterialToolbar) binding.toolbar, NavHostFragment.findNavController(this));
                    ((MaterialToolbar) binding.toolbar).setNavigationIcon(com.gartazo.R.drawable.nav_back);

                    ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new ZenlarenListener(this, 1));

                    // When getNetworkType returns 0, only an "internet" error toast is shown and
                    // no request is sent.
                    if (NetworkUtils.getNetworkType(requireContext()) != 0) {
                        loadPerformance();
                    } else {
                        getAppUtil().showErrorToast("internet");
                    }
                    return binding.getRoot();
                }
            }
        }
        // Reached only when one of the three lookups returned null; missingId then holds the id
        // that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The title is reset from the localized "POOL" value, with R.string.pool given as the
     * fallback, on every resume, so a changed translation shows when the screen returns.
     */
    @Override
    public void onResume() {
        ((MaterialToolbar) binding.toolbar).setTitle(getAppUtil().getLocalizedString("POOL", com.gartazo.R.string.pool));
        // marks the lifecycle callback as handled
        super.onResume();
    }
}
