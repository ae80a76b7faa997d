/*
 * Handles the ApiResponse of a toggle change on BlackProfileFragment by status ordinal. Ordinal 0
 * shows the verification dialog. Ordinal 1 hides the dialog, sets the toggle to the captured
 * checked value, attaches a fresh ActiveToggleListener and reports the error. Ordinal 2 hides the
 * dialog, re-observes settings and toasts the message.
 */
package app.profile;

import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.profile.BlackProfileFragment;

/**
 * Observer for the call started by a checked toggle. Switches on the API call
 * status: shows the loading dialog, restores the toggle and reports the error,
 * or refreshes the settings and shows the message.
 */
public final class ToggleResponseHandler implements Observer {

    public final BlackProfileFragment fragment;
    public final CheckedTextView toggle;
    public final boolean checked;

    public ToggleResponseHandler(BlackProfileFragment fragment, CheckedTextView toggle, boolean checked) {
        this.fragment = fragment;
        this.toggle = toggle;
        this.checked = checked;
    }

    @Override
    public void onChanged(Object value) {
        BlackProfileFragment fragment = this.fragment;
        CheckedTextView toggle = this.toggle;
        boolean checked = this.checked;
        ApiResponse response = (ApiResponse) value;

        int ordinal = response.status.ordinal();
        if (ordinal == 0) {
            fragment.toggleVerificationDialog(true);
            return;
        }
        if (ordinal == 1) {
            fragment.toggleVerificationDialog(false);
            fragment.setCheckedWithIcon(toggle, checked);
            // The new listener carries the same checked value, so the next tap starts from the
            // restored state.
            toggle.setOnClickListener(new ActiveToggleListener(checked, fragment, toggle));
            if (response.error != null) {
                fragment.getAppUtil().showError(response.error);
            } else {
                Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (ordinal == 2) {
            fragment.toggleVerificationDialog(false);
            // On ordinal 2 the toggle is left as it is; settings are observed again, and the toast
            // shows the response message.
            fragment.observeSettings();
            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
        }
    }

}
