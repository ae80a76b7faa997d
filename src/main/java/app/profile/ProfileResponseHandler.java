/*
 * Turns ApiResponse updates, received as an androidx Observer, into UI actions on
 * BlackProfileFragment, with one class serving three flows chosen by the variant given to the
 * constructor. In every flow, status ordinal 0 shows the verification dialog, ordinal 1 hides it
 * and reports the VolleyError or message, and ordinal 2 hides it, packs form fields and fragment
 * state into a Bundle and navigates to the twoFaVerification destination. The response captured at
 * construction supplies the TwoFaModel flags. The observed value supplies status, error and, in
 * the third flow, the credential data. Any other ordinal is ignored.
 */
package app.profile;


import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import kotlin.text.StringsKt;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.profile.BlackProfileFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;

/**
 * Observer for API calls started from {@code BlackProfileFragment}.
 * Switches on the API call status: shows the loading dialog, reports the error,
 * or forwards the form data to the two-factor verification screen.
 */
public final class ProfileResponseHandler implements Observer {

    /**
     * Selects the flow: 0 builds an edit-profile bundle, 1 builds a password-change bundle, and
     * any other value builds the account-setting bundle.
     */
    public final int variant;
    public final BlackProfileFragment fragment;
    /**
     * Response held from when the handler was created. Only its data, cast to TwoFaModel, is read;
     * it decides isPhone, isEmail, medium and which credential is sent. It is separate from the
     * value later passed to onChanged.
     */
    public final ApiResponse response;

    public ProfileResponseHandler(BlackProfileFragment fragment, ApiResponse response, int variant) {

        this.variant = variant;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void onChanged(Object value) {
        // All three branches handle ordinals 0 and 1 the same way and differ only in the Bundle
        // built on ordinal 2. A status with a higher ordinal passes every if and does nothing.
        switch (this.variant) {
            case 0: {
                // The observed value is cast to ApiResponse, so this observer must only be
                // attached to sources that emit ApiResponse.
                ApiResponse it = (ApiResponse) value;
                BlackProfileFragment profileFragment = this.fragment;
                ApiResponse response = this.response;
                int ordinal = it.status.ordinal();
                // Ordinal 0 only opens the dialog; ordinals 1 and 2 are the ones that close it.
                if (ordinal == 0) {
                    profileFragment.toggleVerificationDialog(true);
                } else if (ordinal == 1) {
                    profileFragment.toggleVerificationDialog(false);
                    VolleyError error = it.error;
                    if (error != null) {
                        profileFragment.getAppUtil().showError(error);
                    } else {
                        // Without a VolleyError, the response message is shown as a long toast
                        // instead.
                        Toast.makeText(profileFragment.requireContext(), it.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    profileFragment.toggleVerificationDialog(false);
                    Bundle bundle = new Bundle();
                    // String.valueOf turns a null getText into the text 'null' rather than null,
                    // so firstName and lastName are never null.
                    bundle.putSerializable("firstName", String.valueOf(profileFragment.binding.inputField4.getText()));
                    bundle.putSerializable("lastName", String.valueOf(profileFragment.binding.inputField5.getText()));
                    // The dateOfBirth key carries the fragment's lastRequestTime as a long.
                    bundle.putLong("dateOfBirth", profileFragment.lastRequestTime);
                    bundle.putSerializable("origin", TwoFaStatus.EDIT_PROFILE);
                    bundle.putSerializable("section", "ADD_SETTING");
                    // isPhone and isEmail are stored as boxed Booleans taken from the captured
                    // TwoFaModel.
                    bundle.putSerializable("isPhone", ((TwoFaModel) response.data).isMobile());
                    bundle.putSerializable("isEmail", ((TwoFaModel) response.data).isEmail());
                    String dialCode = profileFragment.phoneNumber;
                    // When phoneNumber starts with '+', every '+' is removed from it, so '+44' is
                    // sent as '44' while '44' passes unchanged.
                    String country = StringsKt.startsWith(dialCode, "+", false) ? kotlin.text.StringsKt.replace(profileFragment.phoneNumber, "+", "", false) : profileFragment.phoneNumber;
                    bundle.putString("countryCode", country);
                    // countryId is sent only when pendingVerificationCode differs, ignoring case,
                    // from the messageText text; when they match, the key is stored as null.
                    bundle.putString("countryId", !kotlin.text.StringsKt.equals(profileFragment.pendingVerificationCode, profileFragment.binding.messageText.getText().toString(), true) ? profileFragment.countryId : null);
                    // Empty mobile and email fields become null rather than an empty string.
                    bundle.putString("mobileNo", TextUtils.isEmpty(profileFragment.binding.inputField8.getText()) ? null : String.valueOf(profileFragment.binding.inputField8.getText()));
                    bundle.putString("email", TextUtils.isEmpty(profileFragment.binding.inputField3.getText()) ? null : String.valueOf(profileFragment.binding.inputField3.getText()));
                    // Falls back to an empty requestId when the view model has no lastCode.
                    String requestId = profileFragment.getTwoFaViewModel().lastCode != null ? profileFragment.getTwoFaViewModel().lastCode : "";
                    bundle.putString("requestId", requestId);
                    bundle.putString("medium", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE");
                    // For the email medium the credential is the raw email field. Otherwise a '+'
                    // is put before phoneNumber unless it already has one, and the mobile field is
                    // appended, so phoneNumber '44' with mobile field '7000' gives '+447000'.
                    String credential = ((TwoFaModel) response.data).isEmail() ?
                            String.valueOf(profileFragment.binding.inputField3.getText()) :
                            (StringsKt.startsWith(profileFragment.phoneNumber, "+", false) ? profileFragment.phoneNumber : "+" + profileFragment.phoneNumber) + profileFragment.binding.inputField8.getText();
                    bundle.putString("credential", credential);
                    NavController navController = NavHostFragment.findNavController(profileFragment);
                    // Navigation happens after the dialog is hidden, and no NavOptions are passed.
                    navController.navigate(R.id.twoFaVerification, bundle, null);
                }
                return;
            }
            case 1: {
                ApiResponse it = (ApiResponse) value;
                BlackProfileFragment profileFragment = this.fragment;
                ApiResponse response = this.response;
                int ordinal = it.status.ordinal();
                if (ordinal == 0) {
                    profileFragment.toggleVerificationDialog(true);
                } else if (ordinal == 1) {
                    profileFragment.toggleVerificationDialog(false);
                    VolleyError error = it.error;
                    if (error != null) {
                        profileFragment.getAppUtil().showError(error);
                    } else {
                        Toast.makeText(profileFragment.requireContext(), it.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    profileFragment.toggleVerificationDialog(false);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("firstName", String.valueOf(profileFragment.binding.inputField4.getText()));
                    bundle.putSerializable("lastName", String.valueOf(profileFragment.binding.inputField5.getText()));
                    // Same as variant 0 up to the names, then adds update_password true and the
                    // old, new and confirm password fields for the verification screen.
                    bundle.putBoolean("update_password", true);
                    bundle.putString("oldPassword", String.valueOf(profileFragment.binding.inputField7.getText()));
                    bundle.putSerializable("password", String.valueOf(profileFragment.binding.inputField6.getText()));
                    bundle.putSerializable("confirmPassword", String.valueOf(profileFragment.binding.inputField9.getText()));
                    bundle.putLong("dateOfBirth", profileFragment.lastRequestTime);
                    // Origin SAVE_SETTING sets this flow apart; the remaining keys are built
                    // exactly as in variant 0.
                    bundle.putSerializable("origin", TwoFaStatus.SAVE_SETTING);
                    bundle.putSerializable("section", "ADD_SETTING");
                    bundle.putSerializable("isPhone", ((TwoFaModel) response.data).isMobile());
                    bundle.putSerializable("isEmail", ((TwoFaModel) response.data).isEmail());
                    String dialCode = profileFragment.phoneNumber;
                    String country = StringsKt.startsWith(dialCode, "+", false) ? kotlin.text.StringsKt.replace(profileFragment.phoneNumber, "+", "", false) : profileFragment.phoneNumber;
                    bundle.putString("countryCode", country);
                    bundle.putString("countryId", !kotlin.text.StringsKt.equals(profileFragment.pendingVerificationCode, profileFragment.binding.messageText.getText().toString(), true) ? profileFragment.countryId : null);
                    bundle.putString("mobileNo", TextUtils.isEmpty(profileFragment.binding.inputField8.getText()) ? null : String.valueOf(profileFragment.binding.inputField8.getText()));
                    bundle.putString("email", TextUtils.isEmpty(profileFragment.binding.inputField3.getText()) ? null : String.valueOf(profileFragment.binding.inputField3.getText()));
                    String requestId = profileFragment.getTwoFaViewModel().lastCode != null ? profileFragment.getTwoFaViewModel().lastCode : "";
                    bundle.putString("requestId", requestId);
                    bundle.putString("medium", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE");
                    String credential = ((TwoFaModel) response.data).isEmail() ?
                            String.valueOf(profileFragment.binding.inputField3.getText()) :
                            (StringsKt.startsWith(profileFragment.phoneNumber, "+", false) ? profileFragment.phoneNumber : "+" + profileFragment.phoneNumber) + profileFragment.binding.inputField8.getText();
                    bundle.putString("credential", credential);
                    NavController navController = NavHostFragment.findNavController(profileFragment);
                    navController.navigate(R.id.twoFaVerification, bundle, null);
                }
                return;
            }
            default: {
                ApiResponse it = (ApiResponse) value;
                BlackProfileFragment profileFragment = this.fragment;
                ApiResponse response = this.response;
                int ordinal = it.status.ordinal();
                if (ordinal == 0) {
                    profileFragment.toggleVerificationDialog(true);
                } else if (ordinal == 1) {
                    profileFragment.toggleVerificationDialog(false);
                    if (it.error != null) {
                        profileFragment.getAppUtil().showError(it.error);
                    } else {
                        Toast.makeText(profileFragment.requireContext(), it.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    profileFragment.toggleVerificationDialog(false);
                    Bundle bundle = new Bundle();
                    // Unlike the other flows, the credential comes from the observed value, whose
                    // data must be a Gson JsonObject holding a 'credential' object.
                    JsonObject balance = ((JsonObject) it.data).get("credential").getAsJsonObject();
                    bundle.putSerializable("origin", TwoFaStatus.ACCOUNT_SETTING);
                    bundle.putSerializable("section", "ACCOUNT_SETTING");
                    boolean onlySwitch;
                    // onlySwitch is the negation of isSaving and defaults to true when isSaving
                    // has no value; for example, isSaving true gives onlySwitch false.
                    if (profileFragment.getTwoFaViewModel().isSaving.getValue() != null) {
                        Boolean isTagActive = (Boolean) profileFragment.getTwoFaViewModel().isSaving.getValue();
                        onlySwitch = !isTagActive.booleanValue();
                    } else {
                        onlySwitch = true;
                    }
                    bundle.putSerializable("onlySwitch", onlySwitch);
                    // isInternal takes the settings view model's emailEnabled value.
                    bundle.putSerializable("isInternal", profileFragment.getSettingsViewModel().emailEnabled);
                    // text starts empty and is the default for name, address and destinationTag.
                    // It is then reused for the medium and finally for the credential.
                    String text = "";
                    String name;
                    String address;
                    String destinationTag;
                    // name, address and destinationTag are filled only when isSaving holds true;
                    // null or false leaves each as an empty string.
                    if (profileFragment.getTwoFaViewModel().isSaving.getValue() != null) {
                        Boolean isTagActive = (Boolean) profileFragment.getTwoFaViewModel().isSaving.getValue();
                        if (isTagActive.booleanValue()) {
                            name = profileFragment.getSettingsViewModel().firstName;
                        } else {
                            name = text;
                        }
                    } else {
                        name = text;
                    }
                    bundle.putSerializable("name", name);
                    if (profileFragment.getTwoFaViewModel().isSaving.getValue() != null) {
                        Boolean isTagActive = (Boolean) profileFragment.getTwoFaViewModel().isSaving.getValue();
                        if (isTagActive.booleanValue()) {
                            // Address and destination tag are sent with surrounding whitespace
                            // trimmed.
                            address = StringsKt.trim(String.valueOf(profileFragment.binding.inputField10.getText())).toString();
                        } else {
                            address = text;
                        }
                    } else {
                        address = text;
                    }
                    bundle.putSerializable("address", address);
                    if (profileFragment.getTwoFaViewModel().isSaving.getValue() != null) {
                        Boolean isTagActive = (Boolean) profileFragment.getTwoFaViewModel().isSaving.getValue();
                        if (isTagActive.booleanValue()) {
                            destinationTag = StringsKt.trim(String.valueOf(profileFragment.binding.inputField2.getText())).toString();
                        } else {
                            destinationTag = text;
                        }
                    } else {
                        destinationTag = text;
                    }
                    bundle.putSerializable("destinationTag", destinationTag);
                    // The flags and medium still come from the captured response, while the
                    // credential below comes from the observed data.
                    bundle.putSerializable("isPhone", ((TwoFaModel) response.data).isMobile());
                    bundle.putSerializable("isEmail", ((TwoFaModel) response.data).isEmail());
                    if (((TwoFaModel) response.data).isEmail()) {
                        text = "EMAIL";
                    } else {
                        text = "MOBILE";
                    }
                    bundle.putSerializable("medium", text);
                    // Without an 'email' key the credential is built from the JSON as '+' plus
                    // countryCode plus mobileNo, so countryCode '44' and mobileNo '7000' give
                    // '+447000'. With the key, the email value is sent.
                    if (!balance.has("email")) {
                        text = "+" + balance.get("countryCode").getAsString() + balance.get("mobileNo").getAsString();
                    } else {
                        text = balance.get("email").getAsString();
                    }
                    bundle.putString("credential", text);
                    NavController navController = NavHostFragment.findNavController(profileFragment);
                    navController.navigate(R.id.twoFaVerification, bundle, null);
                }
                return;
            }
        }
    }
}
