package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Asks the owner for its ViewModelStore on every call. The owner must implement
 * ViewModelStoreOwner, or the cast throws.
 */
public final class LoginViewModelStoreSupplier extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public LoginViewModelStoreSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object b() {
      ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
   }
}
