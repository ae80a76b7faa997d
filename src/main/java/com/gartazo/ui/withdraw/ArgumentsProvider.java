/*
 * Wraps a fragment so its arguments bundle can be fetched lazily as a no-argument function, and
 * throws IllegalStateException when the fragment was created without arguments.
 */
package com.gartazo.ui.withdraw;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments bundle to the navigation args holder.
public final class ArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      Bundle arguments = fragment.getArguments();
      if (arguments == null) {
         throw new IllegalStateException("Fragment " + fragment + " has null arguments");
      }

      return arguments;
   }

   public ArgumentsProvider(final Fragment fragment) {
      // Passing 0 to Lambda declares an arity of zero parameters, matching Function0.
      super(0);
      this.fragment = fragment;
   }
}
