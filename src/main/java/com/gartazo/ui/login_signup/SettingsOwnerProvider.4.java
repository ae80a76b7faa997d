package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself, so SettingsStoreProvider takes this fragment's store.
 */
public final class SettingsOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public SettingsOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment b() {
        return this.fragment;
    }
}
