/*
 * Dispatches clicks on the email sign-up screen by the action code chosen at construction: 0 opens
 * a language dialog, 1 checks the typed email and asks the view model to verify it, 2 starts
 * Facebook login, 3 queues a Twitter login request, and any other code starts Google One Tap
 * sign-in. Every branch works on the shared EmailNewFragment, using its binding, utilities and
 * clients. Results come back through LoginCallbacks2 and EmailObserver objects whose integer kind
 * selects the handler. Branches 2 and 3 and the default branch need the fragment's
 * callbackManager, queue, socialLoginClient and signInRequest set before the click, or they throw
 * UninitializedPropertyAccessException.
 */
package app.login;



import android.text.Editable;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.RequestQueue;
import com.google.android.gms.tasks.Task;
import com.gartazo.R;
import com.gartazo.ui.login_signup.EmailNewFragment;
import com.gartazo.viewmodels.SignupViewModel;

import app.config.ApiConfig;
import kotlin.text.StringsKt;
import app.ui2.LanguageDialog;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class EmailFragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 3 have their own case, and every other value
     * falls through to the Google sign-in branch.
     */
    public final int action;
    public final EmailNewFragment fragment;

    public EmailFragmentClickListener(EmailNewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                EmailNewFragment fragment = this.fragment;
                FragmentManager manager = fragment.getChildFragmentManager();
                DialogFragment dialog = new LanguageDialog();
                // The listener is registered on the child fragment manager before the dialog is
                // shown, so a result set under LANG on that manager reaches the kind-5 callback;
                // the registration is removed when the view lifecycle is destroyed.
                manager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new LoginCallbacks2(fragment, 5));
                dialog.show(manager, "MyCustomDialog");
                return;
            }
            case 1: {
                EmailNewFragment fragment = this.fragment;
                fragment.getAppUtil().hideKeyboard(fragment.requireActivity());
                Editable text = fragment.getBinding().etEmail.getText();
                // A null or whitespace-only field only gets an error message; the continue button
                // and the verification request are left untouched.
                if (text == null || StringsKt.isBlank(text)) {
                    fragment.getBinding().etEmail.setError("Enter your Email");
                } else if (!fragment.getAppUtil().isEmailValid(String.valueOf(fragment.getBinding().etEmail.getText()))) {
                    fragment.getBinding().etEmail.setTextColor(fragment.getResources().getColor(R.color.errorColor));
                    fragment.getBinding().emailLayout.setBoxBackgroundColorResource(R.color.errorColorLight);
                    fragment.getBinding().emailLayout.setEndIconTintList(null);
                    fragment.getBinding().emailLayout.setEndIconDrawable(R.drawable.ic_warning_light_error);
                    // -1 is the custom end icon mode
                    fragment.getBinding().emailLayout.setEndIconMode(-1);
                    fragment.getBinding().emailLayout.setStartIconTintList(fragment.getResources().getColorStateList(R.color.edittext_state));
                    fragment.getBinding().emailLayout.setSelected(false);
                    fragment.getBinding().emailLayout.setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                } else {
                    fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                    Boolean valid = fragment.getAppUtil().isEmailValid(String.valueOf(fragment.getBinding().etEmail.getText()));
                    if (valid) {
                        fragment.getBinding().etEmail.setTextColor(fragment.getResources().getColor(R.color.textColor));
                        fragment.getBinding().emailLayout.setBoxBackgroundColorResource(R.color.etBgColor);
                        fragment.getBinding().emailLayout.setStartIconTintList(null);
                        fragment.getBinding().emailLayout.setEndIconTintList(null);
                        fragment.getBinding().emailLayout.setEndIconDrawable(R.drawable.ic_check_filled);
                        fragment.getBinding().emailLayout.setEndIconMode(-1);
                        fragment.getBinding().emailLayout.setStartIconDrawable(R.drawable.ic_mail);
                    }
                    // The button is disabled before the request is made, so further taps on it do
                    // nothing until other code enables it again; the kind-2 EmailObserver receives
                    // the LiveData result while the view lifecycle is active.
                    fragment.getBinding().continueButton.setEnabled(false);
                    ((SignupViewModel) fragment.signupViewModel.getValue())
                            .verifyEmail(String.valueOf(fragment.getBinding().etEmail.getText()), "false", fragment.getAppUtil().getPrefrence("User_ID", "user_id"))
                            .observe(fragment.getViewLifecycleOwner(), new EmailObserver(fragment, 2));
                }
                return;
            }
            case 2: {
                EmailNewFragment fragment = this.fragment;
                com.facebook.login.LoginManager loginManager = com.facebook.login.LoginManager.getInstance();
                com.facebook.CallbackManager callbackManager = fragment.callbackManager;
                // Intrinsics.throwUninitializedPropertyAccessException always throws; the throw
                // null after it only lets the compiler see that the branch ends.
                if (callbackManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                    throw null;
                }
                // Facebook login asks for the public_profile and email read permissions, and its
                // result is routed through the fragment's callbackManager.
                loginManager.logInWithReadPermissions(fragment, callbackManager, kotlin.collections.CollectionsKt.listOf(new String[]{"public_profile", "email"}));
                return;
            }
            case 3: {
                EmailNewFragment fragment = this.fragment;
                String url = ApiConfig.BASE_URL + "user/twitterLogin";
                LoginCallbacks2 onResponse = new LoginCallbacks2(fragment, 3);
                LoginCallbacks2 onError = new LoginCallbacks2(fragment, 4);
                // The request gets two LoginCallbacks2 objects, of kinds 3 and 4, and is sent only
                // once it is added to the fragment's Volley queue.
                EmailNewJsonRequest request = new EmailNewJsonRequest(fragment, url, onResponse, onError);
                RequestQueue queue = fragment.queue;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                queue.add(request);
                return;
            }
            default: {
                EmailNewFragment fragment = this.fragment;
                com.google.android.gms.auth.api.identity.SignInClient oneTapClient = fragment.socialLoginClient;
                if (oneTapClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                    throw null;
                }
                com.google.android.gms.auth.api.identity.BeginSignInRequest signUpRequest = fragment.signInRequest;
                if (signUpRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpRequest");
                    throw null;
                }
                // Both listeners run on the main-thread executor, kind 1 on success and kind 2 on
                // failure, so they can touch the fragment's views directly.
                Task<com.google.android.gms.auth.api.identity.BeginSignInResult> task = oneTapClient.beginSignIn(signUpRequest);
                LoginCallbacks2 onSuccess = new LoginCallbacks2(fragment, 1);
                com.google.android.gms.tasks.Task taskImpl = task;
                Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                taskImpl.addOnSuccessListener(executor, onSuccess);
                taskImpl.addOnFailureListener(executor, new LoginCallbacks2(fragment, 2));
                return;
            }
        }
    }
}
