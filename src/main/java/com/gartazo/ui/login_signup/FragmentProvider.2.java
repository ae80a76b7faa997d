package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Provider for Fragment (used by signupViewModel)
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the same fragment it was built with, so that fragment acts as the store owner.
     */
    @Override
    public Object invoke() {
        return fragment;
    }
}
