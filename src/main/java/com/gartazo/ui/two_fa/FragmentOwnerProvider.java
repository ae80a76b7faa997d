package com.gartazo.ui.two_fa;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

/**
 * Returns the fragment itself as the owner of the LoginViewModel store.
 */
public final class FragmentOwnerProvider extends i_2 implements a_2 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment_) {
        super(0);
        this.fragment = fragment_;
    }

    @Override
    public Object b() {
        // The fragment is returned only when b() is called, not when the provider is built.
        return this.fragment;
    }
}
