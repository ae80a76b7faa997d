package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Gets its owner from the wrapped supplier, then returns that owner's store.
 */
public final class SignupStoreSupplier extends Lambda implements Function0 {
   public SignupStoreSupplier(Function0 supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public Object b() {
      // The supplied object must be a ViewModelStoreOwner. Any other type fails here with ClassCastException.
      ViewModelStore store = ((ViewModelStoreOwner)this.supplier.b()).n();
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
   }
   public final Function0 supplier;

}
