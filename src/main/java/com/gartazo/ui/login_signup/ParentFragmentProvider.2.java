/*
 * Returns the very fragment it was given, not a parent, on each invoke; it feeds
 * ParentViewModelStoreProvider, so settingsViewModel is kept in that same fragment's store.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.LambdaBase;

// Provider for Fragment (used by settingsViewModel)
public final class ParentFragmentProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
