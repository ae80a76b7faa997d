/*
 * Swaps the fragment's two header layouts as its bottom sheet moves. DirectFragment registers this
 * callback on the BottomSheetBehavior of its bottom layout. Each expand or collapse toggles the
 * small and big header views, with animation, through the fragment's AppUtil.
 */
package com.gartazo.ui.direct;



import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;



public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final DirectFragment fragment;
    public final BottomSheetBehavior<?> behavior;

    public BottomSheetStateListener(BottomSheetBehavior<?> bottomSheetBehavior, DirectFragment directFragment) {
        this.behavior = bottomSheetBehavior;
        this.fragment = directFragment;
    }

    /**
     * The int states are BottomSheetBehavior constants: 1 is dragging, 3 expanded and 4 collapsed.
     * Settling, hidden and half-expanded fall through and change nothing. Expanded shows the small
     * header and hides the big one, and collapsed does the reverse, so the header always matches
     * where the sheet came to rest.
     */
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.c_2
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == 1) {
            Timber.d(Intrinsics.stringPlus("Dragging", Boolean.valueOf(this.behavior.getState() == 1)));
        } else if (newState == 3) {
            this.behavior.setState(3);
            Timber.d("Expanding");
            // A listener built with a null fragment fails here with NullPointerException before
            // any view is touched.
            Objects.requireNonNull(this.fragment);
            this.fragment.getAppUtil().setVisibilityAnimated(this.fragment.getBinding().clSmallDirect, true);
            this.fragment.getAppUtil().setVisibilityAnimated(this.fragment.getBinding().clBigDirect, false);
        } else if (newState == 4) {
            this.behavior.setState(4);
            Timber.d("Collapsing");
            Objects.requireNonNull(this.fragment);
            this.fragment.getAppUtil().setVisibilityAnimated(this.fragment.getBinding().clSmallDirect, false);
            this.fragment.getAppUtil().setVisibilityAnimated(this.fragment.getBinding().clBigDirect, true);
        }
    }

    /**
     * Left empty, so nothing follows the drag offset; header changes happen only when the sheet
     * settles into a new state.
     */
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.c_2
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
