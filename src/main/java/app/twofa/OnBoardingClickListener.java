/*
 * Handles clicks on the two-factor onboarding screen, with the mode set at construction choosing
 * the action. Mode 0 opens the language picker and registers OnBoardingCallback to receive its
 * "LANG" result. Any other mode resends the one-time code: it hides the resend button, clears the
 * PIN field, asks the two-factor view model for a new code through the call that matches the
 * screen's status, then stores the returned LiveData on the fragment and observes it.
 */
package app.twofa;


import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.ui2.LanguageDialogFragment;
import androidx.core.content.ContextCompat;
import com.chaos.view.PinView;
import com.gartazo.R;
import com.gartazo.ui.two_fa.OnBoardingTwoFa;
import com.gartazo.ui.two_fa.TwoFaStatus;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int mode;
    public final OnBoardingTwoFa owner;

    public OnBoardingClickListener(OnBoardingTwoFa onBoardingTwoFa, int mode) {
        this.mode = mode;
        this.owner = onBoardingTwoFa;
    }

    @Override
    public final void onClick(View view) {
        int clickMode = this.mode;
        OnBoardingTwoFa onBoardingTwoFa = this.owner;
        switch (clickMode) {
            // The result listener is registered before the dialog is shown and is tied to the view
            // lifecycle, so it is removed when the fragment's view is destroyed.
            case 0: {
                int classInit = OnBoardingTwoFa.CLASS_INIT;
                Intrinsics.checkNotNullParameter(onBoardingTwoFa, "this$0");
                FragmentManager fragmentManager = onBoardingTwoFa.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                DialogFragment languageDialogFragment = new LanguageDialogFragment(true);
                fragmentManager.setFragmentResultListener("LANG", onBoardingTwoFa.getViewLifecycleOwner(), new OnBoardingCallback(onBoardingTwoFa, 0));
                languageDialogFragment.show(fragmentManager, "MyCustomDialog");
                return;
            }
            default: {
                int classInit = OnBoardingTwoFa.CLASS_INIT;
                Intrinsics.checkNotNullParameter(onBoardingTwoFa, "this$0");
                onBoardingTwoFa.getAppUtil().setVisibilityAnimated(onBoardingTwoFa.getBinding().resendButton, false);
                // The PIN field is emptied and its text colour reset before the new code is
                // requested.
                EditText pinInput = (PinView) onBoardingTwoFa.getBinding().pinView;
                pinInput.setText("");
                ((PinView) onBoardingTwoFa.getBinding().pinView).setTextColor(ContextCompat.getColor(onBoardingTwoFa.requireContext(), R.color.whit));
                if (((PinView) onBoardingTwoFa.getBinding().pinView).getText() != null) {
                    Editable text = ((PinView) onBoardingTwoFa.getBinding().pinView).getText();
                    Intrinsics.checkNotNull(text);
                    text.clear();
                }
                TwoFaStatus twoFaStatus = onBoardingTwoFa.twoFaStatus;
                // The status decides which request is sent, and each login or reset request also
                // sends the platform tag "ANDROID". Mobile login or password reset sends the
                // country code, mobile number, password and device token. Email login or reset
                // sends the email, password and device token.
                if (twoFaStatus != TwoFaStatus.LOGIN_MOBILE && twoFaStatus != TwoFaStatus.FORGOT_MOBILE) {
                    if (twoFaStatus != TwoFaStatus.LOGIN_EMAIL && twoFaStatus != TwoFaStatus.FORGOT_EMAIL) {
                        // For SAVE_SETTING, the fragment's medium field chooses between the mobile
                        // and the email resend. The last preference is passed when it is
                        // non-empty, and an empty string otherwise.
                        if (twoFaStatus == TwoFaStatus.SAVE_SETTING) {
                            String str = onBoardingTwoFa.medium;
                            if (Intrinsics.areEqual(str, "MOBILE")) {
                                onBoardingTwoFa.sendOtpResponse = onBoardingTwoFa.getTwoFaViewModel().resendOtpForMobile(onBoardingTwoFa.requireArguments().getString("requestId"), onBoardingTwoFa.section, "MOBILE", !TextUtils.isEmpty(onBoardingTwoFa.getTwoFaViewModel().lastPreference) ? onBoardingTwoFa.getTwoFaViewModel().lastPreference : "", onBoardingTwoFa.requireArguments().getString("countryCode"), onBoardingTwoFa.requireArguments().getString("mobileNo"), false);
                            } else {
                                onBoardingTwoFa.sendOtpResponse = onBoardingTwoFa.getTwoFaViewModel().resendOtpForEmail(onBoardingTwoFa.requireArguments().getString("requestId"), onBoardingTwoFa.section, "EMAIL", !TextUtils.isEmpty(onBoardingTwoFa.getTwoFaViewModel().lastPreference) ? onBoardingTwoFa.getTwoFaViewModel().lastPreference : "", onBoardingTwoFa.requireArguments().getString("email"), false);
                            }
                        } else if (twoFaStatus == TwoFaStatus.EDIT_PROFILE) {
                            // EDIT_PROFILE sets the section to "ADD_SETTING" before sending, and
                            // the fragment keeps that value afterwards.
                            onBoardingTwoFa.section = "ADD_SETTING";
                            onBoardingTwoFa.sendOtpResponse = onBoardingTwoFa.getTwoFaViewModel().sendOtp(onBoardingTwoFa.section, onBoardingTwoFa.medium, false);
                        } else {
                            // Any other status, including null, sends with the fragment's current
                            // section and medium.
                            onBoardingTwoFa.sendOtpResponse = onBoardingTwoFa.getTwoFaViewModel().sendOtp(onBoardingTwoFa.section, onBoardingTwoFa.medium, false);
                        }
                    } else {
                        onBoardingTwoFa.sendOtpResponse = onBoardingTwoFa.getTwoFaViewModel().sendOtpForLogin(onBoardingTwoFa.section, onBoardingTwoFa.medium, onBoardingTwoFa.requireArguments().getString("email"), onBoardingTwoFa.requireArguments().getString("password"), onBoardingTwoFa.requireArguments().getString("deviceToken"), "ANDROID", false);
                    }
                } else {
                    onBoardingTwoFa.sendOtpResponse = onBoardingTwoFa.getTwoFaViewModel().sendOtpForSection(onBoardingTwoFa.section, onBoardingTwoFa.medium, onBoardingTwoFa.requireArguments().getString("countryCode"), onBoardingTwoFa.requireArguments().getString("mobileNo"), onBoardingTwoFa.requireArguments().getString("password"), onBoardingTwoFa.requireArguments().getString("deviceToken"), "ANDROID", false);
                }
                // The resend button is disabled right after the request is sent, so repeated taps
                // cannot send more requests while this one is pending.
                onBoardingTwoFa.getBinding().resendButton.setEnabled(false);
                LiveData liveData = onBoardingTwoFa.sendOtpResponse;
                // Every branch above assigns sendOtpResponse, so the null case arises only if the
                // view-model call returned null. Otherwise the response is observed for the
                // lifetime of the view by an observer in mode 6.
                if (liveData != null) {
                    liveData.observe(onBoardingTwoFa.getViewLifecycleOwner(), new OnBoardingTwoFaObserver(onBoardingTwoFa, 6));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendOtp");
                    throw null;
                }
            }
        }
    }
}
