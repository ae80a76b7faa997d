/*
 * Returns the captured fragment when invoked; SettingsStoreGetter calls it as the owner producer
 * to find the ViewModelStoreOwner.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentGetter extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public SettingsFragmentGetter(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
