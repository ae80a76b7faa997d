/*
 * Lets a user ask for a password reset code by email or by phone. onCreateView inflates the
 * binding and reads the reset type from the arguments. onViewCreated then shows the matching
 * input, sets the localized texts, wires the click, focus and back handlers, and observes two view
 * model values. Numbered listener and observer instances hold a reference to this fragment.
 * updateLabels and setLoading are public, so code outside the class can refresh the texts or show
 * progress.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import com.gartazo.R;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.binding.FragmentForgotPasswordBinding;
import app.core.AppUtil;
import app.login.ForgotPasswordClickListener;
import app.login.ForgotPasswordFocusListener;
import app.login.ForgotPasswordObserver;
import app.login.HiltFragmentBase2;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Password reset by one-time code. The login screen passes "MyKey" ("Email" or "Phone"), which
 * picks the field shown. Submit asks the server for a RESET_PASSWORD code by email or by SMS and
 * then opens the code screen (otp_verification); ForgotPasswordObserver handles the answers.
 */
public final class ForgotPasswordFragment extends HiltFragmentBase2 {
    public static final int DEFAULT_STATE = 0;
    public static final int ZERO = 0;

    public AppUtil appUtil;
    public FragmentForgotPasswordBinding binding;
    // "Email" or "Phone", from the "MyKey" argument.
    public String resetType;
    // The dial code of the picked country; empty until one is picked.
    public String dialCode = "";
    /**
     * Each view model is created lazily on the first getValue and kept in this fragment's own
     * ViewModelStore. It therefore lives as long as the fragment, not the activity.
     */
    public final Lazy twoFAViewModel;
    public final Lazy settingsViewModel;
    public final Lazy signupViewModel;

    public ForgotPasswordFragment() {
        // Supplies the fragment's own store to all three lazies. The creation extras come from the
        // fragment's defaults, and no factory is passed.
        Function0<ViewModelStore> ownStore = () -> getViewModelStore();
        this.twoFAViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), ownStore, this::getDefaultViewModelCreationExtras, null);
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), ownStore, this::getDefaultViewModelCreationExtras, null);
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), ownStore, this::getDefaultViewModelCreationExtras, null);
    }

    /**
     * Throws UninitializedPropertyAccessException when appUtil was never assigned; this class does
     * not set it.
     */
    public final AppUtil getAppUtil() {
        AppUtil util = this.appUtil;
        if (util != null) {
            return util;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the framework attaches the returned root to the container.
        this.binding = FragmentForgotPasswordBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        // Missing arguments and a missing "MyKey" both fall back to "Email".
        this.resetType = arguments == null ? "Email" : arguments.getString("MyKey", "Email");
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Only the exact value "Phone" selects the phone inputs. Any other value, including a
        // different letter case, shows the email field.
        boolean phone = "Phone".equals(this.resetType);
        this.binding.tilEmail.setVisibility(phone ? View.GONE : View.VISIBLE);
        this.binding.countryContainer.setVisibility(phone ? View.VISIBLE : View.GONE);
        this.binding.tilPhoneNumber.setVisibility(phone ? View.VISIBLE : View.GONE);
        // The error text and the progress bar start hidden; setLoading controls the progress bar
        // afterwards.
        this.binding.tvError.setVisibility(View.GONE);
        this.binding.progressBar.setVisibility(View.GONE);
        updateLabels();

        // Listener kinds 0 to 5 pick the action for each clickable view: privacy policy, register,
        // country picker, email end icon, language and submit.
        this.binding.tvPrivacyPolicy.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        this.binding.tvRegister.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        this.binding.countryContainer.setOnClickListener(new ForgotPasswordClickListener(this, 2));
        this.binding.tilEmail.setEndIconOnClickListener(new ForgotPasswordClickListener(this, 3));
        this.binding.ivLanguage.setOnClickListener(new ForgotPasswordClickListener(this, 4));
        this.binding.btnSubmit.setOnClickListener(new ForgotPasswordClickListener(this, 5));
        // Toolbar back goes through the activity's dispatcher, so any registered back callbacks
        // run just as they do for the system back.
        this.binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // Focus listener kinds 0 and 2 serve the email and phone fields.
        this.binding.etEmail.setOnFocusChangeListener(new ForgotPasswordFocusListener(this, 0));
        this.binding.etPhoneNumber.setOnFocusChangeListener(new ForgotPasswordFocusListener(this, 2));

        ((SettingsViewModel) this.settingsViewModel.getValue()).saveResult.observe(getViewLifecycleOwner(), new ForgotPasswordObserver(this, 0));
        ((SignupViewModel) this.signupViewModel.getValue()).selectedCountry.observe(getViewLifecycleOwner(), new ForgotPasswordObserver(this, 1));
    }

    /**
     * Sets the texts in the chosen app language and the flag of that language.
     */
    public final void updateLabels() {
        AppUtil util = getAppUtil();
        // The flag comes from the language code stored under "alpha" in "LANG_Data".
        // R.drawable.globe is passed to getFlagResource alongside it.
        this.binding.ivLanguage.setImageResource(util.getFlagResource(util.getPref("LANG_Data", "alpha"), R.drawable.globe));
        this.binding.tvTitle.setText(util.getLocalizedString("FORGOT_PASSWORD", R.string.forgot_password));
        // The subtitle follows the reset type the same way the fields do: the phone text only for
        // "Phone".
        this.binding.tvSubtitle.setText("Phone".equals(this.resetType)
                ? util.getLocalizedString("FORGOT_PASSWORD_PHONE_TEXT", R.string.forgot_password_phone_text)
                : util.getLocalizedString("FORGOT_PASSWORD_EMAIL_TEXT", R.string.forgot_password_email_text));
        this.binding.tilEmail.setHint(util.getLocalizedString("EMAIL", R.string.email));
        this.binding.tilPhoneNumber.setHint(util.getLocalizedString("PHONE_NUMBER", R.string.phone_number));
        this.binding.btnSubmit.setText(util.getLocalizedString("SEND_CODE", R.string.send_code));
        this.binding.tvRegister.setText(util.getLocalizedString("REGISTER", R.string.register));
        this.binding.tvPrivacyPolicy.setText(util.getLocalizedString("PRIVACY_POLICY", R.string.privacy_policy));
    }

    /**
     * While loading, the progress bar shows and submit is disabled.
     */
    public final void setLoading(boolean loading) {
        // A disabled submit button takes no taps, so no second request can start while one is
        // loading.
        this.binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.binding.btnSubmit.setEnabled(!loading);
    }
}
