/*
 * Shows the phone frame (flPhone) only while the mobile field differs from the mobile number in
 * the SettingsResponse given to the constructor, and rechecks on every text change.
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
 * Shows the phone frame while the user's input differs from the
 * settings-supplied mobile number, and hides it otherwise.
 */
public final class PhoneWatcher implements TextWatcher {

    public final BlackProfileFragment fragment;
    public final SettingsResponse settings;

    public PhoneWatcher(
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
        View view = fragment.binding.flPhone;
        // Reads inputField8 from the binding instead of the callback's charSequence. 0 is
        // View.VISIBLE and 8 is View.GONE, so with saved mobile '7000', typing '70001' shows the
        // frame and deleting back to '7000' hides it.
        view.setVisibility(
                !Objects.equals(
                        TextInputHelper.getTrimmedText(
                                fragment.binding.inputField8),
                        settings.getMobileNo()) ? 0 : 8);
    }
    @Override
    public void afterTextChanged(Editable editable) {
    }
}
