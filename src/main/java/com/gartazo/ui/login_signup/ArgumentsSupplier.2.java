/*
 * Supplies a fragment's Bundle on demand: b() reads the Bundle stored in the wrapped fragment's t
 * field and returns it, throwing IllegalStateException instead when that field is null.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

public final class ArgumentsSupplier extends i_2 implements a_2 {
   public final Fragment fragment;

   public ArgumentsSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object b() {
      Bundle arguments = this.fragment.t;
      // A null Bundle is never returned; the message embeds the fragment's toString() so the
      // failing fragment can be identified.
      if (arguments == null) {
         throw new IllegalStateException((new StringBuilder()).append("Fragment ").append(this.fragment).append(" has null arguments").toString());
      } else {
         return arguments;
      }
   }
}
