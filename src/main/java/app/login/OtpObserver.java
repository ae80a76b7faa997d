/*
 * Relays LiveData emissions from the OTP verification screen into UI updates, stored user data and
 * navigation. Each instance is bound to one OtpVerification fragment and a numeric kind, and
 * onChanged switches on that kind to decide how to read the emitted value. Kind 2 reacts to the
 * shared two-factor status by starting an email or mobile login, or by moving to the set-password
 * screen. Those login calls are observed by new instances of kind 3 or kind 6. Kind 7 stores the
 * request id and medium that kind 2 later sends, then posts the origin status that kind 2 reacts
 * to.
 */
package app.login;


import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.OtpVerification;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.LoginViewModel;

import app.core.NetworkUtils;

import java.util.HashMap;
import timber.log.Timber;

/**
 * Used as a raw Observer, so every emission arrives as Object and each branch casts it to the type
 * its kind expects: Boolean for 0, LanguageModel for 1, TwoFaStatus for 2, and ApiResponse for 3
 * and above. A mismatched kind and source fails with a ClassCastException on the first emission.
 */
public final class OtpObserver implements Observer {
    // Selects which of the OtpVerification observers this instance acts as.
    public final int kind;
    /**
     * The fragment whose views, view models, arguments and navigation controller every branch acts
     * on.
     */
    public final OtpVerification owner;

    /**
     * The switch has only a default arm, so any kind value is accepted and the fragment is stored
     * for all of them; the kind alone selects the behaviour later.
     */
    public OtpObserver(OtpVerification fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.owner = fragment;
                return;
        }
    }

    /**
     * Dispatches on kind. Every branch returns directly, and kinds that are not 0 to 7 fall
     * through to the default arm.
     */
    @Override
    public final void onChanged(Object value) {
        // Hoisted so the status observer and the error paths of kinds 5 and 7 compare against, or
        // reset to, the same constants.
        TwoFaStatus saveSetting = TwoFaStatus.SAVE_SETTING;
        TwoFaStatus none = TwoFaStatus.NONE;
        switch (kind) {
            // Only true triggers onFlagRaised; false leaves the fragment untouched.
            case 0:
                OtpVerification otpVerification = this.owner;
                Boolean isLive = (Boolean) value;
                int i = OtpVerification.INITIAL_STATE;
                if (isLive) {
                    otpVerification.onFlagRaised();
                    return;
                }
                return;
            // Sets the language icon from the selected language's alpha-2 code; a null model
            // leaves the current icon unchanged.
            case 1:
                OtpVerification languageFragment = this.owner;
                LanguageModel languageModel = (LanguageModel) value;
                int i2 = OtpVerification.INITIAL_STATE;
                // getFlagResource gets R.drawable.globe as its second argument, next to the
                // alpha-2 code.
                if (languageModel != null) {
                    ((ImageView) languageFragment.getBinding().languageIcon).setImageResource(languageFragment.getAppUtil().getFlagResource(languageModel.getAlpha2(), R.drawable.globe));
                    return;
                }
                return;
            // Reacts to the shared two-factor status. Most branches reset it to NONE first, so a
            // later observer attaching to the same LiveData does not receive and replay the same
            // request.
            case 2:
                OtpVerification statusFragment = this.owner;
                TwoFaStatus it = (TwoFaStatus) value;
                int i3 = OtpVerification.INITIAL_STATE;
                // Email login: the credentials come from the fragment arguments, and the code and
                // preference come from what kind 7 stored on the view model.
                if (it == TwoFaStatus.LOGIN_EMAIL) {
                    statusFragment.getTwoFaViewModel().twoFaStatus.setValue(none);
                    // isConnected returns an int, and any non-zero result counts as online; zero
                    // shows the "internet" error instead of calling the server.
                    if (NetworkUtils.isConnected(statusFragment.requireActivity()) != 0) {
                        // The language preference is refreshed into the fragment field just before
                        // the call, so the login request carries the current value.
                        String string = statusFragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                        statusFragment.language = string;
                        Log.v("Jordan", "Email");
                        // Hides the error view (8 is View.GONE) and disables the verify button so
                        // the code cannot be submitted twice. It then observes the login result
                        // with a kind 3 observer on the view lifecycle, so the observer is dropped
                        // when the view is destroyed.
                        statusFragment.getBinding().errorView.setVisibility(8);
                        ((MaterialButton) statusFragment.getBinding().verifyButton).setEnabled(false);
                        ((LoginViewModel) statusFragment.loginViewModel.getValue()).login(statusFragment.requireArguments().getString("email"), statusFragment.requireArguments().getString("password"), statusFragment.requireArguments().getString("deviceToken"), statusFragment.getTwoFaViewModel().lastCode, statusFragment.getTwoFaViewModel().lastPreference, statusFragment.language).observe(statusFragment.getViewLifecycleOwner(), new OtpObserver(statusFragment, 3));
                        return;
                    }
                    statusFragment.getAppUtil().showError("internet");
                    return;
                } else if (it == TwoFaStatus.LOGIN_MOBILE) {
                    // Mobile login mirrors the email path but also sends countryCode and mobileNo,
                    // and its result goes to a kind 6 observer.
                    statusFragment.getTwoFaViewModel().twoFaStatus.setValue(none);
                    if (NetworkUtils.isConnected(statusFragment.requireActivity()) != 0) {
                        String string2 = statusFragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                        statusFragment.language = string2;
                        statusFragment.getBinding().errorView.setVisibility(8);
                        ((MaterialButton) statusFragment.getBinding().verifyButton).setEnabled(false);
                        ((LoginViewModel) statusFragment.loginViewModel.getValue()).loginWithMobile(statusFragment.requireArguments().getString("countryCode"), statusFragment.requireArguments().getString("mobileNo"), statusFragment.requireArguments().getString("password"), statusFragment.requireArguments().getString("deviceToken"), statusFragment.getTwoFaViewModel().lastCode, statusFragment.getTwoFaViewModel().lastPreference, statusFragment.language).observe(statusFragment.getViewLifecycleOwner(), new OtpObserver(statusFragment, 6));
                        return;
                    }
                    statusFragment.getAppUtil().showError("internet");
                    return;
                } else if (it == TwoFaStatus.FORGOT_EMAIL) {
                    // Forgot-password by email: once the code is verified, the user goes on to set
                    // a new password.
                    statusFragment.getTwoFaViewModel().twoFaStatus.setValue(none);
                    if (NetworkUtils.isConnected(statusFragment.requireActivity()) != 0) {
                        // The verified request id is passed as "requestId", so the set-password
                        // screen can prove that verification took place; countryCode is null
                        // because the contact is an email.
                        Bundle bundle = new Bundle();
                        bundle.putString("contact", statusFragment.requireArguments().getString("email"));
                        bundle.putString("countryCode", null);
                        bundle.putString("requestId", statusFragment.getTwoFaViewModel().lastCode);
                        bundle.putBoolean("isForgotPassword", true);
                        // Popping first replaces this OTP screen with setPasswordFragment instead
                        // of stacking it, so Back does not return to the spent code.
                        NavHostFragment.findNavController(statusFragment).popBackStack();
                        NavHostFragment.findNavController(statusFragment).navigate(R.id.setPasswordFragment, bundle, null);
                        return;
                    }
                    statusFragment.getAppUtil().showError("internet");
                    return;
                } else if (it == TwoFaStatus.FORGOT_MOBILE) {
                    statusFragment.getTwoFaViewModel().twoFaStatus.setValue(none);
                    if (NetworkUtils.isConnected(statusFragment.requireActivity()) != 0) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("contact", statusFragment.requireArguments().getString("mobileNo"));
                        // For mobile contacts, the country code travels with the number, since
                        // "contact" holds only mobileNo.
                        bundle2.putString("countryCode", statusFragment.requireArguments().getString("countryCode"));
                        bundle2.putString("requestId", statusFragment.getTwoFaViewModel().lastCode);
                        bundle2.putBoolean("isForgotPassword", true);
                        NavHostFragment.findNavController(statusFragment).popBackStack();
                        NavHostFragment.findNavController(statusFragment).navigate(R.id.setPasswordFragment, bundle2, null);
                        return;
                    }
                    statusFragment.getAppUtil().showError("internet");
                    return;
                } else if (it == TwoFaStatus.ACCOUNT_SETTING) {
                    // For account settings only the reset and the connectivity notice happen here.
                    statusFragment.getTwoFaViewModel().twoFaStatus.setValue(none);
                    if (NetworkUtils.isConnected(statusFragment.requireActivity()) == 0) {
                        statusFragment.getAppUtil().showError("internet");
                        return;
                    }
                    return;
                } else if (it == saveSetting || it == TwoFaStatus.EDIT_PROFILE) {
                    // SAVE_SETTING and EDIT_PROFILE only show the offline notice; unlike the
                    // neighbouring branches, the status is not reset to NONE.
                    if (NetworkUtils.isConnected(statusFragment.requireActivity()) == 0) {
                        statusFragment.getAppUtil().showError("internet");
                        return;
                    }
                    return;
                } else if (it == TwoFaStatus.TOGGLE_SETTING) {
                    // Toggle setting resets the status and shows the offline notice when there is
                    // no connection.
                    statusFragment.getTwoFaViewModel().twoFaStatus.setValue(none);
                    if (NetworkUtils.isConnected(statusFragment.requireActivity()) == 0) {
                        statusFragment.getAppUtil().showError("internet");
                        return;
                    }
                    return;
                } else if (it == TwoFaStatus.TRANSFER || it == TwoFaStatus.WITHDRAW) {
                    // Transfer and withdraw just leave the OTP screen; the status is left as it
                    // is.
                    NavHostFragment.findNavController(statusFragment).popBackStack();
                    return;
                } else {
                    return;
                }
            // Result of the email login started in kind 2. Ordinal 0 shows the progress dialog, 1
            // is handled as an error, and 2 stores the user and navigates.
            case 3:
                OtpVerification otpVerification2 = this.owner;
                ApiResponse response = (ApiResponse) value;
                int i4 = OtpVerification.INITIAL_STATE;
                int ordinal = response.status.ordinal();
                // Nested ordinal checks: anything other than 0, 1 or 2 falls through and does
                // nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // The user fields are flattened into a String map. When data is null,
                            // each String.valueOf wrapper yields the text "null", while the plain
                            // getters store a real null.
                            otpVerification2.showVerifyDialog(false);
                            HashMap<String, String> hashMap = new HashMap<>();
                            UserModel userModel = (UserModel) response.data;
                            hashMap.put("user_id", String.valueOf(userModel == null ? null : Integer.valueOf(userModel.getId())));
                            UserModel userModel2 = (UserModel) response.data;
                            hashMap.put("referralCode", userModel2 == null ? null : userModel2.getReferralCode());
                            UserModel userModel3 = (UserModel) response.data;
                            hashMap.put("token", userModel3 == null ? null : userModel3.getToken());
                            UserModel userModel4 = (UserModel) response.data;
                            hashMap.put("referralLink", userModel4 == null ? null : userModel4.getReferralLink());
                            UserModel userModel5 = (UserModel) response.data;
                            hashMap.put("mobileNo", userModel5 == null ? null : userModel5.getMobileNo());
                            UserModel userModel6 = (UserModel) response.data;
                            hashMap.put("countryCode", userModel6 == null ? null : userModel6.getCountryCode());
                            UserModel userModel7 = (UserModel) response.data;
                            hashMap.put("email", userModel7 == null ? null : userModel7.getEmail());
                            UserModel userModel8 = (UserModel) response.data;
                            hashMap.put("userName", userModel8 == null ? null : userModel8.getUserName());
                            UserModel userModel9 = (UserModel) response.data;
                            hashMap.put("mobileNoVerified", String.valueOf(userModel9 == null ? null : Boolean.valueOf(userModel9.isMobileNoVerified())));
                            StringBuilder sb = new StringBuilder();
                            UserModel userModel10 = (UserModel) response.data;
                            // "name" joins the first and last name with a space, and "name2" joins
                            // them without one. For "Ana" and "Lee" that gives "Ana Lee" and
                            // "AnaLee"; with no data they become "null null" and "nullnull".
                            StringBuilder append = sb.append(userModel10 == null ? null : userModel10.getFirstName());
                            append.append(' ');
                            UserModel userModel11 = (UserModel) response.data;
                            append.append(userModel11 == null ? null : userModel11.getLastName());
                            hashMap.put("name", append.toString());
                            StringBuilder sb2 = new StringBuilder();
                            UserModel userModel12 = (UserModel) response.data;
                            sb2.append((Object) (userModel12 == null ? null : userModel12.getFirstName()));
                            UserModel userModel13 = (UserModel) response.data;
                            sb2.append((Object) (userModel13 == null ? null : userModel13.getLastName()));
                            hashMap.put("name2", sb2.toString());
                            UserModel userModel14 = (UserModel) response.data;
                            hashMap.put("member", String.valueOf(userModel14 == null ? null : Integer.valueOf(userModel14.getMember())));
                            UserModel userModel15 = (UserModel) response.data;
                            hashMap.put("appLang", String.valueOf(userModel15 == null ? null : userModel15.getAppLang()));
                            UserModel userModel16 = (UserModel) response.data;
                            hashMap.put("gameLang", String.valueOf(userModel16 == null ? null : userModel16.getGameLang()));
                            // The map is saved under "User_ID" before the "setpin" check below, so
                            // that check reads the same store.
                            otpVerification2.getPrefManager().saveMap("User_ID", hashMap);
                            // areEqual is null-safe, so the PIN-login route is taken when "setpin"
                            // reads as anything but "" or "false", including null.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(otpVerification2.getPrefManager().getString("User_ID", "setpin"), "") && !kotlin.jvm.internal.Intrinsics.areEqual(otpVerification2.getPrefManager().getString("User_ID", "setpin"), "false")) {
                                ((MaterialButton) otpVerification2.getBinding().verifyButton).setEnabled(true);
                                // Pops up to and including loginFragment, so Back from the PIN
                                // login cannot reach the login or OTP screens.
                                NavHostFragment.findNavController(otpVerification2).popBackStack(R.id.loginFragment, true);
                                NavHostFragment.findNavController(otpVerification2).navigate(R.id.pinLoginFragment, null, null);
                                return;
                            }
                            // Without a PIN, the user goes to pinFragment to create one, with the
                            // email as contact and isLogin always true here.
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("contact", otpVerification2.requireArguments().getString("email"));
                            bundle3.putString("type", "email");
                            bundle3.putBoolean("isLogin", true);
                            NavHostFragment.findNavController(otpVerification2).popBackStack();
                            NavHostFragment.findNavController(otpVerification2).navigate(R.id.pinFragment, bundle3, null);
                            return;
                        }
                        return;
                    }
                    // Error: an error from the server is shown as an alert; otherwise the inline
                    // error view is made visible (0 is View.VISIBLE). Either way, verify is
                    // enabled again so the user can retry.
                    otpVerification2.showVerifyDialog(false);
                    if (response.error != null) {
                        otpVerification2.getAppUtil().showAlert(response.error);
                    } else {
                        otpVerification2.getBinding().errorView.setVisibility(0);
                    }
                    ((MaterialButton) otpVerification2.getBinding().verifyButton).setEnabled(true);
                    return;
                }
                // Ordinal 0 only shows the progress dialog; the button stays disabled until 1 or 2
                // arrives.
                otpVerification2.showVerifyDialog(true);
                return;
            // Generic request result. A null emission, or one without a status, is ignored.
            case 4:
                OtpVerification otpVerification3 = this.owner;
                ApiResponse apiResponse = (ApiResponse) value;
                int i5 = OtpVerification.INITIAL_STATE;
                // The status is read null-safely here, unlike kinds 3, 5, 6 and 7, which
                // dereference response.status directly.
                ApiResponse.Status status = apiResponse == null ? null : apiResponse.status;
                if (status != null) {
                    int ordinal2 = status.ordinal();
                    if (ordinal2 == 0) {
                        otpVerification3.showVerifyDialog(true);
                        return;
                    } else if (ordinal2 == 1) {
                        otpVerification3.showVerifyDialog(false);
                        // With no error text, the server message is shown in a Material alert
                        // titled with the app name and a single OK button.
                        if (apiResponse.error != null) {
                            otpVerification3.getAppUtil().showAlert(apiResponse.error);
                        } else {
                            com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(otpVerification3.requireContext(), R.style.AlertDialogTheme);
                            alertDialogBuilder.setTitle(R.string.app_name);
                            String message = apiResponse.message;
                            alertDialogBuilder.setMessage(message);
                            alertDialogBuilder.setPositiveButton("OK", null);
                            alertDialogBuilder.show();
                        }
                        otpVerification3.showVerifyDialog(false);
                        return;
                    } else if (ordinal2 == 2) {
                        otpVerification3.showVerifyDialog(false);
                        // Success only hides the progress dialog and shows the message as a long
                        // toast (1 is Toast.LENGTH_LONG); there is no navigation.
                        Toast.makeText(otpVerification3.requireContext(), apiResponse.message, 1).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Result of a resend. Both the error and success branches enable the resend view again
            // so the user can request another code.
            case 5:
                OtpVerification otpVerification4 = this.owner;
                ApiResponse response2 = (ApiResponse) value;
                int i6 = OtpVerification.INITIAL_STATE;
                int ordinal3 = response2.status.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 == 2) {
                            otpVerification4.showVerifyDialog(false);
                            ((TextView) otpVerification4.getBinding().resendView).setEnabled(true);
                            Toast.makeText(otpVerification4.requireContext(), response2.message, 1).show();
                            return;
                        }
                        return;
                    }
                    // The error is logged through Timber before the UI is updated.
                    otpVerification4.showVerifyDialog(false);
                    Timber.Forest appLogger = Timber.Forest;
                    appLogger.e(response2.error);
                    ((TextView) otpVerification4.getBinding().resendView).setEnabled(true);
                    // Coming from SAVE_SETTING, the status is posted back to NONE so a failed
                    // resend does not leave that request pending.
                    if (otpVerification4.origin == saveSetting) {
                        otpVerification4.getTwoFaViewModel().twoFaStatus.postValue(none);
                    }
                    // The error text wins; with none, the message is shown as a long toast.
                    if (response2.error != null) {
                        otpVerification4.getAppUtil().showAlert(response2.error);
                        return;
                    } else {
                        Toast.makeText(otpVerification4.requireContext(), response2.message, 1).show();
                        return;
                    }
                }
                otpVerification4.showVerifyDialog(true);
                return;
            // Result of the mobile login from kind 2. It follows kind 3 but stores extra fields,
            // writes default preferences and fills the PIN bundle differently.
            case 6:
                OtpVerification otpVerification5 = this.owner;
                ApiResponse response3 = (ApiResponse) value;
                int i7 = OtpVerification.INITIAL_STATE;
                int ordinal4 = response3.status.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 == 2) {
                            otpVerification5.showVerifyDialog(false);
                            HashMap<String, String> hashMap2 = new HashMap<>();
                            UserModel userModel17 = (UserModel) response3.data;
                            hashMap2.put("user_id", String.valueOf(userModel17 == null ? null : Integer.valueOf(userModel17.getId())));
                            UserModel userModel18 = (UserModel) response3.data;
                            hashMap2.put("referralCode", userModel18 == null ? null : userModel18.getReferralCode());
                            UserModel userModel19 = (UserModel) response3.data;
                            hashMap2.put("token", userModel19 == null ? null : userModel19.getToken());
                            UserModel userModel20 = (UserModel) response3.data;
                            hashMap2.put("referralLink", userModel20 == null ? null : userModel20.getReferralLink());
                            UserModel userModel21 = (UserModel) response3.data;
                            hashMap2.put("mobileNo", userModel21 == null ? null : userModel21.getMobileNo());
                            UserModel userModel22 = (UserModel) response3.data;
                            hashMap2.put("countryCode", userModel22 == null ? null : userModel22.getCountryCode());
                            UserModel userModel23 = (UserModel) response3.data;
                            hashMap2.put("email", userModel23 == null ? null : userModel23.getEmail());
                            UserModel userModel24 = (UserModel) response3.data;
                            hashMap2.put("userName", userModel24 == null ? null : userModel24.getUserName());
                            UserModel userModel25 = (UserModel) response3.data;
                            hashMap2.put("mobileNoVerified", String.valueOf(userModel25 == null ? null : Boolean.valueOf(userModel25.isMobileNoVerified())));
                            StringBuilder sb3 = new StringBuilder();
                            UserModel userModel26 = (UserModel) response3.data;
                            StringBuilder append2 = sb3.append(userModel26 == null ? null : userModel26.getFirstName());
                            append2.append(' ');
                            UserModel userModel27 = (UserModel) response3.data;
                            append2.append(userModel27 == null ? null : userModel27.getLastName());
                            hashMap2.put("name", append2.toString());
                            StringBuilder sb4 = new StringBuilder();
                            UserModel userModel28 = (UserModel) response3.data;
                            sb4.append((Object) (userModel28 == null ? null : userModel28.getFirstName()));
                            UserModel userModel29 = (UserModel) response3.data;
                            sb4.append((Object) (userModel29 == null ? null : userModel29.getLastName()));
                            hashMap2.put("name2", sb4.toString());
                            UserModel userModel30 = (UserModel) response3.data;
                            hashMap2.put("member", String.valueOf(userModel30 == null ? null : Integer.valueOf(userModel30.getMember())));
                            UserModel userModel31 = (UserModel) response3.data;
                            hashMap2.put("appLang", String.valueOf(userModel31 == null ? null : userModel31.getAppLang()));
                            UserModel userModel32 = (UserModel) response3.data;
                            hashMap2.put("gameLang", String.valueOf(userModel32 == null ? null : userModel32.getGameLang()));
                            UserModel userModel33 = (UserModel) response3.data;
                            // The extra fields over kind 3 are showBattleRoyal, isNewUser and
                            // memberType.
                            hashMap2.put("showBattleRoyal", userModel33 == null ? null : userModel33.getShowBattleRoyal());
                            UserModel userModel34 = (UserModel) response3.data;
                            hashMap2.put("isNewUser", String.valueOf(userModel34 == null ? null : userModel34.getIsNewUser()));
                            UserModel userModel35 = (UserModel) response3.data;
                            hashMap2.put("memberType", userModel35 == null ? null : userModel35.getMemberType());
                            UserModel userModel36 = (UserModel) response3.data;
                            // A null or empty profile image is stored as "", never as "null". For
                            // example, "" from the server stays "", and "a.png" stays "a.png".
                            String userProfileImage = userModel36 == null ? null : userModel36.getUserProfileImage();
                            String profileImage = "";
                            if (!(userProfileImage == null || userProfileImage.length() == 0)) {
                                UserModel userModel37 = (UserModel) response3.data;
                                profileImage = String.valueOf(userModel37 == null ? null : userModel37.getUserProfileImage());
                            }
                            hashMap2.put("userProfileImage", profileImage);
                            // "back_office" is copied from the "URL" preference set into the
                            // default SharedPreferences, together with isNewUser as text.
                            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(otpVerification5.requireContext()).edit();
                            edit.putString("back_office", otpVerification5.getAppUtil().getPrefrence("URL", "back_office"));
                            Object newUserData = response3.data;
                            edit.putString("isNewUser", ((UserModel) newUserData).getIsNewUser().toString());
                            // commit() writes synchronously, so these values are on disk before
                            // the navigation below.
                            edit.commit();
                            otpVerification5.getPrefManager().saveMap("User_ID", hashMap2);
                            // Same PIN rule as kind 3: any stored "setpin" value other than "" or
                            // "false" goes to pinLoginFragment.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(otpVerification5.getPrefManager().getString("User_ID", "setpin"), "") && !kotlin.jvm.internal.Intrinsics.areEqual(otpVerification5.getPrefManager().getString("User_ID", "setpin"), "false")) {
                                ((MaterialButton) otpVerification5.getBinding().verifyButton).setEnabled(true);
                                NavHostFragment.findNavController(otpVerification5).popBackStack(R.id.loginFragment, true);
                                NavHostFragment.findNavController(otpVerification5).navigate(R.id.pinLoginFragment, null, null);
                                return;
                            }
                            // The contact is the mobile number with type "phone"; isLogin takes
                            // the user's email-verified flag instead of a fixed true.
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("contact", otpVerification5.requireArguments().getString("mobileNo"));
                            bundle4.putString("type", "phone");
                            Object loginData = response3.data;
                            bundle4.putBoolean("isLogin", ((UserModel) loginData).isEmailVerified());
                            NavHostFragment.findNavController(otpVerification5).popBackStack();
                            NavHostFragment.findNavController(otpVerification5).navigate(R.id.pinFragment, bundle4, null);
                            return;
                        }
                        return;
                    }
                    otpVerification5.showVerifyDialog(false);
                    if (response3.error != null) {
                        otpVerification5.getAppUtil().showAlert(response3.error);
                    } else {
                        otpVerification5.getBinding().errorView.setVisibility(0);
                    }
                    ((MaterialButton) otpVerification5.getBinding().verifyButton).setEnabled(true);
                    return;
                }
                otpVerification5.showVerifyDialog(true);
                return;
            // Result of the OTP verification request. On success it hands the verified request to
            // the status observer through the view model.
            case 7:
                OtpVerification otpVerification6 = this.owner;
                ApiResponse response4 = (ApiResponse) value;
                int i8 = OtpVerification.INITIAL_STATE;
                int ordinal5 = response4.status.ordinal();
                if (ordinal5 != 0) {
                    if (ordinal5 != 1) {
                        if (ordinal5 == 2) {
                            otpVerification6.showVerifyDialog(false);
                            // The "requestId" from the JSON body becomes lastCode, which kind 2
                            // passes to login or to the set-password screen.
                            otpVerification6.getTwoFaViewModel().lastCode = ((com.google.gson.JsonObject) response4.data).get("requestId").getAsString();
                            // The medium becomes lastPreference, which kind 2 sends with the login
                            // calls.
                            otpVerification6.getTwoFaViewModel().lastPreference = otpVerification6.medium;
                            // From edit-setting, whether recorded as the fragment's origin or as
                            // the current shared status, the OTP screen is popped before the
                            // status is posted.
                            if (otpVerification6.origin == TwoFaStatus.EDIT_SETTING || otpVerification6.getTwoFaViewModel().twoFaStatus.getValue() == TwoFaStatus.EDIT_SETTING) {
                                NavHostFragment.findNavController(otpVerification6).popBackStack();
                            }
                            // postValue defers delivery to the main thread, so observers of the
                            // status, such as kind 2, react after this callback returns.
                            otpVerification6.getTwoFaViewModel().twoFaStatus.postValue(otpVerification6.origin);
                            return;
                        }
                        return;
                    }
                    // Error: verify is enabled again, and a SAVE_SETTING origin resets the status
                    // to NONE so it is not left pending.
                    otpVerification6.showVerifyDialog(false);
                    ((MaterialButton) otpVerification6.getBinding().verifyButton).setEnabled(true);
                    if (otpVerification6.origin == saveSetting) {
                        otpVerification6.getTwoFaViewModel().twoFaStatus.postValue(none);
                    }
                    // The error text is shown as an alert; with none, the inline error view is
                    // shown.
                    if (response4.error != null) {
                        otpVerification6.getAppUtil().showAlert(response4.error);
                        return;
                    } else {
                        otpVerification6.getBinding().errorView.setVisibility(0);
                        return;
                    }
                }
                // Progress: the verify dialog is shown until a final status arrives.
                otpVerification6.showVerifyDialog(true);
                return;
            // All other kinds: a result that, on success, enters the main screen. A null emission
            // or status is ignored.
            default:
                OtpVerification otpVerification7 = this.owner;
                ApiResponse apiResponse2 = (ApiResponse) value;
                int i9 = OtpVerification.INITIAL_STATE;
                // Ordinal 0 shows progress, 1 is the error path and 2 is success; other ordinals
                // do nothing.
                ApiResponse.Status status2 = apiResponse2 == null ? null : apiResponse2.status;
                if (status2 != null) {
                    int ordinal6 = status2.ordinal();
                    if (ordinal6 == 0) {
                        otpVerification7.showVerifyDialog(true);
                        return;
                    } else if (ordinal6 == 1) {
                        ((MaterialButton) otpVerification7.getBinding().verifyButton).setEnabled(true);
                        // Error: the dialog is hidden and the error alert, or the message dialog,
                        // is shown; the button is enabled both before and after.
                        otpVerification7.showVerifyDialog(false);
                        if (apiResponse2.error != null) {
                            otpVerification7.getAppUtil().showAlert(apiResponse2.error);
                        } else {
                            com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder2 = new com.google.android.material.dialog.MaterialAlertDialogBuilder(otpVerification7.requireContext(), R.style.AlertDialogTheme);
                            alertDialogBuilder2.setTitle(R.string.app_name);
                            String message2 = apiResponse2.message;
                            alertDialogBuilder2.setMessage(message2);
                            alertDialogBuilder2.setPositiveButton("OK", null);
                            alertDialogBuilder2.show();
                        }
                        ((MaterialButton) otpVerification7.getBinding().verifyButton).setEnabled(true);
                        otpVerification7.showVerifyDialog(false);
                        return;
                    } else if (ordinal6 == 2) {
                        // Success: the message is shown as a long toast and verify is enabled
                        // again.
                        otpVerification7.showVerifyDialog(false);
                        Toast.makeText(otpVerification7.requireContext(), apiResponse2.message, 1).show();
                        ((MaterialButton) otpVerification7.getBinding().verifyButton).setEnabled(true);
                        // Records "isEmail" as "true" under "User_ID" before leaving the screen.
                        otpVerification7.getAppUtil().saveString("User_ID", "isEmail", "true");
                        // Opens MainActivity from the fragment's context.
                        otpVerification7.startActivity(new Intent(otpVerification7.requireContext(), MainActivity.class));
                        // Finishing the hosting activity removes the login flow, so Back from
                        // MainActivity does not return to it.
                        otpVerification7.requireActivity().finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
