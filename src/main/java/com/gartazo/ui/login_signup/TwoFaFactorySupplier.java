/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so the two-factor view model
 * is created the way the activity would create it. requireActivity throws IllegalStateException if
 * the fragment is not attached when this is invoked.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TwoFaFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

    public TwoFaFactorySupplier(Fragment fragmentKt) {
        super(0);
        this.fragment = fragmentKt;
    }
}
