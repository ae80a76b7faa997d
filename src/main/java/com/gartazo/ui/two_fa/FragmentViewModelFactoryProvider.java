/*
 * Supplies the host activity's default ViewModelProvider.Factory when invoked, so a view model
 * built through it is created by the activity's factory rather than the fragment's.
 */
package com.gartazo.ui.two_fa;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider(Fragment fragment_) {
        super(0);
        this.fragment = fragment_;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached, so this
        // must only run after attachment, which the lazy view model ensures by invoking it on
        // first getValue.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
