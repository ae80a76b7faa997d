/*
 * Turns an owner producer into a store producer: each invoke calls the wrapped producer, casts the
 * result to ViewModelStoreOwner and returns that owner's ViewModelStore.
 */
package com.gartazo.ui.two_fa;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerViewModelStoreLookup extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerViewModelStoreLookup(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        // The producer's result must implement ViewModelStoreOwner, as a Fragment does; anything
        // else throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
