package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies this fragment as the owner whose store SettingsStoreProvider reads.
 */
public final class SettingsFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object b() {
        return this.fragment;
    }

    public SettingsFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
