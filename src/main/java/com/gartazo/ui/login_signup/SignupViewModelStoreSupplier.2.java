/*
 * Looks up a ViewModelStore lazily: b() invokes the owner producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store, throwing ClassCastException for any other
 * result type.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import j3.g_2;

import td.a_2;

import ud.i_2;

public final class SignupViewModelStoreSupplier extends i_2 implements a_2 {
   public final a_2 ownerProducer;

   public SignupViewModelStoreSupplier(a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object b() {
      ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
      g_2.l(store, "ownerProducer().viewModelStore");
      return store;
   }
}
