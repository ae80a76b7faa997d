/*
 * Returns the held fragment from every b() call, so the settings store provider can reach it on
 * demand.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

public final class SettingsFragmentProvider extends i_2 implements a_2 {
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
