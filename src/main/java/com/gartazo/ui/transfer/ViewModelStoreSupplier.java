package com.gartazo.ui.transfer;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import j3.g_2;

import td.a_2;

import ud.i_2;

/**
 * Asks the producer for its owner on every call and returns that owner's view-model store.
 */
public final class ViewModelStoreSupplier extends i_2 implements a_2 {
	public final a_2 ownerProducer;

	@Override
	public Object b() {
		o0_2 store = ((p0_2)this.ownerProducer.b()).n();
		g_2.l(store, "ownerProducer().viewModelStore");
		return store;
	}

	public ViewModelStoreSupplier(a_2 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}
}
