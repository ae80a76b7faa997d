/*
 * Returns the ViewModelStore of whatever the wrapped producer yields, calling the producer again
 * on each invoke. The result is cast to ViewModelStoreOwner, so any other type throws
 * ClassCastException.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Function0 $ownerProducer;

   @Override
   public ViewModelStore invoke() {
      ViewModelStore store = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
      return store;
   }

   public OwnerViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }
}
