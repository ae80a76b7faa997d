package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Looks up the owner's ViewModelStore on first access. The produced owner must implement
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
public final class SettingsStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkValueNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public SettingsStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
