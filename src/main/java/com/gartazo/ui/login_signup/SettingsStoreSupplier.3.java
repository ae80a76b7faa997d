/*
 * Calls the wrapped supplier's b(), casts the result to p0_2 and returns its n() value after
 * passing it to g_2.l; ReferralFragment uses this as the settings view model's store producer.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import j3.g_2;

import td.a_2;

import ud.i_2;

public final class SettingsStoreSupplier extends i_2 implements a_2 {
   public SettingsStoreSupplier(a_2 supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public Object b() {
      o0_2 store = ((p0_2)this.supplier.b()).n();
      g_2.l(store, "ownerProducer().viewModelStore");
      return store;
   }
   public final a_2 supplier;

}
