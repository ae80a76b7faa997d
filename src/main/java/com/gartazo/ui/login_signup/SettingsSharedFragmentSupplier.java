/*
 * Zero-argument function returning the fragment given to its constructor;
 * SettingsSharedStoreSupplier uses it as the store owner for settingsSharedViewModel.
 */
package com.gartazo.ui.login_signup;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* 供应SettingsSharedViewModel实例所用到的Fragment对象的函数 */
public final class SettingsSharedFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public SettingsSharedFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
