/*
 * Zero-argument function returning the fragment passed in; wrapped by SignupStoreSupplier, it ties
 * the second signup view-model lazy to that fragment's store.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier
   extends Lambda
   implements Function0 {
   public final Fragment fragment;

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }

   public ViewModelOwnerSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
