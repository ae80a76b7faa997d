/*
 * A zero-argument function that returns the fragment given to its constructor. Settings wraps it
 * in OwnerViewModelStoreProvider so that SettingsViewModel gets its store from that same fragment.
 */
package com.gartazo.ui.my_account.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
