/*
 * Producer whose b() returns the fragment given at construction. VerifyEmailFragment wraps it in a
 * SettingsStoreProvider so that SettingsViewModel is scoped to that fragment.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

public final class SettingsOwnerProvider extends i_2 implements a_2 {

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
