/*
 * Observes ApiResponse LiveData for VerificationFragment in two modes chosen by kind. Kind 0 is
 * attached by VerificationClickListener to the send-code call; any other kind also colours the pin
 * by outcome and, on success, records the result and may navigate. Both modes branch on the status
 * ordinal: 0 shows the loading dialog, 1 runs the error path, 2 the success path, and any other
 * ordinal does nothing. Error paths re-enable the resend button, reset the view model's
 * twoFaStatus to NONE when origin is SAVE_SETTING, and report the problem through AppUtil or a
 * toast.
 */
package app.twofa;


import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.BattleRoyaleBinding;
import app.core.AppUtil;

import com.chaos.view.PinView;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.ui.two_fa.VerificationFragment;
import timber.log.Timber;

public final class VerificationResponseObserver implements Observer {
    public final int kind;
    public final VerificationFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Fetched once so both branches can compare origin against SAVE_SETTING and post NONE.
        TwoFaStatus twoFaStatus = TwoFaStatus.NONE;
        TwoFaStatus twoFaStatus2 = TwoFaStatus.SAVE_SETTING;
        switch (kind) {
            case 0: {
                VerificationFragment fragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "response");
                // Branching is by ordinal, so the order of the status enum's constants decides the
                // path: 0 is loading, 1 is the error path, 2 is success.
                int i = apiResponse.status.ordinal();
                if (i == 0) {
                    fragment.showLoadingDialog(true);
                } else if (i != 1) {
                    if (i == 2) {
                        fragment.showLoadingDialog(false);
                        BattleRoyaleBinding battleRoyaleBinding = fragment.binding;
                        if (battleRoyaleBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatButton) battleRoyaleBinding.resendButton).setEnabled(true);
                        // A successful send only re-enables resend and toasts the server message;
                        // the pin stays cleared from the click handler.
                        Toast.makeText(fragment.requireContext(), apiResponse.message, 1).show();
                    }
                } else {
                    fragment.showLoadingDialog(false);
                    Timber.Forest.e(apiResponse.error);
                    BattleRoyaleBinding battleRoyaleBinding2 = fragment.binding;
                    if (battleRoyaleBinding2 != null) {
                        ((AppCompatButton) battleRoyaleBinding2.resendButton).setEnabled(true);
                        // Only the SAVE_SETTING origin resets twoFaStatus to NONE on failure;
                        // other origins leave it unchanged.
                        if (fragment.origin == twoFaStatus2) {
                            fragment.getViewModel().twoFaStatus.postValue(twoFaStatus);
                        }
                        // When an error object is present it goes to AppUtil.handleError;
                        // otherwise the response message is shown as a long toast.
                        if (apiResponse.error != null) {
                            fragment.getAppUtil().handleError(apiResponse.error);
                        } else {
                            Toast.makeText(fragment.requireContext(), apiResponse.message, 1).show();
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                VerificationFragment fragment = this.fragment;
                ApiResponse apiResponse2 = (ApiResponse) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse2, "response");
                int i2 = apiResponse2.status.ordinal();
                if (i2 == 0) {
                    fragment.showLoadingDialog(true);
                } else if (i2 != 1) {
                    if (i2 == 2) {
                        fragment.showLoadingDialog(false);
                        BattleRoyaleBinding battleRoyaleBinding3 = fragment.binding;
                        if (battleRoyaleBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((PinView) battleRoyaleBinding3.pinView).setTextColor(fragment.getResources().getColor(R.color.greenColor));
                        // data must be a Gson JsonObject holding "requestId". If the key is
                        // absent, get returns null and getAsString throws, so nothing after this
                        // line runs.
                        fragment.getViewModel().lastCode = ((com.google.gson.JsonObject) apiResponse2.data).get("requestId").getAsString();
                        // lastPreference is what the SAVE_SETTING resend branch in
                        // VerificationClickListener passes on. After this success, the view
                        // model's twoFaStatus carries the fragment's origin.
                        fragment.getViewModel().lastPreference = fragment.medium;
                        fragment.getViewModel().twoFaStatus.postValue(fragment.origin);
                        // Only WITHDRAW and TRANSFER navigate onward. For any other section the
                        // success path ends after posting the status and the screen stays in
                        // place.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.section, "WITHDRAW")) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ui_model", fragment.getArgs().getUiModel());
                            bundle.putBoolean("is2sv", fragment.getArgs().getIs2sv());
                            // request_id and medium carry the same values just stored in the view
                            // model, alongside the arguments this fragment received.
                            bundle.putString("request_id", ((com.google.gson.JsonObject) apiResponse2.data).get("requestId").getAsString());
                            bundle.putString("medium", fragment.medium);
                            bundle.putBoolean("isUsdc", fragment.getArgs().getIsUsdc());
                            NavController findNavController = NavHostFragment.findNavController(fragment);
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                            findNavController.navigate(R.id.withdrawEditFragment, bundle, null);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.section, "TRANSFER")) {
                            Bundle bundle2 = new Bundle();
                            // The TRANSFER bundle adds the transfer model, amount and isFree but
                            // no isUsdc, unlike the WITHDRAW bundle.
                            bundle2.putSerializable("transfer_model", fragment.getArgs().getTransferModel());
                            bundle2.putString("transfer_amount", fragment.getArgs().getTransferAmount());
                            bundle2.putBoolean("is2sv", fragment.getArgs().getIs2sv());
                            bundle2.putBoolean("isFree", fragment.getArgs().getIsFree());
                            bundle2.putString("request_id", ((com.google.gson.JsonObject) apiResponse2.data).get("requestId").getAsString());
                            bundle2.putString("medium", fragment.medium);
                            bundle2.putParcelable("ui_model", fragment.getArgs().getUiModel());
                            NavController findNavController2 = NavHostFragment.findNavController(fragment);
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                            findNavController2.navigate(R.id.transferEditFragment, bundle2, null);
                        }
                    }
                } else {
                    fragment.showLoadingDialog(false);
                    BattleRoyaleBinding battleRoyaleBinding4 = fragment.binding;
                    if (battleRoyaleBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) battleRoyaleBinding4.resendButton).setVisibility(0);
                    BattleRoyaleBinding battleRoyaleBinding5 = fragment.binding;
                    if (battleRoyaleBinding5 != null) {
                        ((PinView) battleRoyaleBinding5.pinView).setTextColor(fragment.getResources().getColor(R.color.error_color));
                        AppUtil appUtil = fragment.getAppUtil();
                        BattleRoyaleBinding battleRoyaleBinding6 = fragment.binding;
                        if (battleRoyaleBinding6 != null) {
                            appUtil.setVisibilityAnimated((TextView) battleRoyaleBinding6.errorText, true);
                            AppUtil appUtil2 = fragment.getAppUtil();
                            BattleRoyaleBinding battleRoyaleBinding7 = fragment.binding;
                            if (battleRoyaleBinding7 != null) {
                                appUtil2.setVisibilityAnimated((AppCompatButton) battleRoyaleBinding7.resendButton, true);
                                BattleRoyaleBinding battleRoyaleBinding8 = fragment.binding;
                                if (battleRoyaleBinding8 != null) {
                                    ((AppCompatButton) battleRoyaleBinding8.resendButton).setEnabled(true);
                                    // Same SAVE_SETTING reset as in the kind 0 error path.
                                    if (fragment.origin == twoFaStatus2) {
                                        fragment.getViewModel().twoFaStatus.postValue(twoFaStatus);
                                    }
                                    if (apiResponse2.error != null) {
                                        fragment.getAppUtil().handleError(apiResponse2.error);
                                    } else {
                                        Toast.makeText(fragment.requireContext(), apiResponse2.message, 1).show();
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }

    /**
     * kind selects the onChanged branch: 0 for the send-code result, any other value for the
     * second mode.
     */
    public VerificationResponseObserver(VerificationFragment verificationFragment, int i) {
        this.kind = i;
        this.fragment = verificationFragment;
    }
}
