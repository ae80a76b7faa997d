/*
 * Handles the keyboard done action on the two amount inputs of the spillover filter, using one
 * listener instance per input chosen by the variant. On done, the fragment's pending-filter flag
 * decides the outcome. If it is set, the input's text is stored on the fragment with any dollar
 * sign removed, the slider range is reset from the fragment's amount fields, and the keyboard is
 * hidden. If it is not set, an invalid-amount message is shown instead.
 */
package app.binary;


import android.view.KeyEvent;
import android.widget.TextView;

import com.gartazo.ui.binary.SpilloverFragment;

import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Editor action listener that applies the amount range filter when the done action is pressed.
 *
 * @param fragment Reference to the filter fragment.
 */
public final class BinaryEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * A variant of 0 reads startInput and writes maxAmountText; any other value reads endInput and
     * writes minAmountText.
     */
    public final int variant;
    public final SpilloverFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        SpilloverFragment spilloverFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // 6 is the IME "done" action
                if (i2 == 6) {
                    Timber.d("done");
                    if (spilloverFragment.hasPendingFilter) {
                        // Removing every "$" means a typed "$25" is stored as "25"; a null text
                        // would become "null" through String.valueOf.
                        spilloverFragment.maxAmountText = StringsKt.replace(String.valueOf(spilloverFragment.getBinding().filter.startInput.getText()), "$", "", false);
                        spilloverFragment.setSliderRange(String.valueOf(spilloverFragment.maxAmount), String.valueOf(spilloverFragment.minAmount));
                        spilloverFragment.getAppUtil().hideKeyboard(spilloverFragment.requireActivity());
                    } else {
                        spilloverFragment.getAppUtil().showMessage("Enter Valid Amount");
                    }
                    // Returning true marks the action as consumed on both branches, including the
                    // invalid-amount prompt.
                    return true;
                }
                // Any other action id is left to the default editor handling.
                return false;
            default:
                // 6 is the IME "done" action
                if (i2 == 6) {
                    Timber.d("done");
                    if (spilloverFragment.hasPendingFilter) {
                        spilloverFragment.minAmountText = StringsKt.replace(String.valueOf(spilloverFragment.getBinding().filter.endInput.getText()), "$", "", false);
                        spilloverFragment.setSliderRange(String.valueOf(spilloverFragment.maxAmount), String.valueOf(spilloverFragment.minAmount));
                        spilloverFragment.getAppUtil().hideKeyboard(spilloverFragment.requireActivity());
                    } else {
                        spilloverFragment.getAppUtil().showMessage("Enter Valid Amount");
                    }
                    return true;
                }
                return false;
        }
    }

    /**
     * Argument order is fragment first, then variant, which is the reverse of the field order.
     */
    public BinaryEditorActionListener(SpilloverFragment spilloverFragment, int i2) {
        this.variant = i2;
        this.fragment = spilloverFragment;
    }
}
