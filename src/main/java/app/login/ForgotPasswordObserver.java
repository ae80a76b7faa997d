/*
 * Reacts to LiveData updates for the forgot-password screen, with one class serving four observers
 * chosen by the int given to the constructor. Type 0 refreshes labels when a Boolean is true, type
 * 1 applies a selected Country to the dial-code row, type 2 handles the reply to the mobile-number
 * request, and any other type handles the reply to the email request. Both request handlers switch
 * on the response status ordinal: 0 turns loading on, 1 turns it off, resets the input and reports
 * the error, and 2 turns it off and opens OTP verification with a Bundle built from the reply.
 * Every handler reads and writes the fragment's binding and dialCode fields directly, so values
 * must only arrive while the fragment's view exists.
 */
package app.login;


import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.ForgotPasswordFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.daldenex.worldutil.Country;

import java.util.Arrays;

import app.binding.FragmentForgotPasswordBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The behaviour is fixed by type at construction, so each instance handles one kind of value for
 * the fragment it holds.
 */
public final class ForgotPasswordObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0, 1 and 2 pick specific handlers, and every other value
     * falls to the email handler.
     */
    public final int type;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordObserver(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.type = i;
        this.fragment = forgotPasswordFragment;
    }

    /**
     * Casts obj to the type its branch expects, so a value of another type throws
     * ClassCastException before any UI change.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ForgotPasswordFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                int i = ForgotPasswordFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean fails this check and throws, so the source must emit non-null
                // values for type 0.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // False emissions are ignored; only true triggers updateLabels.
                if (it.booleanValue()) {
                    this$0.updateLabels();
                }
                return;
            }
            case 1: {
                ForgotPasswordFragment this$0 = this.fragment;
                Country country = (Country) obj;
                int i = ForgotPasswordFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null country means no selection: the else branch clears dialCode and shows
                // just a plus sign.
                if (country != null) {
                    FragmentForgotPasswordBinding binding = this$0.binding;
                    // Each read of binding repeats this null check; while binding is null the
                    // handler throws instead of touching views.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageFilterView) binding.flagImage).setVisibility(8);
                    // dialCode is kept on the fragment because the mobile success handler later
                    // copies it into the OTP bundle as countryCode.
                    this$0.dialCode = country.getDialCode();
                    FragmentForgotPasswordBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding2.countryIcon).setVisibility(0);
                    FragmentForgotPasswordBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageFilterView) binding3.flagImage).setImageResource(this$0.getAppUtil().getFlagResource(country.getName(), R.drawable.globe));
                    FragmentForgotPasswordBinding binding4 = this$0.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView dialCodeText = (TextView) binding4.dialCodeText;
                    // Formatting with "%s" writes the dial code exactly as stored, adding no
                    // prefix, unlike the plain plus sign set when no country is selected.
                    String text = String.format("%s", Arrays.copyOf(new Object[]{this$0.dialCode}, 1));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                    dialCodeText.setText(text);
                } else {
                    FragmentForgotPasswordBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.countryIcon).setVisibility(0);
                    FragmentForgotPasswordBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageFilterView) binding2.flagImage).setVisibility(8);
                    // Clearing dialCode means a later mobile success bundle carries an empty
                    // countryCode.
                    this$0.dialCode = "";
                    FragmentForgotPasswordBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding3.dialCodeText).setText("+");
                }
                return;
            }
            case 2: {
                ForgotPasswordFragment this$0 = this.fragment;
                ApiResponse response = (ApiResponse) obj;
                int i = ForgotPasswordFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                // Ordinals are compared as plain ints, so reordering the status enum's constants
                // would change which branch runs.
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Ordinals other than 0, 1 and 2 fall through with no change, leaving
                        // loading as it was.
                        if (ordinal == 2) {
                            this$0.setLoading(false);
                            Object data = response.data;
                            // Success requires non-null data; a null payload throws here, after
                            // loading has already been switched off.
                            Intrinsics.checkNotNull(data);
                            // The payload must be a JsonObject holding a credential object; Gson's
                            // get returns null for a missing key, and getAsJsonObject on that
                            // would throw.
                            JsonObject credential = ((JsonObject) data).get("credential").getAsJsonObject();
                            Bundle bundle = new Bundle();
                            // origin FORGOT_MOBILE and medium MOBILE mark this bundle as coming
                            // from the mobile branch; the email branch sets FORGOT_EMAIL and EMAIL
                            // instead.
                            bundle.putSerializable("origin", TwoFaStatus.FORGOT_MOBILE);
                            bundle.putString("section", "RESET_PASSWORD");
                            bundle.putString("medium", "MOBILE");
                            // The credential is the email if the reply has one, otherwise a plus
                            // sign, country code and mobile number joined with no separators, e.g.
                            // countryCode "44" and mobileNo "7700900123" give "+447700900123".
                            bundle.putString("credential",
                                    credential.has("email") ? credential.get("email").getAsString()
                                    : "+" + credential.get("countryCode").getAsString() + credential.get("mobileNo").getAsString());
                            // countryCode comes from the fragment's last selected dial code, not
                            // from the server reply.
                            bundle.putString("countryCode", this$0.dialCode);
                            FragmentForgotPasswordBinding binding = this$0.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // mobileNo is read from the input at response time, so it holds
                            // whatever the field contains when the reply arrives.
                            bundle.putString("mobileNo", String.valueOf(((TextInputEditText) binding.mobileInput).getText()));
                            // password and deviceToken are passed as empty strings on this path.
                            bundle.putString("password", "");
                            bundle.putString("deviceToken", "");
                            NavController controller = NavHostFragment.findNavController(this$0);
                            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                            // Navigation runs straight from the observer; null NavOptions means
                            // default navigation behaviour.
                            controller.navigate(R.id.otp_verification, bundle, null);
                        }
                    } else {
                        // Failure path: turns loading off, empties the number, removes the end
                        // icon and restores the default box colour before reporting the error.
                        this$0.setLoading(false);
                        FragmentForgotPasswordBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputEditText) binding.mobileInput).setText("");
                        FragmentForgotPasswordBinding binding2 = this$0.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding2.mobileLayout).setEndIconDrawable(null);
                        FragmentForgotPasswordBinding binding3 = this$0.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding3.mobileLayout).setEndIconMode(-1);
                        FragmentForgotPasswordBinding binding4 = this$0.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding4.mobileLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                        // A structured error goes to AppUtil.handleError; otherwise the plain
                        // message is shown as a Toast with duration 1, Toast.LENGTH_LONG.
                        if (response.error != null) {
                            this$0.getAppUtil().handleError(response.error);
                        } else {
                            Toast.makeText(this$0.requireContext(), response.message, 1).show();
                        }
                        // Only the mobile failure path shows mobileErrorText; the email failure
                        // path has no such step.
                        FragmentForgotPasswordBinding binding5 = this$0.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding5.mobileErrorText).setVisibility(0);
                    }
                } else {
                    // Ordinal 0 only switches loading on; nothing else changes until the next
                    // status arrives.
                    this$0.setLoading(true);
                }
                return;
            }
            // Mirrors the mobile handler for the email request, differing in origin, medium, the
            // field it reads and the onlyEmail flag.
            default: {
                ForgotPasswordFragment this$0 = this.fragment;
                ApiResponse response = (ApiResponse) obj;
                int i = ForgotPasswordFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            this$0.setLoading(false);
                            Object data = response.data;
                            Intrinsics.checkNotNull(data);
                            JsonObject credential = ((JsonObject) data).get("credential").getAsJsonObject();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("origin", TwoFaStatus.FORGOT_EMAIL);
                            bundle.putString("section", "RESET_PASSWORD");
                            // Same credential rule as the mobile branch: the email if present,
                            // otherwise the plus-joined country code and mobile number.
                            bundle.putString("credential",
                                    credential.has("email") ? credential.get("email").getAsString()
                                    : "+" + credential.get("countryCode").getAsString() + credential.get("mobileNo").getAsString());
                            bundle.putString("medium", "EMAIL");
                            FragmentForgotPasswordBinding binding = this$0.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // email is the text of the email input at response time;
                            // String.valueOf turns a null Editable into the text "null".
                            bundle.putString("email", String.valueOf(((TextInputEditText) binding.emailInput).getText()));
                            bundle.putString("password", "");
                            bundle.putString("deviceToken", "");
                            // onlyEmail is set only on this path; the mobile bundle leaves it out.
                            bundle.putBoolean("onlyEmail", true);
                            NavController controller = NavHostFragment.findNavController(this$0);
                            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                            controller.navigate(R.id.otp_verification, bundle, null);
                        }
                    } else {
                        // Failure clears the email field, removes the end icon and restores the
                        // default box colour, then reports the error.
                        this$0.setLoading(false);
                        FragmentForgotPasswordBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputEditText) binding.emailInput).setText("");
                        FragmentForgotPasswordBinding binding2 = this$0.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding2.emailLayout).setEndIconDrawable(null);
                        FragmentForgotPasswordBinding binding3 = this$0.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding3.emailLayout).setEndIconMode(-1);
                        FragmentForgotPasswordBinding binding4 = this$0.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding4.emailLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                        if (response.error != null) {
                            this$0.getAppUtil().handleError(response.error);
                        } else {
                            Toast.makeText(this$0.requireContext(), response.message, 1).show();
                        }
                    }
                } else {
                    this$0.setLoading(true);
                }
                return;
            }
        }
    }
}
