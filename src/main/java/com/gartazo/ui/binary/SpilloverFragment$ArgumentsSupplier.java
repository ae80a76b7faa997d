package com.gartazo.ui.binary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

/**
 * Supplies the Bundle from the fragment's t field, and throws IllegalStateException when that
 * field is null instead of returning null.
 */
public final class SpilloverFragment$ArgumentsSupplier extends i_2 implements a_2 {
   public final Fragment $this_navArgs;

   public SpilloverFragment$ArgumentsSupplier(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   public Object b() {
      Bundle arguments = this.$this_navArgs.t;
      if (arguments != null) {
         return arguments;
      } else {
         throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
      }
   }
}
