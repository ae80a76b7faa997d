/*
 * Reacts to the matching screen's bottom sheet: on expanding, the small matching panel is shown
 * and the big one hidden, and on collapsing the reverse happens. Drags and these two states are
 * logged through Timber. It keeps the behavior it is registered on and the fragment whose AppUtil
 * and binding it uses, so the fragment's binding must be set before callbacks arrive.
 */
package com.gartazo.ui.matching;


import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;



public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<?> behavior;
    public final MatchingFragment fragment;

    public SheetCallback(BottomSheetBehavior<?> behavior, MatchingFragment fragment) {
        super();
        this.behavior = behavior;
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        boolean dragging = false;
        // States such as settling or hidden match no case and change nothing.
        switch (newState) {
            case BottomSheetBehavior.STATE_DRAGGING:
                // Logs whether the behavior still reports dragging at the moment it is notified of
                // a drag.
                if (this.behavior.getState() == BottomSheetBehavior.STATE_DRAGGING) {
                    dragging = true;
                }

                Timber.d(Intrinsics.stringPlus("Dragging", dragging));
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                Timber.d("Expanding");
                this.fragment.getAppUtil().setVisible(this.fragment.getBinding().clSmallMatching, true);
                this.fragment.getAppUtil().setVisible(this.fragment.getBinding().clBigMatching, false);
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                Timber.d("Collapsing");
                this.fragment.getAppUtil().setVisible(this.fragment.getBinding().clSmallMatching, false);
                this.fragment.getAppUtil().setVisible(this.fragment.getBinding().clBigMatching, true);
        }
    }
}
