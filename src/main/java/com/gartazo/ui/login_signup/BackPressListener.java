/*
 * Enforces a press-back-twice exit for the onboarding screen. The first onResult call sets the
 * shared BooleanRef and shows the press_back string as an error toast. A later call, while the
 * flag is still set, finishes the OnBoardingActivity.
 */
package com.gartazo.ui.login_signup;


import android.os.Handler;

import app.login.DoubleBackResetTask;

import com.gartazo.R;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class BackPressListener implements OnBoardingActivity.BackStackCallback {
    public final BooleanRef flag;
    public final NameProfileFragment fragment;

    public BackPressListener(BooleanRef flag, NameProfileFragment fragment) {
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public void onResult(int flag) {
        // The same BooleanRef object goes to the reset task below, which is what lets the first
        // press expire.
        BooleanRef pressedOnce = this.flag;
        if (!pressedOnce.element) {
            pressedOnce.element = true;
            this.fragment.getAppUtil().showErrorToast(this.fragment.getString(R.string.press_back));
            Handler handler = new Handler();
            // Clears the flag again after two seconds
            handler.postDelayed(new DoubleBackResetTask(this.flag, 1), 2000L);
        } else {
            ((OnBoardingActivity) this.fragment.requireActivity()).finish();
        }

    }
}
