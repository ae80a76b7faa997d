/*
 * Handles the keyboard action of the amount fields: on the done action it either warns that the
 * amount is invalid or pushes the fragment's max and min amounts to the slider and hides the
 * keyboard.
 */
package token;

import timber.log.Timber;

import android.view.KeyEvent;
import android.widget.TextView;

import com.gartazo.ui.token.TokenFragment;

public final class TokenEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionType;
    public final TokenFragment fragment;

    public TokenEditorActionListener(TokenFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Both branches run the same steps, so actionType has no effect on behavior.
        switch (actionType) {
            case 0:
                // 6 is the IME "done" action
                if (i == 6) {
                    timber.log.Timber.d("done");
                    if (!this.fragment.pendingSliderUpdate) {
                        this.fragment.getAppUtil().showMessage("Enter Valid Amount");
                    } else {
                        // The numbers are turned into strings with String.valueOf before being
                        // handed over; the keyboard stays open when validation fails.
                        this.fragment.setSliderValues(String.valueOf(this.fragment.maxAmount), String.valueOf(this.fragment.minAmount));
                        this.fragment.getAppUtil().hideKeyboard(this.fragment.requireActivity());
                    }
                    // Returning true marks the done action as consumed; any other action returns
                    // false, so the system applies its default handling.
                    return true;
                } else {
                    return false;
                }

            default:
                if (i == 6) {
                    timber.log.Timber.d("done");
                    if (!this.fragment.pendingSliderUpdate) {
                        this.fragment.getAppUtil().showMessage("Enter Valid Amount");
                    } else {
                        this.fragment.setSliderValues(String.valueOf(this.fragment.maxAmount), String.valueOf(this.fragment.minAmount));
                        this.fragment.getAppUtil().hideKeyboard(this.fragment.requireActivity());
                    }
                    return true;
                } else {
                    return false;
                }
        }
    }
}
