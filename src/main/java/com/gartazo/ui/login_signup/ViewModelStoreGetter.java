package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStoreOwner;

import td.a_2;

import ud.i_2;

public final class ViewModelStoreGetter extends i_2 implements a_2 {
   public final a_2 getter;

   public ViewModelStoreGetter(a_2 producer) {
      super(0);
      this.getter = producer;
   }

   @Override
   public Object b() {
      // Resolves the producer on every call and casts the result. A producer that is not a
      // ViewModelStoreOwner fails with ClassCastException.
      return ((ViewModelStoreOwner)this.getter.b()).getViewModelStore();
   }
}
