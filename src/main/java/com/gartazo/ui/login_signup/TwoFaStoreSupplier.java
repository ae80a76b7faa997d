/*
 * Returns the hosting activity's ViewModelStore rather than the fragment's, so the two-factor view
 * model is shared across that activity and outlives the fragment. Invoking before attachment
 * throws IllegalStateException.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TwoFaStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        return store;
    }

    public TwoFaStoreSupplier(Fragment fragmentKt) {
        super(0);
        this.fragment = fragmentKt;
    }
}
