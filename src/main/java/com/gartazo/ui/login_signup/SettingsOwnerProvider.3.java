/*
 * Returns the fragment it was built with as the view model owner, so the settings view model is
 * scoped to that fragment's store.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import functions.Producer;

import runtime.LambdaBase;

public final class SettingsOwnerProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public SettingsOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
