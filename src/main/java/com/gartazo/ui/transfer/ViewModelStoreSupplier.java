/*
 * Resolves a ViewModelStore lazily: each call invokes the owner producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store. It throws ClassCastException if the result
 * is not an owner, and a Kotlin null-check error if the store is null.
 */
package com.gartazo.ui.transfer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
	public final Function0 ownerProducer;

	@Override
	public Object invoke() {
		ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
		Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
		return store;
	}

	public ViewModelStoreSupplier(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}
}
