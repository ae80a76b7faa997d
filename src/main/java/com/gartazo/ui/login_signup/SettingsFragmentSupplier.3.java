/*
 * Holds a fragment and returns it unchanged from b(); ReferralFragment wraps one in
 * SettingsStoreSupplier for its settings view model.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

public final class SettingsFragmentSupplier extends i_2 implements a_2 {
   public SettingsFragmentSupplier(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object b() {
      return this.fragment;
   }
   public final Fragment fragment;

}
