/*
 * Resolves a ViewModelStore on demand by invoking the producer, casting its result to
 * ViewModelStoreOwner and returning that owner's store. Nothing is looked up at construction; the
 * producer runs only when invoke is called.
 */
package com.gartazo.ui.two_fa;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> producer;

    public ParentViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
