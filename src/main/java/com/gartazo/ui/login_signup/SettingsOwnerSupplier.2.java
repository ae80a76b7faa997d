/*
 * Hands back the fragment it captured, as a zero-argument Kotlin function. SettingsStoreSupplier
 * invokes it as the owner producer to reach that fragment's view model store.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public SettingsOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
