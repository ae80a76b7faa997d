/*
 * Shows the email frame (flEmail) only while the email field differs from the email in the
 * SettingsResponse given to the constructor, and rechecks on every text change.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.login.TextInputHelper;

import com.gartazo.models.SettingsResponse;
import com.gartazo.ui.profile.BlackProfileFragment;

import java.util.Objects;

/**
 * Shows the email frame while the user's input differs from the
 * settings-supplied email, and hides it otherwise.
 */
public final class EmailWatcher implements TextWatcher {

    public final BlackProfileFragment fragment;
    public final SettingsResponse settings;

    public EmailWatcher(
            BlackProfileFragment fragment,
            SettingsResponse settings) {
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        View view = fragment.binding.flEmail;
        // Reads inputField3 from the binding instead of the callback's charSequence. 0 is
        // View.VISIBLE and 8 is View.GONE, so with saved email 'x', typing 'xy' shows the frame
        // and deleting back to 'x' hides it again.
        view.setVisibility(
                !Objects.equals(
                        TextInputHelper.getTrimmedText(
                                fragment.binding.inputField3),
                        settings.getEmail()) ? 0 : 8);
    }
    @Override
    public void afterTextChanged(Editable editable) {
    }
}
