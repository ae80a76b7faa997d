/*
 * Wraps a fragment in a no-argument Kotlin function. Each invoke() returns that same fragment, and
 * Username uses it as the producer for ViewModelStoreGetter.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment;
   }
}
