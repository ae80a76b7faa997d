/*
 * Resolves a ViewModelStore lazily: get() asks the producer for an owner, casts it to
 * ViewModelStoreOwner and returns what that owner's n() call gives. TwoFaVerification supplies a
 * FragmentProvider, so the owner is that fragment.
 */
package com.gartazo.ui.two_fa;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> producer;

    public OwnerViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public ViewModelStore get() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.get()).n();
        return viewModelStore;
    }
}
