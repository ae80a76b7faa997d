/*
 * Handles clicks on an OtpVerification fragment, with the constructor's int choosing one of four
 * actions: open a language dialog, verify the entered code, request a new code, or go to the login
 * screen. Verify and resend pick a TwoFaViewModel call from the fragment's origin status and store
 * the returned LiveData on the fragment as otpResponse or tokenResponse. That LiveData is then
 * observed with an OtpObserver whose number picks its handler. Phone numbers, email, password and
 * device token come from the fragment's arguments bundle, while section and medium are fields of
 * the fragment.
 */
package app.login;


import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui2.LanguageDialog;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.ui.login_signup.OtpVerification;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.SignupViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several buttons; the branch value fixed at construction decides which
 * action a click runs.
 */
public final class OtpClickListener implements View.OnClickListener {
    /**
     * 0 opens the language dialog, 1 verifies, 2 resends, and any other value navigates to the
     * login destination.
     */
    public final int branch;
    public final OtpVerification fragment;

    @Override
    public final void onClick(View view) {
        // Local aliases for the origin statuses; origin is compared to them by identity in cases 1
        // and 2.
        TwoFaStatus twoFaStatus = TwoFaStatus.SAVE_SETTING;
        TwoFaStatus twoFaStatus2 = TwoFaStatus.FORGOT_EMAIL;
        TwoFaStatus twoFaStatus3 = TwoFaStatus.LOGIN_EMAIL;
        TwoFaStatus twoFaStatus4 = TwoFaStatus.FORGOT_MOBILE;
        TwoFaStatus twoFaStatus5 = TwoFaStatus.LOGIN_MOBILE;
        switch (this.branch) {
            case 0:
                OtpVerification otpVerification = this.fragment;
                int i = OtpVerification.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpVerification, "this$0");
                FragmentManager childFragmentManager = otpVerification.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogFragment languageDialog = new LanguageDialog();
                // The listener for the "LANG" result is registered before the dialog is shown and
                // is bound to the view lifecycle, so the result reaches CallbackDispatcher only
                // while the view exists.
                childFragmentManager.setFragmentResultListener("LANG", otpVerification.getViewLifecycleOwner(), new CallbackDispatcher(otpVerification));
                languageDialog.show(childFragmentManager, "abc");
                return;
            case 1:
                OtpVerification otpVerification2 = this.fragment;
                int i2 = OtpVerification.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpVerification2, "this$0");
                // An empty code only shows a Toast; no request is sent and the button stays
                // enabled.
                if (TextUtils.isEmpty(((PinView) otpVerification2.getBinding().otpView).getText())) {
                    Toast.makeText(otpVerification2.requireContext(), "Please Enter Otp", 1).show();
                } else if (otpVerification2.requireArguments().getBoolean("AddedEmail")) {
                    ((MaterialButton) otpVerification2.getBinding().verifyButton).setEnabled(false);
                    ((SignupViewModel) otpVerification2.signupViewModelDelegate.getValue()).updateEmail(otpVerification2.credential, String.valueOf(((PinView) otpVerification2.getBinding().otpView).getText()), otpVerification2.getAppUtil().getPref("User_ID", "user_id")).observe(otpVerification2.getViewLifecycleOwner(), new OtpObserver(otpVerification2, 8));
                } else {
                    // 8 is View.GONE; an earlier error message is hidden before the new attempt.
                    otpVerification2.getBinding().errorText.setVisibility(8);
                    ((MaterialButton) otpVerification2.getBinding().verifyButton).setEnabled(false);
                    TwoFaStatus twoFaStatus6 = otpVerification2.origin;
                    // Mobile login and forgot-mobile origins send country code, mobile number,
                    // password and device token with the code; email origins below send email
                    // instead of the phone details.
                    if (twoFaStatus6 == twoFaStatus5 || twoFaStatus6 == twoFaStatus4) {
                        otpVerification2.otpResponse = otpVerification2.getTwoFaViewModel().verifyMobileLoginOtp(String.valueOf(((PinView) otpVerification2.getBinding().otpView).getText()), otpVerification2.section, otpVerification2.medium, otpVerification2.requireArguments().getString("countryCode"), otpVerification2.requireArguments().getString("mobileNo"), otpVerification2.requireArguments().getString("password"), otpVerification2.requireArguments().getString("deviceToken"), "ANDROID");
                    } else if (twoFaStatus6 == twoFaStatus3 || twoFaStatus6 == twoFaStatus2) {
                        otpVerification2.otpResponse = otpVerification2.getTwoFaViewModel().verifyEmailLoginOtp(String.valueOf(((PinView) otpVerification2.getBinding().otpView).getText()), otpVerification2.section, otpVerification2.medium, otpVerification2.requireArguments().getString("email"), otpVerification2.requireArguments().getString("password"), otpVerification2.requireArguments().getString("deviceToken"), "ANDROID");
                    } else if (twoFaStatus6 == twoFaStatus) {
                        // Section is overwritten before the call, so the fragment keeps
                        // "SAVE_SETTING" afterwards; the "medium" argument, not the medium field,
                        // chooses mobile or email here.
                        otpVerification2.section = "SAVE_SETTING";
                        otpVerification2.otpResponse = Intrinsics.areEqual(otpVerification2.requireArguments().getString("medium"), "MOBILE") ? otpVerification2.getTwoFaViewModel().verifyMobileSettingOtp(String.valueOf(((PinView) otpVerification2.getBinding().otpView).getText()), otpVerification2.section, "MOBILE", otpVerification2.requireArguments().getString("countryCode"), otpVerification2.requireArguments().getString("mobileNo"), "ANDROID") : otpVerification2.getTwoFaViewModel().verifyEmailSettingOtp(String.valueOf(((PinView) otpVerification2.getBinding().otpView).getText()), otpVerification2.section, "EMAIL", otpVerification2.requireArguments().getString("email"));
                    } else {
                        // Any other origin, including EDIT_PROFILE, verifies with just section,
                        // medium and the code.
                        otpVerification2.otpResponse = otpVerification2.getTwoFaViewModel().verifyOtp(otpVerification2.section, otpVerification2.medium, String.valueOf(((PinView) otpVerification2.getBinding().otpView).getText()));
                    }
                    LiveData liveData = otpVerification2.otpResponse;
                    // Every branch above assigns otpResponse, so a null here can only come from
                    // the view model returning null, which throws
                    // UninitializedPropertyAccessException.
                    if (liveData != null) {
                        liveData.observe(otpVerification2.getViewLifecycleOwner(), new OtpObserver(otpVerification2, 7));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("verifyOtp");
                        throw null;
                    }
                }
                return;
            case 2:
                OtpVerification otpVerification3 = this.fragment;
                int i3 = OtpVerification.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpVerification3, "this$0");
                // With "AddedEmail" set, a resend goes through updateEmail, passing "false" where
                // the verify path passes the entered code, and is handled by OtpObserver 4.
                if (otpVerification3.requireArguments().getBoolean("AddedEmail")) {
                    ((SignupViewModel) otpVerification3.signupViewModelDelegate.getValue()).updateEmail(otpVerification3.credential, "false", otpVerification3.getAppUtil().getPref("User_ID", "user_id")).observe(otpVerification3.getViewLifecycleOwner(), new OtpObserver(otpVerification3, 4));
                } else {
                    // The old code is cleared before a new one is requested, so a stale code
                    // cannot be submitted against the new request.
                    if (((PinView) otpVerification3.getBinding().otpView).getText() != null) {
                        Editable text = ((PinView) otpVerification3.getBinding().otpView).getText();
                        Intrinsics.checkNotNull(text);
                        text.clear();
                    }
                    TwoFaStatus twoFaStatus7 = otpVerification3.origin;
                    if (twoFaStatus7 == twoFaStatus5 || twoFaStatus7 == twoFaStatus4) {
                        otpVerification3.tokenResponse = otpVerification3.getTwoFaViewModel().sendMobileLoginOtp(otpVerification3.section, otpVerification3.medium, otpVerification3.requireArguments().getString("countryCode"), otpVerification3.requireArguments().getString("mobileNo"), otpVerification3.requireArguments().getString("password"), otpVerification3.requireArguments().getString("deviceToken"), "ANDROID", false);
                    } else if (twoFaStatus7 == twoFaStatus3 || twoFaStatus7 == twoFaStatus2) {
                        otpVerification3.tokenResponse = otpVerification3.getTwoFaViewModel().sendEmailLoginOtp(otpVerification3.section, otpVerification3.medium, otpVerification3.requireArguments().getString("email"), otpVerification3.requireArguments().getString("password"), otpVerification3.requireArguments().getString("deviceToken"), "ANDROID", false);
                    } else if (twoFaStatus7 == twoFaStatus) {
                        // Unlike verify, the resend path decides between mobile and email from the
                        // fragment's medium field.
                        boolean areEqual = Intrinsics.areEqual(otpVerification3.medium, "MOBILE");
                        // An empty string is sent when the view model's lastCode is empty, so
                        // lastCode is never passed through as an empty value from this branch.
                        String str = "";
                        otpVerification3.tokenResponse = areEqual ? otpVerification3.getTwoFaViewModel().sendMobileSettingOtp(otpVerification3.requireArguments().getString("requestId"), otpVerification3.section, "MOBILE", !TextUtils.isEmpty(otpVerification3.getTwoFaViewModel().lastCode) ? otpVerification3.getTwoFaViewModel().lastCode : str, otpVerification3.requireArguments().getString("countryCode"), otpVerification3.requireArguments().getString("mobileNo"), false) : otpVerification3.getTwoFaViewModel().sendEmailSettingOtp(otpVerification3.requireArguments().getString("requestId"), otpVerification3.section, "EMAIL", !TextUtils.isEmpty(otpVerification3.getTwoFaViewModel().lastCode) ? otpVerification3.getTwoFaViewModel().lastCode : str, otpVerification3.requireArguments().getString("email"), false);
                    } else if (twoFaStatus7 == TwoFaStatus.EDIT_PROFILE) {
                        // EDIT_PROFILE switches the section to "ADD_SETTING" before requesting, so
                        // later verification uses that section too.
                        otpVerification3.section = "ADD_SETTING";
                        otpVerification3.tokenResponse = otpVerification3.getTwoFaViewModel().sendOtp(otpVerification3.section, otpVerification3.medium, false);
                    } else {
                        // Other origins resend with the section and medium already on the
                        // fragment.
                        otpVerification3.tokenResponse = otpVerification3.getTwoFaViewModel().sendOtp(otpVerification3.section, otpVerification3.medium, false);
                    }
                    LiveData liveData2 = otpVerification3.tokenResponse;
                    if (liveData2 != null) {
                        // Results of any resend go to OtpObserver 5, while verifications go to
                        // OtpObserver 7.
                        liveData2.observe(otpVerification3.getViewLifecycleOwner(), new OtpObserver(otpVerification3, 5));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sendOtp");
                        throw null;
                    }
                }
                return;
            default:
                OtpVerification otpVerification4 = this.fragment;
                int i4 = OtpVerification.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpVerification4, "this$0");
                // Navigates to R.id.loginFragment with no arguments or options;
                // checkExpressionValueIsNotNull throws if no NavController is found.
                NavController findNavController = NavHostFragment.findNavController(otpVerification4);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.navigate(R.id.loginFragment, null, null);
                return;
        }
    }

    /**
     * The int becomes branch and selects the click action for this listener's lifetime.
     */
    public OtpClickListener(OtpVerification otpVerification, int i) {
        this.branch = i;
        this.fragment = otpVerification;
    }
}
