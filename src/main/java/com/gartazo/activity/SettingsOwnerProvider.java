/*
 * Returns the fragment given at construction; MainWalletMenu passes it to SettingsStoreProvider,
 * so the settings view model lives in that fragment's store.
 */
package com.gartazo.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsOwnerProvider extends Lambda<Object> implements Function0<Object> {
    public final Fragment $this_viewModels;

    public SettingsOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
