/*
 * Holds the fragment given to its constructor and returns that same instance from b(), passing 0
 * to the superclass constructor.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

public final class SettingsFragmentGetter extends i_2 implements a_2 {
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
