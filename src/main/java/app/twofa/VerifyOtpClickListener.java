/*
 * Handles clicks on the code verification screen, with the mode set at construction choosing the
 * action. Mode 0 asks the fragment to request a code, and mode 1 navigates back. Any other mode
 * submits the entered PIN: an empty field only shows a toast; otherwise the submit button is
 * disabled, the view-model verify call matching the fragment's status is chosen, and its LiveData
 * is stored in pendingResult and observed with a TwoFaObserver. The fragment's binding must be set
 * before any submit, or UninitializedPropertyAccessException is thrown.
 */
package app.twofa;


import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.ScreenLayoutBinding;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.ui.two_fa.TwoFaVerification;
import com.gartazo.viewmodels.TwoFAViewModel;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyOtpClickListener implements View.OnClickListener {
    public final int mode;
    public final TwoFaVerification fragment;

    public VerifyOtpClickListener(TwoFaVerification twoFaVerification, int mode) {
        this.mode = mode;
        this.fragment = twoFaVerification;
    }

    @Override
    public final void onClick(View view) {
        int clickMode = this.mode;
        TwoFaVerification twoFaVerification = this.fragment;
        switch (clickMode) {
            case 0: {
                int classInit = TwoFaVerification.CLASS_INIT;
                Intrinsics.checkNotNullParameter(twoFaVerification, "this$0");
                twoFaVerification.requestOtp(false);
                return;
            }
            case 1: {
                int classInit = TwoFaVerification.CLASS_INIT;
                Intrinsics.checkNotNullParameter(twoFaVerification, "this$0");
                // Pops one destination off the navigation back stack, returning to the previous
                // screen.
                NavController navController = NavHostFragment.findNavController(twoFaVerification);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.popBackStack();
                return;
            }
            default: {
                int classInit = TwoFaVerification.CLASS_INIT;
                Intrinsics.checkNotNullParameter(twoFaVerification, "this$0");
                ScreenLayoutBinding binding = twoFaVerification.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // TextUtils.isEmpty is true for both null and empty text, so a missing PIN only
                // shows the toast and sends nothing. This also ensures the String.valueOf calls
                // below never see null.
                if (TextUtils.isEmpty(((PinView) binding.recyclerView).getText())) {
                    Toast.makeText(twoFaVerification.requireContext(), "Please Enter Otp", 1).show();
                } else {
                    // The submit button is disabled before the request is built, so a second tap
                    // cannot send a duplicate verification.
                    ScreenLayoutBinding buttonBinding = twoFaVerification.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) buttonBinding.thirdView).setEnabled(false);
                    TwoFaStatus twoFaStatus = twoFaVerification.status;
                    // Mobile login or password reset verifies through verifyPasswordOtp with the
                    // country code, mobile number, password and device token. Email login or reset
                    // uses verifyLoginOtp with the email, password and device token.
                    if (twoFaStatus != TwoFaStatus.LOGIN_MOBILE && twoFaStatus != TwoFaStatus.FORGOT_MOBILE) {
                        if (twoFaStatus != TwoFaStatus.LOGIN_EMAIL && twoFaStatus != TwoFaStatus.FORGOT_EMAIL) {
                            // SAVE_SETTING sets section to "SAVE_SETTING". Unlike the other
                            // branches, it takes the medium from the "medium" argument, not the
                            // fragment's medium field. "MOBILE" verifies with the country code and
                            // number; any other value, including a missing argument, verifies with
                            // the email.
                            if (twoFaStatus == TwoFaStatus.SAVE_SETTING) {
                                twoFaVerification.section = "SAVE_SETTING";
                                LiveData<ApiResponse<JsonObject>> verifyResult;
                                if (Intrinsics.areEqual(twoFaVerification.requireArguments().getString("medium"), "MOBILE")) {
                                    TwoFAViewModel twoFaViewModel = twoFaVerification.getTwoFaViewModel();
                                    ScreenLayoutBinding pinBinding = twoFaVerification.binding;
                                    if (pinBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    verifyResult = twoFaViewModel.verifyMobileOtp(String.valueOf(((PinView) pinBinding.recyclerView).getText()), twoFaVerification.section, "MOBILE", twoFaVerification.requireArguments().getString("countryCode"), twoFaVerification.requireArguments().getString("mobileNo"), "ANDROID");
                                } else {
                                    TwoFAViewModel twoFaViewModel = twoFaVerification.getTwoFaViewModel();
                                    ScreenLayoutBinding pinBinding = twoFaVerification.binding;
                                    if (pinBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    verifyResult = twoFaViewModel.verifyEmailOtp(String.valueOf(((PinView) pinBinding.recyclerView).getText()), twoFaVerification.section, "EMAIL", twoFaVerification.requireArguments().getString("email"));
                                }
                                twoFaVerification.pendingResult = verifyResult;
                            } else {
                                // Any other status, including null, verifies with the fragment's
                                // current section and medium.
                                TwoFAViewModel twoFaViewModel = twoFaVerification.getTwoFaViewModel();
                                String section = twoFaVerification.section;
                                String medium = twoFaVerification.medium;
                                ScreenLayoutBinding pinBinding = twoFaVerification.binding;
                                if (pinBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                twoFaVerification.pendingResult = twoFaViewModel.verifyOtp(section, medium, String.valueOf(((PinView) pinBinding.recyclerView).getText()));
                            }
                        } else {
                            TwoFAViewModel twoFaViewModel = twoFaVerification.getTwoFaViewModel();
                            ScreenLayoutBinding pinBinding = twoFaVerification.binding;
                            if (pinBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            twoFaVerification.pendingResult = twoFaViewModel.verifyLoginOtp(String.valueOf(((PinView) pinBinding.recyclerView).getText()), twoFaVerification.section, twoFaVerification.medium, twoFaVerification.requireArguments().getString("email"), twoFaVerification.requireArguments().getString("password"), twoFaVerification.requireArguments().getString("deviceToken"), "ANDROID");
                        }
                    } else {
                        TwoFAViewModel twoFaViewModel = twoFaVerification.getTwoFaViewModel();
                        ScreenLayoutBinding pinBinding = twoFaVerification.binding;
                        if (pinBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        twoFaVerification.pendingResult = twoFaViewModel.verifyPasswordOtp(String.valueOf(((PinView) pinBinding.recyclerView).getText()), twoFaVerification.section, twoFaVerification.medium, twoFaVerification.requireArguments().getString("countryCode"), twoFaVerification.requireArguments().getString("mobileNo"), twoFaVerification.requireArguments().getString("password"), twoFaVerification.requireArguments().getString("deviceToken"), "ANDROID");
                    }
                    // Every branch assigns pendingResult, so the null case arises only if the view
                    // model returned null. Otherwise the result is observed for the lifetime of
                    // the view by an observer in mode 3.
                    LiveData liveData = twoFaVerification.pendingResult;
                    if (liveData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verifyOtp");
                        throw null;
                    }
                    liveData.observe(twoFaVerification.getViewLifecycleOwner(), new TwoFaObserver(twoFaVerification, 3));
                }
                return;
            }
        }
    }
}
