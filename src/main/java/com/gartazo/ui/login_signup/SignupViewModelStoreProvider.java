package com.gartazo.ui.login_signup;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import j3.g_2;

import td.a_2;

import ud.i_2;

/**
 * Resolves the owner on every call and returns its view model store. An owner that is not a p0_2
 * fails the cast with ClassCastException.
 */
public final class SignupViewModelStoreProvider extends i_2 implements a_2 {
    public final a_2 ownerProvider;

    @Override
    public Object b() {
        o0_2 viewModelStore = ((p0_2) this.ownerProvider.b()).n();
        g_2.l(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public SignupViewModelStoreProvider(a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
