package com.gartazo.ui.my_account.settings;


import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the owner supplier on each invoke and returns that owner's store. The supplied object must
 * be a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 owner;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.invoke()).n();
        Intrinsics.l(store, "ownerProducer().viewModelStore");
        return store;
    }

    public OwnerViewModelStoreProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }
}
