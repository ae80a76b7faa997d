/*
 * Returns its stored fragment on each invoke, acting as the owner producer for
 * SignupOwnerViewModelStoreProvider so SignupViewModel lives in that fragment's own
 * ViewModelStore.
 */
package com.gartazo.ui.two_fa;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSettingsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSettingsProvider(Fragment fragment_) {
        super(0);
        this.fragment = fragment_;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
