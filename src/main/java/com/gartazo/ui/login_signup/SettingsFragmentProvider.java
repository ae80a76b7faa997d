/*
 * Returns the wrapped fragment as the ViewModelStoreOwner that SettingsViewModelStoreProducer asks
 * for, scoping the settings view model to that fragment.
 */
package com.gartazo.ui.login_signup;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public SettingsFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
