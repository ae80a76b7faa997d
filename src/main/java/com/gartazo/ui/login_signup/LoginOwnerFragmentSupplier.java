/*
 * Zero-argument Kotlin lambda whose invoke() returns the fragment given to its constructor;
 * ResetPasswordFragment uses it as the owner whose ViewModelStore holds LoginViewModel.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoginOwnerFragmentSupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public LoginOwnerFragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment;
   }
}
