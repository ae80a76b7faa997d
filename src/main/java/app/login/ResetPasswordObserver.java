/*
 * Reacts to observed values for the set-password screen, choosing the handler by the id given at
 * construction. Id 0 runs the fragment's handleEvent on true, and id 1 shows the flag for a chosen
 * language. Id 2 and any other id follow an API response by status ordinal: 0 shows loading, 1
 * shows the server message and hands any error to AppUtil, and 2 hides loading and the error text
 * and moves on. Id 2 moves on by saving nextAction and opening the referral-code screen for
 * SET_REFERRAL, while other ids return to the email screen.
 */
package app.login;


import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.ResetPasswordFragment;

import app.binding.FragmentSetPasswordBinding;
import app.core.AppUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordObserver implements Observer {
    /**
     * 0 takes a Boolean, 1 a LanguageModel, and 2 and all other values an ApiResponse; a value of
     * the wrong type throws ClassCastException.
     */
    public final int switchId;
    public final ResetPasswordFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.switchId) {
            case 0:
                {
                    ResetPasswordFragment fragment = this.fragment;
                    Boolean value = (Boolean) obj;
                    int classInit = ResetPasswordFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null Boolean throws here before unboxing, and false does nothing.
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    if (value) {
                        fragment.handleEvent();
                    }
                    return;
                }
            case 1:
                {
                    ResetPasswordFragment fragment = this.fragment;
                    LanguageModel model = (LanguageModel) obj;
                    int classInit = ResetPasswordFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null language leaves the current flag unchanged.
                    if (model != null) {
                        FragmentSetPasswordBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShapeableImageView) binding.languageFlag).setImageResource(fragment.getAppUtil().getFlagResource(model.getAlpha2(), R.drawable.globe));
                    }
                    return;
                }
            case 2:
                {
                    ResetPasswordFragment fragment = this.fragment;
                    ApiResponse response = (ApiResponse) obj;
                    int classInit = ResetPasswordFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Statuses are compared by ordinal, so reordering the status enum would change
                    // which branch runs, and ordinals above 2 do nothing. A null response throws
                    // NullPointerException here.
                    int ordinal = response.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // Loading is switched off first, whatever happens next.
                                fragment.setLoading(false);
                                AppUtil appUtil = fragment.getAppUtil();
                                FragmentSetPasswordBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Hides any error text left from an earlier failure before acting
                                // on the result.
                                appUtil.showView((TextView) binding.errorText, false);
                                AppUtil prefUtil = fragment.getAppUtil();
                                JsonObject data = (JsonObject) response.data;
                                String nextAction;
                                JsonElement value;
                                if (data != null && (value = data.get("nextAction")) != null) {
                                    nextAction = value.getAsString();
                                } else {
                                    nextAction = null;
                                }
                                // nextAction is saved even when missing, in which case null is
                                // passed to savePref.
                                prefUtil.savePref("User_ID", "nextAction", nextAction);
                                JsonObject checkData = (JsonObject) response.data;
                                String nextActionCheck;
                                JsonElement checkValue;
                                // The value is read again from the response rather than from the
                                // preference just saved.
                                if (checkData != null && (checkValue = checkData.get("nextAction")) != null) {
                                    nextActionCheck = checkValue.getAsString();
                                } else {
                                    nextActionCheck = null;
                                }
                                // Any other nextAction, including null, leaves the user on this
                                // screen after success.
                                if (Intrinsics.areEqual(nextActionCheck, "SET_REFERRAL")) {
                                    NavController controller = NavHostFragment.findNavController(fragment);
                                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                                    // The arguments are built as a map and then copied into a
                                    // Bundle. jsonData and imageUrl are put as null, and because
                                    // the map never gets isSocial, the bundle receives isSocial
                                    // false.
                                    HashMap map = new HashMap<>();
                                    map.put("jsonData", null);
                                    map.put("imageUrl", null);
                                    Bundle bundle = new Bundle();
                                    // containsKey is true for both null entries, so both keys go
                                    // into the bundle with null values.
                                    if (map.containsKey("jsonData")) {
                                        bundle.putString("jsonData", (String) map.get("jsonData"));
                                    }
                                    if (map.containsKey("isSocial")) {
                                        bundle.putBoolean("isSocial", (Boolean) map.get("isSocial"));
                                    } else {
                                        bundle.putBoolean("isSocial", false);
                                    }
                                    if (map.containsKey("imageUrl")) {
                                        bundle.putString("imageUrl", (String) map.get("imageUrl"));
                                    }
                                    // Opens the referral-code screen with no navigation options.
                                    controller.navigate(R.id.action_resetPasswordFragment_to_referralCodeFragment, bundle,
                                            null);
                                }
                            }
                        } else {
                            fragment.setLoading(false);
                            FragmentSetPasswordBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) binding.errorText).setText(response.message);
                            if (response.error != null) {
                                // Only a non-null error is passed to AppUtil; the message is shown
                                // either way.
                                fragment.getAppUtil().handleApiError(response.error);
                            }
                            AppUtil appUtil = fragment.getAppUtil();
                            FragmentSetPasswordBinding errorBinding = fragment.binding;
                            if (errorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            appUtil.showView((TextView) errorBinding.errorText, true);
                        }
                    } else {
                        // Ordinal 0 switches loading on, and later updates with 1 or 2 switch it
                        // off.
                        fragment.setLoading(true);
                    }
                    return;
                }
            default:
                {
                    ResetPasswordFragment fragment = this.fragment;
                    ApiResponse response = (ApiResponse) obj;
                    int classInit = ResetPasswordFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Unlike id 2, a null response fails here with a named parameter check.
                    Intrinsics.checkNotNullParameter(response, "response");
                    int ordinal = response.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                fragment.setLoading(false);
                                AppUtil appUtil = fragment.getAppUtil();
                                FragmentSetPasswordBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                appUtil.showView((TextView) binding.errorText, false);
                                // Pops back to the email destination and keeps it on the stack,
                                // since inclusive is false; nothing from the response is saved.
                                NavHostFragment.findNavController(fragment).popBackStack(R.id.emailFragment, false);
                            }
                        } else {
                            // Failure handling matches id 2: stop loading, show the message,
                            // report any error, then reveal the error text.
                            fragment.setLoading(false);
                            FragmentSetPasswordBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) binding.errorText).setText(response.message);
                            if (response.error != null) {
                                fragment.getAppUtil().handleApiError(response.error);
                            }
                            AppUtil appUtil = fragment.getAppUtil();
                            FragmentSetPasswordBinding errorBinding = fragment.binding;
                            if (errorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            appUtil.showView((TextView) errorBinding.errorText, true);
                        }
                    } else {
                        fragment.setLoading(true);
                    }
                    return;
                }
        }
    }

    /**
     * The fragment is captured for every id; the id fixes which kind of value this observer
     * expects.
     */
    public ResetPasswordObserver(ResetPasswordFragment resetPasswordFragment, int i) {
        this.switchId = i;
        this.fragment = resetPasswordFragment;
    }
}
