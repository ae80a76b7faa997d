/*
 * Each invoke() calls the wrapped producer, casts its result to ViewModelStoreOwner and returns
 * that owner's ViewModelStore; a non-owner result fails the cast.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelStoreGetter extends Lambda implements Function0 {
   public final Function0 getter;


   public SettingsViewModelStoreGetter(Function0 producer) {
      super(0);
      this.getter = producer;
   }

   @Override
   public Object invoke() {
      return ((ViewModelStoreOwner)this.getter.invoke()).getViewModelStore();
   }
}
