/*
 * Supplies a fragment's argument Bundle on demand as a no-argument Kotlin function, throwing
 * IllegalStateException naming the fragment when getArguments() is null; ReferralFragment passes
 * it to NavArgsLazy.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
   public ArgumentsSupplier(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      }
   }
   public final Fragment fragment;

}
