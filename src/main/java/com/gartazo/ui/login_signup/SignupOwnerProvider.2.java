package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner for SignupViewModelStoreProvider.
 */
public final class SignupOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object b() {
        return this.fragment;
    }

    public SignupOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
