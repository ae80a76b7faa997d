package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the stored fragment from b(), for use by SettingsViewModelStoreGetter.
 */
public final class SettingsFragmentGetter extends Lambda implements Function0 {
   public final Fragment fragment;

   public SettingsFragmentGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object b() {
      return this.fragment;
   }
}
