package com.gartazo.activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import j3.g_2;

import td.a_2;

import ud.i_2;

public final class SignupStoreProvider extends i_2 implements a_2 {
    public final a_2 $ownerProducer;

    public SignupStoreProvider(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object b() {
        // Asks the producer for its owner on every call and returns that owner's ViewModelStore.
        // The owner must implement ViewModelStoreOwner, otherwise the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.b()).getViewModelStore();
        g_2.l(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
