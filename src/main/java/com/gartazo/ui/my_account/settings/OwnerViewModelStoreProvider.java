/*
 * When invoked, calls the wrapped producer, casts what it returns to ViewModelStoreOwner and hands
 * back that owner's store. Settings wraps a FragmentProvider for itself, so SettingsViewModel is
 * kept in the fragment's own store rather than the activity's.
 */
package com.gartazo.ui.my_account.settings;


import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 owner;

    @Override
    public ViewModelStore invoke() {
        // A producer result that is not a ViewModelStoreOwner fails here with ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public OwnerViewModelStoreProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }
}
