/*
 * Kotlin no-argument function returning the fragment it was built with; RegistrationFragment
 * passes itself, so SettingsViewModel belongs to that fragment.
 */
package com.gartazo.ui.login_signup;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public SettingsFragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
