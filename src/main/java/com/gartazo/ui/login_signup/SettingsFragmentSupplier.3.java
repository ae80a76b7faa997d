package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with, unchanged, on every call.
 */
public final class SettingsFragmentSupplier extends Lambda implements Function0 {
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
