/*
 * Supplies a fragment's arguments Bundle as a zero-argument function for NavArgsLazy. invoke reads
 * the arguments on each call and throws IllegalStateException naming the fragment when there are
 * none, so it never returns null.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsBundleProvider extends Lambda<Bundle> implements Function0<Bundle> {
   public final Fragment $fragment;

   public ArgumentsBundleProvider(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public Bundle invoke() {
      Bundle arguments = this.$fragment.getArguments();
      if (arguments == null) {
         throw new IllegalStateException("Fragment " + this.$fragment + " has null arguments");
      } else {
         return arguments;
      }
   }
}
