package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself as owner, so SignupViewModel is scoped to this fragment, not its
 * activity.
 */
public final class SignupOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public SignupOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
