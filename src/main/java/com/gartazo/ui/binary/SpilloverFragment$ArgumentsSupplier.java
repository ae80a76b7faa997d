/*
 * Supplies a fragment's argument Bundle to a lazy navigation-args reader: invoke returns
 * getArguments(), or throws IllegalStateException naming the fragment when it is null, so a
 * fragment without arguments fails on its first read.
 */
package com.gartazo.ui.binary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SpilloverFragment$ArgumentsSupplier extends Lambda implements Function0 {
   public final Fragment $this_navArgs;

   public SpilloverFragment$ArgumentsSupplier(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   public Object invoke() {
      Bundle arguments = this.$this_navArgs.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
      }
   }
}
