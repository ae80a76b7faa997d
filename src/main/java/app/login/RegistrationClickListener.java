/*
 * Handles every clickable control of the registration screen with one listener class, and the mode
 * given at construction selects the control. The behaviors cover Twitter, Facebook and Google
 * sign-in, the privacy-policy page, email validation leading to the referral-code screen, clearing
 * an invalid email, moving to the login screen, and a language picker. The social logins and the
 * language dialog do not finish here: they hand LoginCallbacks objects, each built with its own
 * mode number, to the request, task or result listener, so outcomes return to the fragment later.
 * Fields read from the fragment (binding, request queue, callback manager, sign-in client and
 * request) must be initialized before a click, or Kotlin's uninitialized-property exception is
 * thrown.
 */
package app.login;


import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.RegistrationBinding;
import app.config.ApiConfig;
import app.ui2.LanguageDialog;
import app.core.NetworkUtils;
import com.gartazo.R;
import com.gartazo.ui.login_signup.RegistrationFragment;

import java.util.Objects;
import kotlin.text.StringsKt;
import java.util.concurrent.Executor;

public final class RegistrationClickListener implements View.OnClickListener {
    // Selects which of the registration screen's buttons this instance handles.
    public final int mode;
    public final RegistrationFragment fragment;

    public RegistrationClickListener(RegistrationFragment registrationFragment, int mode) {
        this.mode = mode;
        this.fragment = registrationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RegistrationFragment registrationFragment = this.fragment;
                int flag = RegistrationFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                // Builds a request to BASE_URL + "user/twitterLogin" and gives it two
                // LoginCallbacks instances with modes 1 and 2, which receive its later outcome.
                RegistrationRequest2 request = new RegistrationRequest2(registrationFragment, kotlin.jvm.internal.Intrinsics.stringPlus(ApiConfig.BASE_URL, "user/twitterLogin"), new LoginCallbacks(registrationFragment, 1), new LoginCallbacks(registrationFragment, 2));
                com.android.volley.RequestQueue queue = registrationFragment.loginHelper;
                // The request is sent only through the fragment's queue; with no queue the click
                // throws instead of sending.
                if (queue != null) {
                    queue.add(request);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
            }
            case 1: {
                Fragment fragment = this.fragment;
                int flag = RegistrationFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // VIEW intent for this URL.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy-policy")));
                return;
            }
            case 2: {
                RegistrationFragment registrationFragment2 = this.fragment;
                int flag = RegistrationFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFragment2, "this$0");
                RegistrationBinding registrationBinding = registrationFragment2.binding;
                if (registrationBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringsKt.trim((CharSequence) String.valueOf(registrationBinding.etEmail.getText())).toString();
                // The first validity check runs before the connectivity check, so an invalid email
                // is flagged even when offline.
                if (!registrationFragment2.getAppUtil().isEmailValid(String.valueOf(registrationFragment2.binding.etEmail.getText()))) {
                    registrationFragment2.binding.etEmail.setTextColor(registrationFragment2.getResources().getColor(R.color.errorColor));
                    registrationFragment2.binding.emailInputLayout.setBoxBackgroundColorResource(R.color.errorColorLight);
                    registrationFragment2.binding.emailInputLayout.setEndIconTintList(null);
                    registrationFragment2.binding.emailInputLayout.setEndIconDrawable(R.drawable.ic_warning_light_error);
                    // -1 is TextInputLayout's custom end-icon mode, so the warning drawable set
                    // just above is shown as a static icon.
                    registrationFragment2.binding.emailInputLayout.setEndIconMode(-1);
                    registrationFragment2.binding.emailInputLayout.setStartIconTintList(ColorStateList.valueOf(R.color.edittext_state));
                    registrationFragment2.binding.emailInputLayout.setSelected(false);
                    registrationFragment2.binding.emailInputLayout.setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                    return;
                }
                // A valid email first resets the field to its normal look, then takes the
                // checkmark style below; the progress dialog is hidden in between.
                registrationFragment2.binding.etEmail.setTextColor(registrationFragment2.getResources().getColor(R.color.textColor));
                registrationFragment2.binding.emailInputLayout.setBoxBackgroundColorResource(R.color.etBgColor);
                registrationFragment2.binding.emailInputLayout.setStartIconTintList(null);
                registrationFragment2.binding.emailInputLayout.setStartIconDrawable(R.drawable.ic_mail);
                registrationFragment2.binding.emailInputLayout.setEndIconDrawable(null);
                registrationFragment2.binding.emailInputLayout.setEndIconMode(-1);
                registrationFragment2.showProgressDialog(false);
                registrationFragment2.binding.etEmail.setTextColor(registrationFragment2.getResources().getColor(R.color.etTextColor));
                registrationFragment2.binding.emailInputLayout.setStartIconTintList(null);
                registrationFragment2.binding.emailInputLayout.setEndIconTintList(null);
                registrationFragment2.binding.emailInputLayout.setEndIconDrawable(R.drawable.ic_check_filled);
                registrationFragment2.binding.emailInputLayout.setEndIconMode(-1);
                registrationFragment2.binding.emailInputLayout.setStartIconDrawable(R.drawable.ic_mail);
                // 4 is View.INVISIBLE: the warning view is hidden but keeps its layout space.
                registrationFragment2.binding.warningView.setVisibility(4);
                registrationFragment2.binding.submitButton.setEnabled(true);
                // A connectivity status of 0 skips everything below and shows the "internet" error
                // toast.
                if (NetworkUtils.getConnectivityStatus(registrationFragment2.requireContext()) != 0) {
                    Editable text = registrationFragment2.binding.etEmail.getText();
                    boolean hasText = true;
                    // Null text or text of only whitespace counts as empty and ends at the "Enter
                    // your Email" field error.
                    if (text == null || StringsKt.isBlank(text)) {
                        hasText = false;
                    }
                    if (hasText) {
                        // The email is validated a second time; an invalid result repeats the
                        // error styling and stops before navigation.
                        if (!registrationFragment2.getAppUtil().isEmailValid(String.valueOf(registrationFragment2.binding.etEmail.getText()))) {
                            registrationFragment2.binding.etEmail.setTextColor(registrationFragment2.getResources().getColor(R.color.errorColor));
                            registrationFragment2.binding.emailInputLayout.setBoxBackgroundColorResource(R.color.errorColorLight);
                            registrationFragment2.binding.emailInputLayout.setEndIconTintList(null);
                            registrationFragment2.binding.emailInputLayout.setEndIconDrawable(R.drawable.ic_warning_light_error);
                            registrationFragment2.binding.emailInputLayout.setEndIconMode(-1);
                            registrationFragment2.binding.emailInputLayout.setStartIconTintList(ColorStateList.valueOf(R.color.edittext_state));
                            registrationFragment2.binding.emailInputLayout.setSelected(false);
                            registrationFragment2.binding.emailInputLayout.setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                            return;
                        } else if (registrationFragment2.getAppUtil().isEmailValid(String.valueOf(registrationFragment2.binding.etEmail.getText())).booleanValue()) {
                            registrationFragment2.binding.etEmail.setTextColor(registrationFragment2.getResources().getColor(R.color.etTextColor));
                            registrationFragment2.binding.emailInputLayout.setBoxBackgroundColorResource(R.color.etBgColor);
                            registrationFragment2.binding.emailInputLayout.setStartIconTintList(null);
                            registrationFragment2.binding.emailInputLayout.setEndIconTintList(null);
                            registrationFragment2.binding.emailInputLayout.setEndIconDrawable(R.drawable.ic_check_filled);
                            registrationFragment2.binding.emailInputLayout.setEndIconMode(-1);
                            registrationFragment2.binding.emailInputLayout.setStartIconDrawable(R.drawable.ic_mail);
                            NavController navController = NavHostFragment.findNavController(registrationFragment2);
                            // The referral-code screen receives the typed email together with the
                            // fragment's stored email, country and device token; the remaining
                            // three arguments are passed as null, false and null.
                            navController.navigate(RegistrationFragmentDirections.actionRegistrationToReferralCode(String.valueOf(registrationFragment2.binding.etEmail.getText()), registrationFragment2.email, registrationFragment2.country, registrationFragment2.deviceToken, null, false, null));
                            registrationFragment2.binding.submitButton.setEnabled(true);
                            return;
                        } else {
                            return;
                        }
                    }
                    registrationFragment2.binding.etEmail.setError("Enter your Email");
                    return;
                }
                registrationFragment2.getAppUtil().showErrorToast("internet");
                return;
            }
            case 3: {
                RegistrationFragment registrationFragment3 = this.fragment;
                int flag = RegistrationFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFragment3, "this$0");
                com.facebook.login.LoginManager loginManager = com.facebook.login.LoginManager.getInstance();
                com.facebook.CallbackManager callbackManager = registrationFragment3.callbackManager;
                if (callbackManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                    throw null;
                }
                // Starts Facebook login asking for the "public_profile" and "email" permissions;
                // the result is delivered through the fragment's callback manager, not here.
                loginManager.logInWithReadPermissions(registrationFragment3, callbackManager, kotlin.collections.CollectionsKt.listOf(new String[]{"public_profile", "email"}));
                return;
            }
            case 4: {
                RegistrationFragment registrationFragment4 = this.fragment;
                int flag = RegistrationFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFragment4, "this$0");
                RegistrationBinding registrationBinding2 = registrationFragment4.binding;
                if (registrationBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Empty text only clears the end icon, a valid email is left alone, and an invalid
                // one is erased, refocused and restyled to the neutral look.
                if (String.valueOf(registrationBinding2.etEmail.getText()).length() == 0) {
                    registrationFragment4.binding.emailInputLayout.setEndIconDrawable(null);
                    return;
                } else if (registrationFragment4.getAppUtil().isEmailValid(String.valueOf(registrationFragment4.binding.etEmail.getText()))) {
                    return;
                } else {
                    registrationFragment4.binding.etEmail.setText(null);
                    registrationFragment4.binding.etEmail.requestFocus();
                    registrationFragment4.binding.emailInputLayout.setBoxBackgroundColorResource(R.color.whit);
                    registrationFragment4.binding.emailInputLayout.setEndIconDrawable(null);
                    registrationFragment4.binding.emailInputLayout.setEndIconMode(-1);
                    registrationFragment4.binding.emailInputLayout.setStartIconDrawable(R.drawable.ic_mail);
                    registrationFragment4.binding.etEmail.setTextColor(registrationFragment4.getResources().getColor(R.color.textColor));
                    return;
                }
            }
            case 5: {
                RegistrationFragment registrationFragment5 = this.fragment;
                int flag = RegistrationFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFragment5, "this$0");
                NavController navController = NavHostFragment.findNavController(registrationFragment5);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Moves to the login screen with no arguments and no navigation options.
                navController.navigate(R.id.action_registrationFragment_to_loginFragment, null, null);
                return;
            }
            case 6: {
                RegistrationFragment registrationFragment6 = this.fragment;
                int flag = RegistrationFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFragment6, "this$0");
                // The result listener is registered on the child fragment manager under "LANG"
                // before the dialog is shown, so the dialog's result reaches LoginCallbacks mode
                // 3. Tying it to the view lifecycle removes it when the view is destroyed.
                FragmentManager fragmentManager = registrationFragment6.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                DialogFragment languageDialog = new LanguageDialog();
                LoginCallbacks listener = new LoginCallbacks(registrationFragment6, 3);
                fragmentManager.setFragmentResultListener("LANG", registrationFragment6.getViewLifecycleOwner(), listener);
                languageDialog.show(fragmentManager, "CountryList");
                return;
            }
            default: {
                RegistrationFragment registrationFragment7 = this.fragment;
                int flag = RegistrationFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFragment7, "this$0");
                // Both the One Tap client and its sign-in request must be set. Success goes to
                // LoginCallbacks mode 4 and failure to mode 5, both run on the main thread.
                com.google.android.gms.auth.api.identity.SignInClient oneTapClient = registrationFragment7.googleSignInClient;
                if (oneTapClient == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                    throw null;
                }
                com.google.android.gms.auth.api.identity.BeginSignInRequest signUpRequest = registrationFragment7.googleSignInOptions;
                if (signUpRequest != null) {
                    com.google.android.gms.tasks.Task<com.google.android.gms.auth.api.identity.BeginSignInResult> task = oneTapClient.beginSignIn(signUpRequest);
                    LoginCallbacks loginCallbacks = new LoginCallbacks(registrationFragment7, 4);
                    com.google.android.gms.tasks.Task taskImpl = task;
                    Objects.requireNonNull(taskImpl);
                    Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                    taskImpl.addOnSuccessListener(executor, loginCallbacks);
                    taskImpl.addOnFailureListener(executor, new LoginCallbacks(registrationFragment7, 5));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("signUpRequest");
                throw null;
            }
        }
    }
}
