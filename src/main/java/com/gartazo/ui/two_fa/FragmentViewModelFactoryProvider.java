package com.gartazo.ui.two_fa;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0_2;

import j3.g_2;

import td.a_2;

import ud.i_2;

/**
 * Supplies the factory paired with the store above. Only TwoFAViewModel is created with a factory.
 */
public final class FragmentViewModelFactoryProvider extends i_2 implements a_2 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider(Fragment fragment_) {
        super(0);
        this.fragment = fragment_;
    }

    @Override
    public Object b() {
        // The factory comes from the same q0() owner as the store, so model and factory share one
        // scope.
        n0_2.b_2 defaultViewModelProviderFactory = this.fragment.q0().i();
        g_2.l(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
