/*
 * Each b() call fetches the owner from the wrapped provider and returns its view-model store.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import td.a_2;

import ud.i_2;

public final class SettingsStoreProvider extends i_2 implements a_2 {
    public final a_2 owner;

    @Override
    public Object b() {
        // The cast throws ClassCastException when the owner isn't a ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.b()).getViewModelStore();
        return store;
    }

    public SettingsStoreProvider(a_2 owner) {
        super(0);
        this.owner = owner;
    }
}
