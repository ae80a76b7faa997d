/*
 * Zero-argument Kotlin lambda returning the fragment passed to its constructor;
 * ResetPasswordFragment uses it as the owner whose ViewModelStore holds SettingsViewModel.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsOwnerFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public SettingsOwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
