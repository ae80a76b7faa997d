/*
 * Reacts to LiveData values for the 2FA verification screen, with the type fixed at construction
 * choosing the branch. Type 0 takes a TwoFaStatus and resets it to NONE. When online, it then
 * starts the matching step: navigation to set-password, a Volley account update, or a password,
 * profile or preference update observed by a new handler of type 5, 1 or 4. Other types take an
 * ApiResponse and turn its status into loading, an error report or a success action. The view
 * models carry shared state, chiefly lastCode (sent as requestId) and lastPreference (sent as
 * medium).
 */
package app.twofa;


import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.NetworkUtils;
import com.android.volley.DefaultRetryPolicy;
import com.chaos.view.PinView;
import com.gartazo.R;
import com.gartazo.models.SettingsResponse;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.NewTwofaVerification;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;

/**
 * Observer for the 2FA screen; {@code type} selects whether it reacts to a status change
 * or to one of the API responses.
 */
public final class TwofaResponseHandler implements Observer {
    /**
     * The screen whose arguments, view models, helper and navigation every branch works through.
     */
    public final NewTwofaVerification fragment;
    /**
     * Selects the branch in onChanged. Values 0 to 4 each have their own case; any other value,
     * such as the 5 used for password updates, falls to default.
     */
    public final int type;

    /**
     * Runs each time the observed LiveData emits, and obj is cast according to type.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                NewTwofaVerification verification = this.fragment;
                // The cast assumes a type-0 handler only ever receives TwoFaStatus values.
                TwoFaStatus twoFaStatus = (TwoFaStatus) obj;
                TwoFaStatus twoFaStatus2 = TwoFaStatus.SAVE_SETTING;
                TwoFaStatus twoFaStatus3 = TwoFaStatus.NONE;
                TwoFaStatus twoFaStatus4 = TwoFaStatus.EDIT_PROFILE;
                // Each handled status except TRANSFER and WITHDRAW is first set back to NONE with
                // setValue, which must run on the main thread. If this handler observes that
                // LiveData, a later re-delivery brings NONE, which matches no branch, so the step
                // is not repeated.
                if (twoFaStatus == TwoFaStatus.LOGIN_EMAIL) {
                    verification.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus3);
                    // A connectivity result of 0 is treated as offline. For the two login statuses
                    // nothing else happens here when online.
                    if (NetworkUtils.checkConnectivity(verification.requireActivity()) == 0) {
                        verification.getHelper().showMessage("internet");
                    }
                } else if (twoFaStatus == TwoFaStatus.LOGIN_MOBILE) {
                    verification.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus3);
                    if (NetworkUtils.checkConnectivity(verification.requireActivity()) == 0) {
                        verification.getHelper().showMessage("internet");
                    }
                } else if (twoFaStatus == TwoFaStatus.FORGOT_EMAIL) {
                    verification.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus3);
                    if (NetworkUtils.checkConnectivity(verification.requireActivity()) != 0) {
                        // The set-password screen receives the email as contact, no country code,
                        // and lastCode as requestId.
                        Bundle bundle = new Bundle();
                        bundle.putString("contact", verification.requireArguments().getString("email"));
                        bundle.putString("countryCode", null);
                        bundle.putString("requestId", verification.getTwoFaViewModel().lastCode);
                        // Popping first removes this verification screen, so going back from the
                        // set-password screen skips it.
                        NavController navController = NavHostFragment.findNavController(verification);
                        navController.popBackStack();
                        NavController navController2 = NavHostFragment.findNavController(verification);
                        navController2.navigate(R.id.setPasswordFragment, bundle, null);
                    } else {
                        verification.getHelper().showMessage("internet");
                    }
                } else if (twoFaStatus == TwoFaStatus.FORGOT_MOBILE) {
                    verification.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus3);
                    if (NetworkUtils.checkConnectivity(verification.requireActivity()) != 0) {
                        Bundle bundle2 = new Bundle();
                        // Same as the email case, except that contact is the mobile number and the
                        // stored country code is passed along.
                        bundle2.putString("contact", verification.requireArguments().getString("mobileNo"));
                        bundle2.putString("countryCode", verification.requireArguments().getString("countryCode"));
                        bundle2.putString("requestId", verification.getTwoFaViewModel().lastCode);
                        NavController navController = NavHostFragment.findNavController(verification);
                        navController.popBackStack();
                        NavController navController2 = NavHostFragment.findNavController(verification);
                        navController2.navigate(R.id.setPasswordFragment, bundle2, null);
                    } else {
                        verification.getHelper().showMessage("internet");
                    }
                } else if (twoFaStatus == TwoFaStatus.ACCOUNT_SETTING) {
                    verification.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus3);
                    if (NetworkUtils.checkConnectivity(verification.requireActivity()) != 0) {
                        // Loading is switched off again by TwofaApiCallback when the response or
                        // the error arrives.
                        verification.setLoading(true);
                        JSONObject jSONObject = new JSONObject();
                        // A JSONException is only printed, so the request still goes out with
                        // whatever fields were put before it.
                        try {
                            jSONObject.put("onlySwitch", verification.requireArguments().getBoolean("onlySwitch"));
                            jSONObject.put("isInternal", verification.requireArguments().getBoolean("isInternal"));
                            jSONObject.put("name", verification.requireArguments().getString("name"));
                            jSONObject.put("address", verification.requireArguments().getString("address"));
                            jSONObject.put("destinationTag", verification.requireArguments().getString("destinationTag"));
                            jSONObject.put("requestId", verification.getTwoFaViewModel().lastCode);
                            jSONObject.put("medium", verification.getTwoFaViewModel().lastPreference);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        timber.log.Timber.Forest.d(jSONObject.toString());
                        // Example: a stored user id of 42 gives baseUrl +
                        // "v2/user/42/account/update". One TwofaApiCallback handles the response
                        // and another handles the error.
                        AccountUpdateRequest updateAccountRequest = new AccountUpdateRequest(jSONObject, verification, ApiConfig.baseUrl + "v2/user/" + verification.getHelper().getStoredString("User_ID", "user_id") + "/account/update", new TwofaApiCallback(verification, 1), new TwofaApiCallback(verification, 2));
                        // Settings are a 60000 ms first timeout, one retry and a multiplier of
                        // 1.0. Volley adds timeout × multiplier on retry, so the second attempt
                        // waits up to 120000 ms.
                        DefaultRetryPolicy policy = new DefaultRetryPolicy(60000, 1, 1.0f);
                        updateAccountRequest.setRetryPolicy(policy);
                        com.android.volley.RequestQueue requestQueue = verification.requestQueue;
                        requestQueue.add(updateAccountRequest);
                    } else {
                        verification.getHelper().showMessage("internet");
                    }
                } else if (twoFaStatus == twoFaStatus2 || twoFaStatus == twoFaStatus4) {
                    verification.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus3);
                    if (NetworkUtils.checkConnectivity(verification.requireActivity()) != 0) {
                        // With update_password set, only the password change runs, and its result
                        // goes to the default branch through type 5.
                        if (verification.requireArguments().getBoolean("update_password")) {
                            // The password fields come from the arguments. The user id is read
                            // from the same "User_ID" store that case 1 writes.
                            SignupViewModel signupViewModel = (SignupViewModel) verification.signupViewModel.getValue();
                            String oldPassword = verification.requireArguments().getString("oldPassword");
                            String password = verification.requireArguments().getString("password");
                            String confirmPassword = verification.requireArguments().getString("confirmPassword");
                            String userId = verification.getHelper().getStoredString("User_ID", "user_id");
                            signupViewModel.updatePassword(oldPassword, password, confirmPassword, userId).observe(verification.getViewLifecycleOwner(), new TwofaResponseHandler(verification, 5));
                        } else {
                            JSONObject jSONObject2 = new JSONObject();
                            try {
                                // Fields follow the screen's currentStatus, not the status
                                // delivered here. EDIT_PROFILE sends names, countryId and
                                // dateOfBirth; SAVE_SETTING also sends mobileNo and email; any
                                // other currentStatus sends only medium and requestId. getLong
                                // gives 0 when dateOfBirth is absent.
                                if (verification.currentStatus == twoFaStatus4) {
                                    jSONObject2.put("firstName", verification.requireArguments().getString("firstName"));
                                    jSONObject2.put("lastName", verification.requireArguments().getString("lastName"));
                                    jSONObject2.put("countryId", verification.requireArguments().getString("countryId"));
                                    jSONObject2.put("dateOfBirth", verification.requireArguments().getLong("dateOfBirth"));
                                } else if (verification.currentStatus == twoFaStatus2) {
                                    jSONObject2.put("firstName", verification.requireArguments().getString("firstName"));
                                    jSONObject2.put("lastName", verification.requireArguments().getString("lastName"));
                                    jSONObject2.put("countryId", verification.requireArguments().getString("countryId"));
                                    jSONObject2.put("dateOfBirth", verification.requireArguments().getLong("dateOfBirth"));
                                    jSONObject2.put("mobileNo", verification.requireArguments().getString("mobileNo"));
                                    jSONObject2.put("email", verification.requireArguments().getString("email"));
                                }
                                // Here medium comes from the screen itself, while the
                                // account-update and toggle paths send lastPreference.
                                jSONObject2.put("medium", verification.medium);
                                jSONObject2.put("requestId", verification.getTwoFaViewModel().lastCode);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The profile result is handled by case 1, which stores the returned
                            // user fields and leaves the screen.
                            verification.getSettingsViewModel().updateProfile(jSONObject2).observe(verification.getViewLifecycleOwner(), new TwofaResponseHandler(verification, 1));
                        }
                    } else {
                        verification.getHelper().showMessage("internet");
                    }
                } else if (twoFaStatus == TwoFaStatus.TOGGLE_SETTING) {
                    verification.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus3);
                    if (NetworkUtils.checkConnectivity(verification.requireActivity()) != 0) {
                        TwoFAViewModel twoFaViewModel = verification.getTwoFaViewModel();
                        // Section, preference and checked state come from the arguments, and
                        // lastCode and lastPreference supply requestId and medium. Case 4 handles
                        // the result.
                        String sectionType = verification.requireArguments().getString("sectionType");
                        String preferenceType = verification.requireArguments().getString("preferenceType");
                        boolean isChecked = verification.requireArguments().getBoolean("isChecked");
                        String requestId = verification.getTwoFaViewModel().lastCode;
                        String medium = verification.getTwoFaViewModel().lastPreference;
                        twoFaViewModel.updatePreference(sectionType, preferenceType, isChecked, requestId, medium).observe(verification.getViewLifecycleOwner(), new TwofaResponseHandler(verification, 4));
                    } else {
                        verification.getHelper().showMessage("internet");
                    }
                } else if (twoFaStatus == TwoFaStatus.TRANSFER || twoFaStatus == TwoFaStatus.WITHDRAW) {
                    NavController navController = NavHostFragment.findNavController(verification);
                    navController.popBackStack();
                }
                return;
            }
            case 1: {
                NewTwofaVerification verification = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                // Status is read by ordinal: 0 shows loading, 1 reports the error, and 2 handles
                // the successful result. Cases 2, 3 and 4 use the same mapping.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    verification.setLoading(true);
                } else if (ordinal == 1) {
                    verification.setLoading(false);
                    // The error object is preferred. Only without one is the plain message
                    // toasted, here briefly (duration 0).
                    if (apiResponse.error != null) {
                        verification.getHelper().showError(apiResponse.error);
                    } else {
                        Toast.makeText(verification.requireContext(), apiResponse.message, 0).show();
                    }
                } else if (ordinal == 2) {
                    verification.setLoading(false);
                    // String.valueOf turns a null field or null data into the text "null", and
                    // that text is what gets stored.
                    HashMap<String, String> hashMap = new HashMap<>();
                    Object idData = apiResponse.data;
                    // Each key reads apiResponse.data afresh and casts it to SettingsResponse, so
                    // a success must carry that type.
                    hashMap.put("user_id", String.valueOf(idData == null ? null : Integer.valueOf(((SettingsResponse) idData).getId())));
                    Object mobileData = apiResponse.data;
                    hashMap.put("mobileNo", String.valueOf(mobileData == null ? null : ((SettingsResponse) mobileData).getMobileNo()));
                    Object countryData = apiResponse.data;
                    hashMap.put("countryCode", String.valueOf(countryData == null ? null : ((SettingsResponse) countryData).getCountryCode()));
                    Object emailData = apiResponse.data;
                    hashMap.put("email", String.valueOf(emailData == null ? null : ((SettingsResponse) emailData).getEmail()));
                    Object nameData = apiResponse.data;
                    // name joins first and last name with a space and name2 joins them without
                    // one. "Ana" and "Li" give "Ana Li" and "AnaLi"; null data gives "null null"
                    // and "nullnull".
                    hashMap.put("name", (nameData == null ? null : ((SettingsResponse) nameData).getFirstName()) + ' ' + ((Object) (nameData == null ? null : ((SettingsResponse) nameData).getLastName())));
                    Object firstNameData = apiResponse.data;
                    String firstName = firstNameData == null ? null : ((SettingsResponse) firstNameData).getFirstName();
                    Object lastNameData = apiResponse.data;
                    hashMap.put("name2", firstName + (lastNameData != null ? ((SettingsResponse) lastNameData).getLastName() : null));
                    // Stored under "User_ID", the store from which getStoredString later reads
                    // "user_id" for request URLs and the password update.
                    verification.sessionManager().storeData("User_ID", hashMap);
                    NavController navController = NavHostFragment.findNavController(verification);
                    navController.popBackStack();
                }
                return;
            }
            case 2: {
                NewTwofaVerification verification = this.fragment;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                TwoFaStatus twoFaStatus5 = TwoFaStatus.SAVE_SETTING;
                int ordinal2 = apiResponse2.status.ordinal();
                if (ordinal2 == 0) {
                    verification.setLoading(true);
                } else if (ordinal2 == 1) {
                    verification.setLoading(false);
                    timber.log.Timber.Forest.e(apiResponse2.error);
                    // On failure the submit button is enabled again. When currentStatus is
                    // SAVE_SETTING, the status returns to NONE through postValue, which may be
                    // called from any thread.
                    verification.binding().submitButton.setEnabled(true);
                    if (verification.currentStatus == twoFaStatus5) {
                        verification.getTwoFaViewModel().twoFaStatus.postValue(TwoFaStatus.NONE);
                    }
                    if (apiResponse2.error != null) {
                        verification.getHelper().showError(apiResponse2.error);
                    } else {
                        Toast.makeText(verification.requireContext(), apiResponse2.message, 1).show();
                    }
                } else if (ordinal2 == 2) {
                    verification.setLoading(false);
                    Toast.makeText(verification.requireContext(), apiResponse2.message, 1).show();
                }
                return;
            }
            case 3: {
                NewTwofaVerification verification = this.fragment;
                TwoFaStatus twoFaStatus6 = TwoFaStatus.NONE;
                TwoFaStatus twoFaStatus7 = TwoFaStatus.SAVE_SETTING;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                int ordinal3 = apiResponse3.status.ordinal();
                if (ordinal3 == 0) {
                    verification.setLoading(true);
                } else if (ordinal3 == 1) {
                    verification.setLoading(false);
                    // A failed check marks the pin container as errored and turns the pin text to
                    // the error colour.
                    verification.getHelper().setErrorState(verification.binding().pinContainer, true);
                    ((PinView) verification.getBinding().pinView).setTextColor(androidx.core.content.ContextCompat.getColor(verification.requireContext(), R.color.error_color));
                    if (verification.currentStatus == twoFaStatus7) {
                        verification.getTwoFaViewModel().twoFaStatus.postValue(twoFaStatus6);
                    }
                    if (apiResponse3.error != null) {
                        verification.getHelper().showError(apiResponse3.error);
                    } else {
                        Toast.makeText(verification.requireContext(), apiResponse3.message, 1).show();
                    }
                } else if (ordinal3 == 2) {
                    verification.setLoading(false);
                    ((PinView) verification.getBinding().pinView).setTextColor(androidx.core.content.ContextCompat.getColor(verification.requireContext(), R.color.greenColor));
                    // The returned requestId becomes lastCode, which the type-0 branch later sends
                    // as requestId. The cast requires data to be a Gson JsonObject holding that
                    // key.
                    TwoFAViewModel twoFaViewModel = verification.getTwoFaViewModel();
                    Object data = apiResponse3.data;
                    twoFaViewModel.lastCode = ((com.google.gson.JsonObject) data).get("requestId").getAsString();
                    // The medium just verified becomes lastPreference, which the account-update
                    // and toggle paths send as medium.
                    verification.getTwoFaViewModel().lastPreference = verification.medium;
                    // EDIT_SETTING in either the screen's currentStatus or the LiveData's current
                    // value leaves the screen here.
                    if (verification.currentStatus == TwoFaStatus.EDIT_SETTING || verification.getTwoFaViewModel().twoFaStatus.getValue() == TwoFaStatus.EDIT_SETTING) {
                        NavController navController = NavHostFragment.findNavController(verification);
                        navController.popBackStack();
                    }
                    // Posting currentStatus hands the verified action to observers of twoFaStatus.
                    // postValue delivers it later on the main thread, after this call returns.
                    verification.getTwoFaViewModel().twoFaStatus.postValue(verification.currentStatus);
                }
                return;
            }
            case 4: {
                NewTwofaVerification verification = this.fragment;
                ApiResponse apiResponse4 = (ApiResponse) obj;
                int ordinal4 = apiResponse4.status.ordinal();
                if (ordinal4 == 0) {
                    verification.setLoading(true);
                } else if (ordinal4 == 1) {
                    verification.setLoading(false);
                    if (apiResponse4.error != null) {
                        verification.getHelper().showError(apiResponse4.error);
                    } else {
                        Toast.makeText(verification.requireContext(), apiResponse4.message, 1).show();
                    }
                } else if (ordinal4 == 2) {
                    verification.setLoading(false);
                    Toast.makeText(verification.requireContext(), apiResponse4.message, 1).show();
                    NavController navController = NavHostFragment.findNavController(verification);
                    navController.popBackStack();
                }
                return;
            }
            default: {
                NewTwofaVerification verification = this.fragment;
                ApiResponse apiResponse5 = (ApiResponse) obj;
                // A null response gives a null status, which matches no branch and is ignored.
                ApiResponse.Status status = apiResponse5 == null ? null : apiResponse5.status;
                if (status == ApiResponse.Status.LOADING) {
                    verification.setLoading(true);
                } else if (status == ApiResponse.Status.ERROR) {
                    verification.setLoading(false);
                    if (apiResponse5.error != null) {
                        verification.getHelper().showError(apiResponse5.error);
                    } else {
                        // Without an error object, the message appears in a dialog titled with the
                        // app name, whose OK button only dismisses it.
                        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(verification.requireContext(), R.style.AlertDialogTheme);
                        dialogBuilder.setTitle(R.string.app_name);
                        dialogBuilder.setMessage(apiResponse5.message);
                        dialogBuilder.setPositiveButton("OK", null);
                        dialogBuilder.show();
                    }
                    verification.setLoading(false);
                } else if (status == ApiResponse.Status.SUCCESS) {
                    verification.setLoading(false);
                    Toast.makeText(verification.requireContext(), apiResponse5.message, 1).show();
                    NavController navController = NavHostFragment.findNavController(verification);
                    navController.popBackStack();
                }
                return;
            }
        }
    }

    /**
     * type may be any int; the type field describes which values reach which case.
     */
    public TwofaResponseHandler(NewTwofaVerification verification, int type) {
        this.type = type;
        this.fragment = verification;
    }
}
