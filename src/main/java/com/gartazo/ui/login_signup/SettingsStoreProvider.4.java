/*
 * Store producer for the SettingsViewModel lazy. On each call, b() asks the wrapped producer for
 * its value, casts that value to ViewModelStoreOwner and returns the owner's ViewModelStore. A
 * value that is not an owner fails the cast with a ClassCastException.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import td.a_2;

import ud.i_2;

public final class SettingsStoreProvider extends i_2 implements a_2 {

    public final a_2 ownerProducer;

    @Override
    public ViewModelStore b() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        return viewModelStore;
    }

    public SettingsStoreProvider(a_2 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
