/*
 * Returns the fragment it was built with, so the secondary signup view model resolves against that
 * fragment's own store; super(0) gives zero arity.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondarySignupFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public SecondarySignupFragmentSupplier(Fragment fragmentKt) {
        super(0);
        this.fragment = fragmentKt;
    }
}
