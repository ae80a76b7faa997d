/*
 * Click handler for VerificationFragment with two behaviours, selected by kind: 0 requests a fresh
 * code and any other value navigates back. For kind 0 it clears the error text, hides the resend
 * button and resets the pin entry. It then chooses a view-model send call from the fragment's
 * origin status, stores the LiveData it returns in fragment.verifyOtp, and observes it with a
 * VerificationResponseObserver of kind 0. A null binding at any step throws Kotlin's
 * uninitialized-property exception instead of continuing.
 */
package app.twofa;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.BattleRoyaleBinding;

import com.chaos.view.PinView;
import com.gartazo.R;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.ui.two_fa.VerificationFragment;
import com.gartazo.viewmodels.TwoFAViewModel;

public final class VerificationClickListener implements View.OnClickListener {
    public final int kind;
    public final VerificationFragment fragment;

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 falls to the default branch.
        switch (kind) {
            case 0: {
                VerificationFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                BattleRoyaleBinding battleRoyaleBinding = fragment.binding;
                if (battleRoyaleBinding != null) {
                    ((TextView) battleRoyaleBinding.errorText).setVisibility(4);
                    BattleRoyaleBinding battleRoyaleBinding2 = fragment.binding;
                    if (battleRoyaleBinding2 != null) {
                        ((AppCompatButton) battleRoyaleBinding2.resendButton).setVisibility(8);
                        BattleRoyaleBinding battleRoyaleBinding3 = fragment.binding;
                        if (battleRoyaleBinding3 != null) {
                            ((PinView) battleRoyaleBinding3.pinView).setText("");
                            BattleRoyaleBinding battleRoyaleBinding4 = fragment.binding;
                            if (battleRoyaleBinding4 != null) {
                                ((PinView) battleRoyaleBinding4.pinView).setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.light_grey_text_color));
                                TwoFaStatus twoFaStatus = fragment.origin;
                                // Mobile login and mobile forgot-password flows send the country
                                // code, mobile number, password and device token taken from the
                                // fragment arguments.
                                if (twoFaStatus == TwoFaStatus.LOGIN_MOBILE || twoFaStatus == TwoFaStatus.FORGOT_MOBILE) {
                                    fragment.verifyOtp = fragment.getViewModel().sendOtpForSection(fragment.section, fragment.medium, fragment.requireArguments().getString("countryCode"), fragment.requireArguments().getString("mobileNo"), fragment.requireArguments().getString("password"), fragment.requireArguments().getString("deviceToken"), "ANDROID", false);
                                } else {
                                    // LOGIN_EMAIL (below) and FORGOT_EMAIL (next) both end in
                                    // sendOtpForLogin with identical arguments.
                                    if (twoFaStatus != TwoFaStatus.LOGIN_EMAIL) {
                                        if (twoFaStatus == TwoFaStatus.FORGOT_EMAIL) {
                                            fragment.verifyOtp = fragment.getViewModel().sendOtpForLogin(fragment.section, fragment.medium, fragment.requireArguments().getString("email"), fragment.requireArguments().getString("password"), fragment.requireArguments().getString("deviceToken"), "ANDROID", false);
                                        } else {
                                            // Every status other than the ones tested above,
                                            // SAVE_SETTING and EDIT_PROFILE, including NONE, falls
                                            // to plain sendOtp with the current section and
                                            // medium.
                                            if (twoFaStatus != TwoFaStatus.SAVE_SETTING) {
                                                if (twoFaStatus == TwoFaStatus.EDIT_PROFILE) {
                                                    VerificationFragment verificationFragment = fragment;
                                                    // EDIT_PROFILE overwrites the fragment's section
                                                    // before sending, and the new value stays for later
                                                    // reads, such as the section checks in
                                                    // VerificationResponseObserver.
                                                    verificationFragment.section = "ADD_SETTING";
                                                    verificationFragment.verifyOtp = verificationFragment.getViewModel().sendOtp(fragment.section, fragment.medium, false);
                                                } else {
                                                    fragment.verifyOtp = fragment.getViewModel().sendOtp(fragment.section, fragment.medium, false);
                                                }
                                            } else if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.medium, "MOBILE")) {
                                                VerificationFragment verificationFragment2 = fragment;
                                                TwoFAViewModel viewModel = verificationFragment2.getViewModel();
                                                String string = fragment.requireArguments().getString("requestId");
                                                String str = fragment.section;
                                                String str2;
                                                // lastPreference is the medium stored by
                                                // VerificationResponseObserver after its last
                                                // success. It is passed through as given, with null
                                                // or empty mapped to "".
                                                if (TextUtils.isEmpty(fragment.getViewModel().lastPreference)) {
                                                    str2 = "";
                                                } else {
                                                    str2 = fragment.getViewModel().lastPreference;
                                                }
                                                verificationFragment2.verifyOtp = viewModel.resendOtpForMobile(string, str, "MOBILE", str2, fragment.requireArguments().getString("countryCode"), fragment.requireArguments().getString("mobileNo"), false);
                                            } else {
                                                VerificationFragment verificationFragment3 = fragment;
                                                TwoFAViewModel viewModel2 = verificationFragment3.getViewModel();
                                                String string2 = fragment.requireArguments().getString("requestId");
                                                String str3 = fragment.section;
                                                String str4;
                                                if (TextUtils.isEmpty(fragment.getViewModel().lastPreference)) {
                                                    str4 = "";
                                                } else {
                                                    str4 = fragment.getViewModel().lastPreference;
                                                }
                                                verificationFragment3.verifyOtp = viewModel2.resendOtpForEmail(string2, str3, "EMAIL", str4, fragment.requireArguments().getString("email"), false);
                                            }
                                        }
                                    } else {
                                        fragment.verifyOtp = fragment.getViewModel().sendOtpForLogin(fragment.section, fragment.medium, fragment.requireArguments().getString("email"), fragment.requireArguments().getString("password"), fragment.requireArguments().getString("deviceToken"), "ANDROID", false);
                                    }
                                }
                                // Observed with the view's lifecycle owner, so LiveData stops
                                // delivering once the fragment's view is destroyed. The observer's
                                // kind 0 handles the send result.
                                LiveData liveData = fragment.verifyOtp;
                                if (liveData != null) {
                                    liveData.observe(fragment.getViewLifecycleOwner(), new VerificationResponseObserver(fragment, 0));
                                    return;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("verifyOtp");
                                    throw null;
                                }
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                VerificationFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Leaves the verification screen by popping the navigation back stack.
                NavController findNavController = NavHostFragment.findNavController(fragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.popBackStack();
                return;
            }
        }
    }

    /**
     * kind picks the onClick branch; the fragment is the shared state that both branches read and
     * write.
     */
    public VerificationClickListener(VerificationFragment verificationFragment, int i) {
        this.kind = i;
        this.fragment = verificationFragment;
    }
}
