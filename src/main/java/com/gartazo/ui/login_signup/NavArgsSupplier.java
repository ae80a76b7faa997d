/*
 * Hands a fragment's arguments Bundle to NavArgsLazy, which calls invoke on first access. A
 * fragment without arguments makes invoke throw IllegalStateException naming that fragment instead
 * of returning null.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavArgsSupplier
   extends Lambda
   implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments == null) {
         throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      } else {
         return arguments;
      }
   }

   public NavArgsSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
