/*
 * Resolves a view model store lazily. Each invoke calls the wrapped owner producer and returns
 * that owner's store, so the store always comes from whatever owner the producer yields at that
 * moment.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public SettingsStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // A producer result that is not a ViewModelStoreOwner fails here with a
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
