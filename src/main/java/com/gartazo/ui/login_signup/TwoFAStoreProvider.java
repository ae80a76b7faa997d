package com.gartazo.ui.login_signup;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import td.a_2;

import ud.i_2;

/**
 * Resolves the owner only when asked and returns its view-model store, so the owner must exist by
 * then.
 */
public final class TwoFAStoreProvider extends i_2 implements a_2 {
    public final a_2 $ownerProducer;

    public TwoFAStoreProvider(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object b() {
        o0_2 viewModelStore = ((p0_2) this.$ownerProducer.b()).n();
        j3.g_2.l(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
