/*
 * Function0 that returns the fragment given at construction. VerifyEmailFragment passes it as the
 * owner producer for the store that holds its SignupViewModel.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
