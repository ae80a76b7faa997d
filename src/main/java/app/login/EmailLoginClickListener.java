/*
 * Handles clicks for several controls of EmailLoginFragment, one listener class with the branch
 * chosen by action. Action 0 opens a language dialog and routes its "LANG" result to
 * EmailLoginListener. Action 1 opens the privacy policy page in a viewer app. Action 2 validates
 * the password and then logs in. Any other value clears the password and requests a reset code by
 * email. Both server calls return LiveData observed on the fragment's view lifecycle through
 * EmailLoginObserver, with code 2 for login and 3 for reset.
 */
package app.login;


import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.AffiliateItemBinding;
import app.ui2.LanguageDialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.ui.login_signup.EmailLoginFragment;
import com.gartazo.viewmodels.TwoFAViewModel;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches; negatives and values above 2 all take the reset
     * branch.
     */
    public final int action;
    public final EmailLoginFragment fragment;

    public EmailLoginClickListener(EmailLoginFragment emailLoginFragment, int i) {
        this.action = i;
        this.fragment = emailLoginFragment;
    }

    @Override
    public final void onClick(View v) {
        EmailLoginFragment emailLoginFragment = this.fragment;
        boolean passwordValid = true;
        switch (this.action) {
            case 0:
                int i = EmailLoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(emailLoginFragment, "this$0");
                FragmentManager fragmentManager = emailLoginFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                LanguageDialogFragment dialog = new LanguageDialogFragment(true);
                // The listener is registered before the dialog is shown and is tied to the view
                // lifecycle, so a result arriving after the view is destroyed is not delivered.
                fragmentManager.setFragmentResultListener("LANG", emailLoginFragment.getViewLifecycleOwner(), new EmailLoginListener(emailLoginFragment, 1));
                dialog.show(fragmentManager, "MyCustomDialog");
                return;
            case 1:
                int i2 = EmailLoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(emailLoginFragment, "this$0");
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // view intent.
                emailLoginFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/privacy-policy")));
                return;
            case 2:
                int i3 = EmailLoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(emailLoginFragment, "this$0");
                // The keyboard is hidden and focus cleared before the field is read, so the user
                // sees the error message, if any.
                emailLoginFragment.getAppUtil().hideKeyboard(emailLoginFragment.requireActivity());
                AffiliateItemBinding binding = emailLoginFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputEditText) binding.pinView).clearFocus();
                AffiliateItemBinding passwordBinding = emailLoginFragment.binding;
                if (passwordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After trimming, a blank value is also empty; for example "   " becomes "", which
                // shows the enter_password message, while " abc " becomes "abc" and passes.
                String password = StringsKt.trim(String.valueOf(((TextInputEditText) passwordBinding.pinView).getText())).toString();
                if (password.length() != 0 && !StringsKt.isBlank(password)) {
                    emailLoginFragment.updateErrorVisibility(false, false);
                } else {
                    AffiliateItemBinding errorBinding = emailLoginFragment.binding;
                    if (errorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    errorBinding.titleText.setText(emailLoginFragment.getResources().getString(R.string.enter_password));
                    emailLoginFragment.updateErrorVisibility(false, true);
                    passwordValid = false;
                }
                if (passwordValid) {
                    // The stored language is copied to the fragment before the call, so the
                    // languageCode sent matches the current preference.
                    String language = emailLoginFragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                    Intrinsics.checkNotNullExpressionValue(language, "appUtil.getPrefrence(Con\u2026E_DATA_PREFERENCE,\"LANG\")");
                    emailLoginFragment.languageCode = language;
                    TwoFAViewModel model = emailLoginFragment.getViewModel();
                    AffiliateItemBinding emailBinding = emailLoginFragment.binding;
                    if (emailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String email = StringsKt.trim(String.valueOf(((TextInputEditText) emailBinding.emailInput).getText())).toString();
                    AffiliateItemBinding loginBinding = emailLoginFragment.binding;
                    if (loginBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The password is read and trimmed again from the field, and the platform is
                    // sent as "Android".
                    model.login(email, StringsKt.trim(String.valueOf(((TextInputEditText) loginBinding.pinView).getText())).toString(),
                            emailLoginFragment.deviceToken, "Android", emailLoginFragment.languageCode)
                            .observe(emailLoginFragment.getViewLifecycleOwner(), new EmailLoginObserver(emailLoginFragment, 2));
                }
                return;
            // Unlike the login branch, the email is sent untrimmed here, the platform string is
            // "ANDROID", and the password field is emptied before the request.
            default:
                int i4 = EmailLoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(emailLoginFragment, "this$0");
                AffiliateItemBinding resetBinding = emailLoginFragment.binding;
                if (resetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputEditText) resetBinding.pinView).setText("");
                TwoFAViewModel resetModel = emailLoginFragment.getViewModel();
                AffiliateItemBinding resetEmailBinding = emailLoginFragment.binding;
                if (resetEmailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resetModel.requestOtp("RESET_PASSWORD", "EMAIL", String.valueOf(((TextInputEditText) resetEmailBinding.emailInput).getText()), "", "",
                        "ANDROID", false).observe(emailLoginFragment.getViewLifecycleOwner(), new EmailLoginObserver(emailLoginFragment, 3));
                return;
        }
    }
}
