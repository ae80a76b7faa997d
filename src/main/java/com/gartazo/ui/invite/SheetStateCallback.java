/*
 * Reacts to bottom sheet state changes by showing or hiding the fragment's first_line view.
 * Collapsed (4) shows it, while dragging (1) and expanded (3) hide it. All other states are
 * ignored.
 */
package com.gartazo.ui.invite;


import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


import java.util.Objects;
import timber.log.Timber;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior<?> behavior;

    public final InviteNewFragment fragment;

    public SheetStateCallback(BottomSheetBehavior<?> bottomSheetBehavior, InviteNewFragment inviteNewFragment) {
        this.behavior = bottomSheetBehavior;
        this.fragment = inviteNewFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View bottomSheet, int status) {
        // State 1 is STATE_DRAGGING. first_line hides as soon as a drag starts, and the log
        // records whether the behavior still reads dragging.
        if (status != 1) {
            if (status != 3) {
                if (status == 4) {
                    this.fragment.getBinding().firstLine.setVisibility(View.VISIBLE);
                    this.behavior.setState(4);
                    Timber.d("Collapsing");
                    Objects.requireNonNull(this.fragment);
                    return;
                }
                return;
            }
            // State 3 is STATE_EXPANDED. The state is set again to the value just reported, and
            // first_line is hidden.
            this.behavior.setState(3);
            this.fragment.getBinding().firstLine.setVisibility(View.GONE);
            return;
        }
        this.fragment.getBinding().firstLine.setVisibility(View.GONE);
        boolean z = this.behavior.getState() == 1;
        Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("Dragging", z));
    }
}
