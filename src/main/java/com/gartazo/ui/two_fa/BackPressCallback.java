/*
 * Implements press-back-twice-to-exit for the verification screen. The first back press sets the
 * flag it shares with the fragment, shows a toast and schedules a DoubleBackResetTask on that flag
 * after 2000 ms. A back press while the flag is still set finishes the hosting OnBoardingActivity.
 */
package com.gartazo.ui.two_fa;

import android.os.Handler;

import com.gartazo.R;
import com.gartazo.ui.login_signup.OnBoardingActivity;

import kotlin.jvm.internal.Ref;

import app.login.DoubleBackResetTask;

// Custom BackStackCallback class
public final class BackPressCallback implements OnBoardingActivity.BackStackCallback {
    public final Ref.BooleanRef backPressed;
    public final OnBoardingTwoFa fragment;

    public BackPressCallback(Ref.BooleanRef backPressed, OnBoardingTwoFa fragment) {
        this.backPressed = backPressed;
        this.fragment = fragment;
    }

    @Override
    public void onResult(int status) {
        if (!backPressed.element) {
            backPressed.element = true;
            fragment.getAppUtil().showErrorToast(fragment.getString(R.string.press_back));
            // The no-argument Handler binds to the calling thread's Looper, so the reset task runs
            // on that thread.
            Handler handler = new Handler();
            handler.postDelayed(new DoubleBackResetTask(backPressed, 5), 2000L);
            return;
        }
        ((OnBoardingActivity) fragment.requireActivity()).finish();
    }
}
