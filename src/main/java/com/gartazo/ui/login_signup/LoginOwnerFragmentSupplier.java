package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

/**
 * Returns the fragment itself, so LoginViewModel lives in this fragment's own store.
 */
public final class LoginOwnerFragmentSupplier extends i_2 implements a_2 {
   public final Fragment fragment;

   public LoginOwnerFragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object b() {
      return this.fragment;
   }
}
