/*
 * Zero-argument function that returns the fragment given at construction.
 * EmailVerificationFragment uses it to choose the owner of its settings view model store.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
   public final Fragment $fragment;

   public OwnerFragmentProvider(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public Fragment invoke() {
      return this.$fragment;
   }
}
