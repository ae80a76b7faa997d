/*
 * Handles the done action on the two amount fields of the YourTeam filter panel. Kind 0 reads the
 * end field into maxAmountInput, and any other kind reads the start field into minAmountInput.
 * Both then update the slider and hide the keyboard.
 */
package app.binary;


import android.view.KeyEvent;
import android.widget.TextView;

import com.gartazo.ui.binary.YourTeam;

import kotlin.text.StringsKt;
import timber.log.Timber;

public final class YourTeamEditorListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final YourTeam team;

    public YourTeamEditorListener(final YourTeam team, final int kind) {
        this.kind = kind;
        this.team = team;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                final YourTeam yourTeam = this.team;
                final int pageStart = YourTeam.PAGE_START;
                // 6 is the "done" IME action
                if (actionId != 6) {
                    // Returning false for any other action leaves it to the default handling.
                    return false;
                }
                Timber.d("done");
                // When amountInvalid is false, a message is shown and true is returned, so the
                // action is consumed and the typed value is not stored.
                if (!yourTeam.amountInvalid) {
                    yourTeam.getAppUtil().showMessage("Enter Valid Amount");
                    return true;
                }
                // Removes every "$" from the field text, so "$250" is stored as "250".
                yourTeam.maxAmountInput = StringsKt.replace(String.valueOf(yourTeam.getBinding().filterBinding.endInput.getText()), "$", "", false);
                // Passes maxAmount first and minAmount second, both converted to strings.
                yourTeam.setSliderValues(String.valueOf(yourTeam.maxAmount), String.valueOf(yourTeam.minAmount));
                yourTeam.getAppUtil().hideKeyboard(yourTeam.requireActivity());
                return true;
            }
            default: {
                final YourTeam yourTeam2 = this.team;
                final int pageStart2 = YourTeam.PAGE_START;
                if (actionId != 6) {
                    return false;
                }
                Timber.d("done");
                if (!yourTeam2.amountInvalid) {
                    yourTeam2.getAppUtil().showMessage("Enter Valid Amount");
                    return true;
                }
                // Mirrors the kind 0 branch for the lower bound, reading startInput into
                // minAmountInput.
                yourTeam2.minAmountInput = StringsKt.replace(String.valueOf(yourTeam2.getBinding().filterBinding.startInput.getText()), "$", "", false);
                yourTeam2.setSliderValues(String.valueOf(yourTeam2.maxAmount), String.valueOf(yourTeam2.minAmount));
                yourTeam2.getAppUtil().hideKeyboard(yourTeam2.requireActivity());
                return true;
            }
        }
    }
}
