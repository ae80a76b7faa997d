/*
 * Click handler shared by three controls of the reset-password screen, picked by mode: 0 opens the
 * language dialog, 1 opens the privacy policy page, and any other value validates the new password
 * and submits it. Validation reads the fragment's view binding and shows one error at a time
 * through updateErrorVisibility. The password is sent only when both fields pass. Submission goes
 * to the login view model when the navigation arguments mark a forgotten-password flow, otherwise
 * to the set-password endpoint through the fragment's ApiRepository; a ResetPasswordObserver
 * handles either result.
 */
package app.login;


import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.FragmentSetPasswordBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import com.google.gson.JsonObject;
import app.ui2.LanguageDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.ui.login_signup.ResetPasswordFragment;
import com.gartazo.viewmodels.LoginViewModel;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ResetPasswordClickListener implements View.OnClickListener
{
    /**
     * 0 and 1 select the dialog and browser actions; every other value selects
     * validate-and-submit.
     */
    public final int mode;
    public final ResetPasswordFragment fragment;
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final ResetPasswordFragment fragment = this.fragment;
                final int initial_FLAG = ResetPasswordFragment.INITIAL_FLAG;
                // checkNotNullParameter throws NullPointerException if the fragment reference is
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final FragmentManager childManager = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childManager, "childFragmentManager");
                final DialogFragment dialog = new LanguageDialogFragment(true);
                // Registered before show so the dialog's result under key "LANG" reaches
                // CallbackDispatcher; tied to the view lifecycle so it stops with the view.
                childManager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment));
                dialog.show(childManager, "MyCustomDialog");
                break;
            }
            case 1: {
                final Fragment fragment2 = this.fragment;
                final int initial_FLAG2 = ResetPasswordFragment.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // ACTION_VIEW on a web Uri hands the page to an app that handles links;
                // startActivity throws ActivityNotFoundException if there is none.
                fragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://website.example/privacy-policy")));
                break;
            }
            default: {
                final ResetPasswordFragment fragment3 = this.fragment;
                final int initial_FLAG3 = ResetPasswordFragment.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Hides the keyboard and clears focus from both inputs before reading them.
                fragment3.getAppUtil().hideKeyboard(fragment3.requireActivity());
                final FragmentSetPasswordBinding binding = fragment3.binding;
                // Each binding read is null-checked; a null binding throws
                // UninitializedPropertyAccessException instead of continuing.
                if (binding != null) {
                    ((TextInputEditText)binding.passwordInput).clearFocus();
                    final FragmentSetPasswordBinding binding2 = fragment3.binding;
                    if (binding2 != null) {
                        ((TextInputEditText)binding2.confirmPasswordInput).clearFocus();
                        final FragmentSetPasswordBinding binding3 = fragment3.binding;
                        if (binding3 != null) {
                            // Both values are trimmed, so "Secret1! " and "Secret1!" count as the
                            // same password in the match check below.
                            final String string = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText)binding3.etNewPassword).getText())).toString();
                            final FragmentSetPasswordBinding binding4 = fragment3.binding;
                            if (binding4 != null) {
                                final String string2 = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText)binding4.etRepeatPassword).getText())).toString();
                                // Becomes 1 only in the branch where every check passes; it gates
                                // the submit step.
                                int n2 = 0;
                                // The first failing check wins: an empty or blank new password,
                                // then a weak password, then an empty, blank or mismatched repeat.
                                if ((string.length() == 0) || StringsKt.isBlank(string)) {
                                    ((TextView)fragment3.binding.errorText).setText(fragment3.getResources().getString(R.string.enter_password));
                                    fragment3.updateErrorVisibility(false, true);
                                }
                                else if ((!string.isEmpty() || !StringsKt.isBlank(string)) && !fragment3.getAppUtil().isStrongPassword(string)) {
                                    // Heading line for the rules panel, taken from the localized
                                    // strings with a resource fallback.
                                    final String format = String.format("%s", Arrays.copyOf(new Object[] { fragment3.getAppUtil().getLocalizedString("PASSWORD_SAFETY_STANDARDS", R.string.password_safety_standards) }, 1));
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                    // Four bullet lines, one per password rule, each prefixed with
                                    // a bullet and separated by newlines.
                                    final String format2 = String.format("\u2022 %s\n\u2022 %s\n\u2022 %s\n\u2022 %s", Arrays.copyOf(new Object[] { fragment3.getAppUtil().getLocalizedString("AT_LEAST_8_CHARACTERS", R.string.AT_LEAST_8_CHARACTERS), fragment3.getAppUtil().getLocalizedString("UPPERCASE_AND_LOWERCASE_LETTERS", R.string.UPPERCASE_AND_LOWERCASE_LETTERS), fragment3.getAppUtil().getLocalizedString("AT_LEAST_ONE_NUMBER", R.string.AT_LEAST_ONE_NUMBER), fragment3.getAppUtil().getLocalizedString("AT_LEAST_ONE_SPECIAL_CHARACTER", R.string.AT_LEAST_ONE_SPECIAL_CHARACTER) }, 4));
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                                    ((TextView)fragment3.binding.passwordRulesText).setSpannableFactory(new PasswordSpannableFactory(fragment3));
                                    final TextView textView = (TextView)fragment3.binding.passwordRulesText;
                                    // Joins the heading and the bullets with a blank line between
                                    // them; set as SPANNABLE so the factory installed above can
                                    // style the text.
                                    final String format3 = String.format(format + "\n\n" + format2, Arrays.copyOf(new Object[0], 0));
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                                    textView.setText((CharSequence)format3, TextView.BufferType.SPANNABLE);
                                    fragment3.updateErrorVisibility(true, true);
                                }
                                else if ((string2.length() == 0) || StringsKt.isBlank(string2) || !kotlin.jvm.internal.Intrinsics.areEqual(string, string2)) {
                                    ((TextView)fragment3.binding.errorText).setText((CharSequence)fragment3.getAppUtil().getLocalizedString("ENTERED_PASSWORD_DO_NOT_MATCH", R.string.entered_password_do_not_match));
                                    fragment3.updateErrorVisibility(false, true);
                                }
                                else {
                                    // Passes false twice, the same call the focus listener makes
                                    // when a field gains focus.
                                    fragment3.updateErrorVisibility(false, false);
                                    n2 = 1;
                                }
                                if (n2 != 0) {
                                    // Forgot-password flow: reuses the email login call with the
                                    // email and requestId from the fragment arguments plus the
                                    // trimmed new password; the observer with mode 3 handles its
                                    // result.
                                    if (((ResetPasswordFragmentArgs)fragment3.navArgs.getValue()).isForgot()) {
                                        ((LoginViewModel)fragment3.loginViewModel.getValue()).checkEmailLogin(fragment3.requireArguments().getString("email"), "EMAIL", StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText)fragment3.binding.etNewPassword).getText())).toString(), fragment3.requireArguments().getString("requestId")).observe(fragment3.getViewLifecycleOwner(), new ResetPasswordObserver(fragment3, 3));
                                    }
                                    else {
                                        final String value = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText)fragment3.binding.etNewPassword).getText())).toString();
                                        // Otherwise the password is sent alone as {"password":
                                        // value} to the set-password path under ApiConfig.baseUrl;
                                        // the observer with mode 2 handles the reply.
                                        final String url = kotlin.jvm.internal.Intrinsics.stringPlus(ApiConfig.baseUrl, "v3/user/password/set");
                                        final ApiRepository networkUtils = fragment3.sessionManager;
                                        if (networkUtils != null) {
                                            final JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("password", (Object)value);
                                            }
                                            catch (JSONException e) {
                                                // JSONObject.put declares JSONException; sneakyThrow
                                                // rethrows it unchecked so onClick keeps the
                                                // listener's signature.
                                                throw sneakyThrow(e);
                                            }
                                            networkUtils.requestObject(7, url, jsonObject, JsonObject.class).observe(fragment3.getViewLifecycleOwner(), new ResetPasswordObserver(fragment3, 2));
                                        }
                                        else {
                                            // sessionManager not yet set: throws
                                            // UninitializedPropertyAccessException, so the throw
                                            // null after it is never reached.
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                                            throw null;
                                        }
                                    }
                                }
                                // Returns after validation whether or not anything was submitted.
                                return;
                            }
                        }
                    }
                }
                else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when a later binding read returned null inside the nested checks; throws
                // the same exception as above.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
    
    public ResetPasswordClickListener(final ResetPasswordFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
