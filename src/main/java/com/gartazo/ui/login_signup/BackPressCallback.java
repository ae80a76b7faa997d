/*
 * Handles a back press on the reset-password screen with a two-press rule shared through one
 * BooleanRef: the first press sets the flag and shows a warning toast, and a later press while it
 * is still set finishes the hosting activity, which must be an OnBoardingActivity or the cast
 * throws ClassCastException.
 */
package com.gartazo.ui.login_signup;

import android.os.Handler;

import app.login.DoubleBackResetTask;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class BackPressCallback implements OnBoardingActivity.BackStackCallback {
   public final BooleanRef backPressed;
   public final ResetPasswordFragment fragment;

   public BackPressCallback(BooleanRef backPressed, ResetPasswordFragment fragment) {
      this.backPressed = backPressed;
      this.fragment = fragment;
   }

   @Override
   public void onResult(int it) {
      // The first press only warns; a second press while the flag is set closes the activity
      if (!this.backPressed.element) {
         this.backPressed.element = true;
         // The toast text is the press_back string; the following statement schedules a
         // DoubleBackResetTask holding the same flag to run 2000 ms later on a Handler for the
         // current thread's looper.
         this.fragment.getAppUtil().showErrorToast(this.fragment.getString(com.gartazo.R.string.press_back));
         (new Handler()).postDelayed(new DoubleBackResetTask(this.backPressed, 3), 2000L);
      } else {
         ((OnBoardingActivity) this.fragment.requireActivity()).finish();
      }
   }
}
