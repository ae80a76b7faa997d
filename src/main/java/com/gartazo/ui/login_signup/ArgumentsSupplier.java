package com.gartazo.ui.login_signup;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import td.a_2;

import ud.i_2;

/**
 * Supplies the hosting fragment's arguments bundle for navArgs.
 */
public final class ArgumentsSupplier extends i_2 implements a_2 {
   public ArgumentsSupplier(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object b() {
      Bundle arguments = this.fragment.t;
      if (arguments != null) {
         return arguments;
      } else {
         // A fragment created without arguments fails here, with the fragment named in the
         // message.
         throw new IllegalStateException(m_2.a(b_2.a("Fragment "), this.fragment, " has null arguments"));
      }
   }
   public final Fragment fragment;

}
