/*
 * Returns the fragment it was built with, acting as the owner producer that TwoFAStoreProvider
 * reads, so the TwoFA view model lives in that fragment's store.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TwoFAOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public TwoFAOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
