/*
 * Turns an owner producer into a store producer: invoke calls the wrapped function, casts the
 * result to ViewModelStoreOwner and returns its ViewModelStore, so any result that is not an owner
 * throws ClassCastException.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import runtime.Lambda;

public final class SignupStoreSupplier
   extends Lambda
   implements Function0 {
   public final Function0 ownerProducer;

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      return store;
   }

   public SignupStoreSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
