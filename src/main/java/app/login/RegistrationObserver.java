/*
 * One observer class whose variant decides how a LiveData value updates RegistrationFragment.
 * Variant 0 reapplies localized text when a Boolean is true, 1 shows or hides the Facebook, Google
 * and Twitter buttons from a settings response, and 2 stores a picked Country. Variants 3, 4 and
 * the default pass response data to handleLoginResponse. Every ApiResponse branch shares one
 * status pattern: ordinal 0 shows the progress dialog, 1 hides it and reports the failure, 2 hides
 * it and uses the data, and any other ordinal is ignored.
 */
package app.login;


import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.RegistrationFragment;
import com.daldenex.worldutil.Country;

import app.binding.RegistrationBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationObserver implements Observer {
    /**
     * Values 0 to 4 pick a branch, and any other value takes the default branch, which also
     * reports failures in a dialog.
     */
    public final int variant;
    public final RegistrationFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                RegistrationFragment registrationFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A false value does nothing, so text is only reapplied when the Boolean is true.
                if (bool.booleanValue()) {
                    registrationFragment.applyLocalizedText();
                    return;
                }
                return;
            case 1:
                RegistrationFragment registrationFragment2 = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(registrationFragment2, "this$0");
                // Branches depend on the declaration order of the status enum, so reordering its
                // constants changes which branch runs.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    registrationFragment2.showProgressDialog(true);
                    return;
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    registrationFragment2.showProgressDialog(false);
                    RegistrationBinding registrationBinding = registrationFragment2.binding;
                    if (registrationBinding != null) {
                        // Each social button is shown only when its platform entry exists and is enabled.
                        JsonObject facebookData = (JsonObject) apiResponse.data;
                        JsonElement facebookSetting;
                        // 0 and 8 are View.VISIBLE and View.GONE; data {"facebook": true} shows
                        // the button, while a missing key, a false value or null data hides it.
                        registrationBinding.mcvFacebook.setVisibility(facebookData != null && facebookData.has("facebook") && (facebookSetting = facebookData.get("facebook")) != null && facebookSetting.getAsBoolean() ? 0 : 8);
                        RegistrationBinding registrationBinding2 = registrationFragment2.binding;
                        if (registrationBinding2 != null) {
                            JsonObject googleData = (JsonObject) apiResponse.data;
                            JsonElement googleSetting;
                            registrationBinding2.mcvGoogle.setVisibility(googleData != null && googleData.has("google") && (googleSetting = googleData.get("google")) != null && googleSetting.getAsBoolean() ? 0 : 8);
                            RegistrationBinding registrationBinding3 = registrationFragment2.binding;
                            if (registrationBinding3 != null) {
                                JsonObject twitterData = (JsonObject) apiResponse.data;
                                JsonElement twitterSetting;
                                registrationBinding3.mcvTwitter.setVisibility(twitterData != null && twitterData.has("twitter") && (twitterSetting = twitterData.get("twitter")) != null && twitterSetting.getAsBoolean() ? 0 : 8);
                                return;
                            }
                        }
                    }
                    // Reached when binding is null at any of the three reads, after the progress
                    // dialog has already been hidden.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    registrationFragment2.showProgressDialog(false);
                    VolleyError volleyError = apiResponse.error;
                    // A network error goes to AppUtil.handleError; otherwise only the response
                    // message is toasted.
                    if (volleyError != null) {
                        registrationFragment2.getAppUtil().handleError(volleyError);
                    } else {
                        Toast.makeText(registrationFragment2.requireContext(), apiResponse.message, 1).show();
                    }
                    return;
                }
            case 2:
                RegistrationFragment registrationFragment3 = this.fragment;
                Country country = (Country) obj;
                Intrinsics.checkNotNullParameter(registrationFragment3, "this$0");
                // The dial code is stored in the field named email, and only a non-null Country
                // refreshes the continue button state.
                if (country != null) {
                    registrationFragment3.email = country.getDialCode();
                    registrationFragment3.country = country.getName();
                    registrationFragment3.updateContinueButtonState();
                    return;
                }
                // A cleared selection empties both fields but leaves the continue button state as
                // it was.
                registrationFragment3.email = "";
                registrationFragment3.country = "";
                return;
            case 3:
                RegistrationFragment registrationFragment4 = this.fragment;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(registrationFragment4, "this$0");
                int ordinal2 = apiResponse2.status.ordinal();
                if (ordinal2 == 0) {
                    registrationFragment4.showProgressDialog(true);
                    return;
                } else if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        return;
                    }
                    registrationFragment4.showProgressDialog(false);
                    Object obj2 = apiResponse2.data;
                    // A success status must carry data; null data throws here before
                    // handleLoginResponse runs.
                    Intrinsics.checkNotNull(obj2);
                    registrationFragment4.handleLoginResponse((JsonObject) obj2);
                    return;
                } else {
                    registrationFragment4.showProgressDialog(false);
                    // Variants 3 and 4 report failures only as a toast of the message and ignore
                    // the error field.
                    Toast.makeText(registrationFragment4.requireContext(), apiResponse2.message, 1).show();
                    return;
                }
            case 4:
                RegistrationFragment registrationFragment5 = this.fragment;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(registrationFragment5, "this$0");
                int ordinal3 = apiResponse3.status.ordinal();
                if (ordinal3 == 0) {
                    registrationFragment5.showProgressDialog(true);
                    return;
                } else if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        return;
                    }
                    registrationFragment5.showProgressDialog(false);
                    Object obj3 = apiResponse3.data;
                    Intrinsics.checkNotNull(obj3);
                    registrationFragment5.handleLoginResponse((JsonObject) obj3);
                    return;
                } else {
                    registrationFragment5.showProgressDialog(false);
                    Toast.makeText(registrationFragment5.requireContext(), apiResponse3.message, 1).show();
                    return;
                }
            default:
                RegistrationFragment registrationFragment6 = this.fragment;
                ApiResponse apiResponse4 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(registrationFragment6, "this$0");
                int ordinal4 = apiResponse4.status.ordinal();
                if (ordinal4 == 0) {
                    registrationFragment6.showProgressDialog(true);
                    return;
                } else if (ordinal4 != 1) {
                    if (ordinal4 != 2) {
                        return;
                    }
                    registrationFragment6.showProgressDialog(false);
                    Object obj4 = apiResponse4.data;
                    Intrinsics.checkNotNull(obj4);
                    registrationFragment6.handleLoginResponse((JsonObject) obj4);
                    return;
                } else {
                    registrationFragment6.showProgressDialog(false);
                    // This variant shows the failure message twice, in an alert dialog titled with
                    // the app name and in a toast.
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(registrationFragment6.requireContext(), R.style.AlertDialogTheme);
                    alertDialogBuilder.setTitle(R.string.app_name);
                    String str = apiResponse4.message;
                    alertDialogBuilder.setMessage(str);
                    alertDialogBuilder.setPositiveButton("OK", null);
                    alertDialogBuilder.show();
                    Toast.makeText(registrationFragment6.requireContext(), apiResponse4.message, 1).show();
                    return;
                }
        }
    }

    public RegistrationObserver(RegistrationFragment registrationFragment, int i) {
        this.variant = i;
        this.fragment = registrationFragment;
    }
}
