package com.gartazo.ui.two_fa;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import j3.g_2;

import td.a_2;

import ud.i_2;

/**
 * Gets the SignupViewModel store from the owner that ownerProducer returns.
 */
public final class SignupOwnerViewModelStoreProvider extends i_2 implements a_2 {
    public final a_2 ownerProducer;

    public SignupOwnerViewModelStoreProvider(a_2 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public Object b() {
        // The owner must be a p0_2; anything else throws ClassCastException. A fresh owner lookup
        // runs on each call.
        o0_2 viewModelStore = ((p0_2) this.ownerProducer.b()).n();
        g_2.l(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
