/*
 * Zero-argument function returning the fragment given to its constructor, used through
 * SettingsViewModelStoreSupplier as the store owner for LoginFragment's settingsViewModel.
 */
package com.gartazo.ui.login_signup;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* 供应SettingsViewModel实例所用到的Fragment对象的函数 */
public final class SettingsFragmentSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
        return this.$this_activityViewModels;
    }

    public SettingsFragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
