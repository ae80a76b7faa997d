/*
 * Bottom sheet callback holding the behavior it was built with. It ignores slide progress, and
 * when the sheet reports state 3 or 4 it sets that same state on the held behavior; every other
 * state is left alone.
 */
package com.gartazo.ui.my_account.balances;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BalanceSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final BottomSheetBehavior<?> behavior;

    public BalanceSheetCallback(BottomSheetBehavior<?> bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == 3) {
            behavior.setState(3);
        } else if (newState == 4) {
            behavior.setState(4);
        }
    }

}
