/*
 * Exposes a fragment as a zero-argument Kotlin function returning it, used as the owner source for
 * signup view-model creation.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SignupFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public SignupFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
