/*
 * Handles each response emitted for a two-factor preference toggle and updates the screen that
 * started it. The constructor used sets kind, and onChanged casts owner and view back to the
 * matching types. When the status ordinal is 2, the pending dialog is closed and the app navigates
 * to the verification destination with a bundle built from the reply's credential and the captured
 * TwoFaModel. When it is 1, the dialog is closed, the control is reset and the reply's error or
 * message is shown. Any other status is ignored until a later emission.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.profile.BlackProfileFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;

public final class ResponseObserver implements Observer {

    /**
     * Picks the branch in onChanged: 0 comes from the CompoundButton constructor and 1 from the
     * CheckedTextView one, and any value other than 0 goes to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object view;
    public final boolean checked;
    public final String sectionType;
    public final String preferenceType;
    /**
     * Its data, cast to TwoFaModel, decides which verification medium the bundle names; that data
     * may be null, which the flag checks allow.
     */
    public final ApiResponse response;

    /**
     * Used by the security screen; the observed reply later either resets this switch or forwards
     * its state to verification.
     */
    public ResponseObserver(SecurityFragment securityFragment, CompoundButton compoundButton, boolean checked, String sectionType, String preferenceType, ApiResponse apiResponse) {
        this.kind = 0;
        this.owner = securityFragment;
        this.view = compoundButton;
        this.checked = checked;
        this.sectionType = sectionType;
        this.preferenceType = preferenceType;
        this.response = apiResponse;
    }

    /**
     * Used by the profile screen; the fields match the other constructor apart from kind 1 and the
     * view type.
     */
    public ResponseObserver(BlackProfileFragment blackProfileFragment, CheckedTextView checkedTextView, boolean checked, String sectionType, String preferenceType, ApiResponse apiResponse) {
        this.kind = 1;
        this.owner = blackProfileFragment;
        this.view = checkedTextView;
        this.checked = checked;
        this.sectionType = sectionType;
        this.preferenceType = preferenceType;
        this.response = apiResponse;
    }

    @Override
    public final void onChanged(Object obj) {
        // Sent as the navigation origin in both branches, so the verification screen gets the same
        // value whichever screen started the toggle.
        TwoFaStatus twoFaStatus = TwoFaStatus.TOGGLE_SETTING;
        switch (this.kind) {
            case 0: {
                SecurityFragment securityFragment = (SecurityFragment) this.owner;
                CompoundButton compoundButton = (CompoundButton) this.view;
                boolean checked = this.checked;
                String sectionType = this.sectionType;
                String preferenceType = this.preferenceType;
                ApiResponse response = this.response;
                ApiResponse otpResponse = (ApiResponse) obj;
                // Only the ordinal is compared, so the order of constants in the status enum
                // decides which branch runs.
                int ordinal = otpResponse.status.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        securityFragment.showTwoFaDialog(false);
                        Object data = otpResponse.data;
                        // Requires data to be a JSON object that holds a credential object.
                        com.google.gson.JsonObject credential = ((com.google.gson.JsonObject) data).get("credential").getAsJsonObject();
                        Bundle bundle = new Bundle();
                        // Uses the email if there is one; otherwise it joins a plus sign, the
                        // country code and the number, so countryCode 44 and mobileNo 7700 give
                        // +447700.
                        bundle.putString("credential", credential.has("email") ? credential.get("email").getAsString() : "+" + credential.get("countryCode").getAsString() + credential.get("mobileNo").getAsString());
                        bundle.putSerializable("origin", twoFaStatus);
                        TwoFaModel twoFa = (TwoFaModel) response.data;
                        bundle.putBoolean("isEmail", twoFa != null && (twoFa.isEmail() || twoFa.isOtpEmail()));
                        bundle.putBoolean("isPhone", twoFa != null && (twoFa.isMobile() || twoFa.isOtpMobile()));
                        bundle.putString("sectionType", sectionType);
                        bundle.putString("section", "TOGGLE_SETTING");
                        // Email wins when both media are set, MOBILE is used when only mobile is
                        // set, and EMAIL is the fallback when neither is set or the model is null;
                        // preferenceType below repeats the same choice.
                        bundle.putString("medium", (twoFa != null && (twoFa.isEmail() || twoFa.isOtpEmail())) ? "EMAIL" : (twoFa != null && (twoFa.isMobile() || twoFa.isOtpMobile())) ? "MOBILE" : "EMAIL");
                        bundle.putString("preferenceType", (twoFa != null && (twoFa.isEmail() || twoFa.isOtpEmail())) ? "EMAIL" : (twoFa != null && (twoFa.isMobile() || twoFa.isOtpMobile())) ? "MOBILE" : "EMAIL");
                        // Passes the received state unchanged, whereas the profile branch passes
                        // its inverse.
                        bundle.putBoolean("isChecked", checked);
                        // Uses the same test as isEmail, so a model with both email and mobile set
                        // still sends true.
                        bundle.putBoolean("onlyEmail", twoFa != null && (twoFa.isEmail() || twoFa.isOtpEmail()));
                        NavController navController = NavHostFragment.findNavController(securityFragment);
                        navController.navigate(R.id.twoFaVerification, bundle, null);
                        return;
                    }
                    return;
                }
                securityFragment.showTwoFaDialog(false);
                // The listener is detached first so that the setChecked call below does not start
                // a new toggle request; a new PreferenceToggleListener with the same section and
                // preference is attached afterwards.
                compoundButton.setOnCheckedChangeListener(null);
                // Puts the switch back to its state before the user's change; for example, a
                // switch just turned on goes back to off.
                compoundButton.setChecked(!checked);
                compoundButton.setOnCheckedChangeListener(new PreferenceToggleListener(securityFragment, sectionType, preferenceType));
                // A non-null error is shown through the app utility; the plain message is toasted
                // only when the error is null.
                if (otpResponse.error != null) {
                    securityFragment.getAppUtil().showError(otpResponse.error);
                    return;
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(securityFragment.requireContext(), otpResponse.message, 1).show();
                    return;
                }
            }
            // Reached for kind 1; follows case 0 but works on the profile fragment's dialog and
            // checked text view.
            default: {
                BlackProfileFragment blackProfileFragment = (BlackProfileFragment) this.owner;
                CheckedTextView checkedTextView = (CheckedTextView) this.view;
                boolean checked = this.checked;
                String sectionType = this.sectionType;
                String preferenceType = this.preferenceType;
                ApiResponse response = this.response;
                ApiResponse otpResponse = (ApiResponse) obj;
                int ordinal = otpResponse.status.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        blackProfileFragment.toggleVerificationDialog(false);
                        Object data = otpResponse.data;
                        com.google.gson.JsonObject credential = ((com.google.gson.JsonObject) data).get("credential").getAsJsonObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("credential", credential.has("email") ? credential.get("email").getAsString() : "+" + credential.get("countryCode").getAsString() + credential.get("mobileNo").getAsString());
                        bundle.putSerializable("origin", twoFaStatus);
                        TwoFaModel twoFa = (TwoFaModel) response.data;
                        bundle.putBoolean("isEmail", twoFa != null && (twoFa.isEmail() || twoFa.isOtpEmail()));
                        bundle.putBoolean("isPhone", twoFa != null && (twoFa.isMobile() || twoFa.isOtpMobile()));
                        bundle.putString("sectionType", sectionType);
                        bundle.putString("section", "TOGGLE_SETTING");
                        bundle.putString("medium", (twoFa != null && (twoFa.isEmail() || twoFa.isOtpEmail())) ? "EMAIL" : (twoFa != null && (twoFa.isMobile() || twoFa.isOtpMobile())) ? "MOBILE" : "EMAIL");
                        bundle.putString("preferenceType", (twoFa != null && (twoFa.isEmail() || twoFa.isOtpEmail())) ? "EMAIL" : (twoFa != null && (twoFa.isMobile() || twoFa.isOtpMobile())) ? "MOBILE" : "EMAIL");
                        // Inverted compared with the security branch: a checked value of true is
                        // sent as isChecked false.
                        bundle.putBoolean("isChecked", !checked);
                        bundle.putBoolean("onlyEmail", twoFa != null && (twoFa.isEmail() || twoFa.isOtpEmail()));
                        NavController navController = NavHostFragment.findNavController(blackProfileFragment);
                        navController.navigate(R.id.twoFaVerification, bundle, null);
                        return;
                    }
                    return;
                }
                blackProfileFragment.toggleVerificationDialog(false);
                // Unlike case 0, this passes checked itself rather than its inverse, and the click
                // listener comes from the fragment instead of being a reattached toggle listener.
                blackProfileFragment.setCheckedWithIcon(checkedTextView, checked);
                checkedTextView.setOnClickListener(blackProfileFragment.createSocialClickListener(sectionType, preferenceType, checked, checkedTextView));
                if (otpResponse.error != null) {
                    blackProfileFragment.getAppUtil().showError(otpResponse.error);
                    return;
                } else {
                    Toast.makeText(blackProfileFragment.requireContext(), otpResponse.message, 1).show();
                    return;
                }
            }
        }
    }
}
