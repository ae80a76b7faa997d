/*
 * Shows a six-digit code entry screen for verifying a mobile number or an email. It binds its
 * views by hand, reads origin, medium, section and credential from the fragment arguments, and
 * hands click and LiveData events to helper listener and observer classes that receive this
 * fragment. View models are built lazily: the two-factor one lives in the hosting activity's
 * store, and the others live in this fragment's own store. Screen texts come from stored
 * translations in the LANG_Data preference group, and a bundled string resource is shown whenever
 * the stored value is empty. onCreateView must build the binding before getBinding, updateTexts or
 * onFlagRaised can be used.
 */
package com.gartazo.ui.login_signup;



import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.login.HiltOtpFragmentBase;
import app.login.OtpClickListener;
import app.login.OtpObserver;

import app.binding.ScreenLayoutBinding;

import app.core.AppUtil;
import app.core.PreferencesStore;

import app.ui2.ProgressDialogFragment;

import com.google.gson.JsonObject;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class OtpVerification extends HiltOtpFragmentBase {
    /**
     * Passed as the selector to the OtpObserver for the settings save result; the other two
     * observers here are given 1 and 2.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned only in onCreateView, after every required child view is found, and read through
     * getBinding, which throws while it is still null.
     */
    public ScreenLayoutBinding binding;
    /**
     * Comes from the "origin" argument; the stored Serializable must be a TwoFaStatus or the cast
     * in onCreateView throws ClassCastException.
     */
    public TwoFaStatus origin;
    /**
     * Compared case-sensitively with "MOBILE" to pick the phone wording; any other value,
     * including null when the argument is absent, gets the email wording.
     */
    public String medium;
    /**
     * Read from the "section" argument in onCreateView and not otherwise used by the code in this
     * class.
     */
    public String section;
    /**
     * Read from the "credential" argument in onCreateView and not otherwise used by the code in
     * this class.
     */
    public String credential;

    public PreferencesStore prefManager;
    /**
     * The most recently shown progress dialog, kept so showVerifyDialog(false) can dismiss it; it
     * is null before the first show and after a dismiss.
     */
    public ProgressDialogFragment progressDialog;
    public LiveData<ApiResponse<JsonObject>> tokenResponse;
    public LiveData<ApiResponse<JsonObject>> otpResponse;
    /**
     * Must be non-null before onCreateView runs, because updateTexts reads every label through
     * getAppUtil, which throws on null.
     */
    public AppUtil appUtil;

    /**
     * The two-factor view model comes from the hosting activity's store and is created with the
     * activity's default factory, so it is shared beyond this fragment and outlives it. Both
     * suppliers call requireActivity, so the first getValue must happen while the fragment is
     * attached.
     */
    public final Lazy twoFaViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(TwoFAViewModel.class),
                    new TwoFaStoreSupplier(this), this::getDefaultViewModelCreationExtras,
                    new TwoFaFactorySupplier(this)
            );
    /**
     * The login view model lives in this fragment's own store. With a null factory producer, the
     * lazy falls back to the fragment's default factory, and nothing is created until the first
     * getValue.
     */
    public final Lazy loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new LoginStoreSupplier(
                    new LoginFragmentSupplier(this)
            ), this::getDefaultViewModelCreationExtras, null
    );
    /**
     * The settings view model lives in this fragment's store and is first created in onCreateView,
     * when its saveResult is observed.
     */
    public final Lazy settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new SettingsStoreSupplier(
                    new SettingsFragmentSupplier(this)
            ), this::getDefaultViewModelCreationExtras, null
    );
    /**
     * Because the store and the class key are the same, this lazy and secondarySignupViewModel
     * resolve to one SignupViewModel instance within this fragment.
     */
    public final Lazy signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SignupViewModel.class),
            new SignupStoreSupplier(
                    new SignupFragmentSupplier(this)
            ), this::getDefaultViewModelCreationExtras, null
    );
    // The same lazy view model under the name the click listener reads.
    public final Lazy signupViewModelDelegate = signupViewModel;
    /**
     * First resolved in onCreateView to observe selectedLanguage. It asks the same fragment store
     * for the same class as signupViewModel, so it returns the same instance.
     */
    public final Lazy secondarySignupViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SignupViewModel.class),
            new SecondarySignupStoreSupplier(
                    new SecondarySignupFragmentSupplier(this)
            ), this::getDefaultViewModelCreationExtras, null
    );
    public String language = "en";

    /**
     * Refreshes the flag image and every label. The image comes from getFlagResource, given the
     * stored alpha value and R.drawable.globe. Each label uses getPref("LANG_Data", key) unless
     * that equals the empty string, in which case the bundled resource is shown. For example, an
     * empty stored CONTINUE makes btnVerify show R.string.CONTINUE. Each label's preference is
     * read twice, once for the test and once for the value. The method needs the binding.
     */
    public final void updateTexts() {
        ((ImageView) getBinding().thirdView).setImageResource(
                getAppUtil().getFlagResource(
                        getAppUtil().getPref("LANG_Data", "alpha"),
                        R.drawable.globe
                )
        );
        // The toolbar title follows the same rule: the stored VERIFICATION text, or
        // R.string.VERIFICATION when the stored text is empty.
        getBinding().toolbar.setText(
                "".equals(getAppUtil().getPref("LANG_Data", "VERIFICATION"))
                        ? getString(R.string.VERIFICATION)
                        : getAppUtil().getPref("LANG_Data", "VERIFICATION")
        );

        // The match is case-sensitive, so a medium of "mobile" falls to the email wording.
        if (TextUtils.equals(medium, "MOBILE")) {
            getBinding().shapeImage.setText(
                    "".equals(getAppUtil().getPref(
                            "LANG_Data",
                            "FORGOT_PASSWORD_PHONE_OTP_MSG"
                    )) ? getString(R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_PHONE)
                            : getAppUtil().getPref(
                                    "LANG_Data",
                                    "FORGOT_PASSWORD_PHONE_OTP_MSG")
            );
        } else {
            getBinding().shapeImage.setText(
                    "".equals(getAppUtil().getPref(
                            "LANG_Data",
                            "WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL"
                    )) ? getString(R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL)
                            : getAppUtil().getPref(
                                    "LANG_Data",
                                    "WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL")
            );
        }
        // The verify button label is refreshed here; its enabled state is controlled separately by
        // the text watcher set up in onCreateView.
        getBinding().btnVerify.setText(
                "".equals(getAppUtil().getPref("LANG_Data", "CONTINUE")) ?
                        getString(R.string.CONTINUE) :
                        getAppUtil().getPref("LANG_Data", "CONTINUE")
        );
        getBinding().tvSendVerification.setText(
                "".equals(getAppUtil().getPref(
                        "LANG_Data",
                        "SEND_NEW_VERIFICATION_CODE"
                )) ? getString(R.string.SEND_NEW_VERIFICATION_CODE)
                        : getAppUtil().getPref(
                                "LANG_Data",
                                "SEND_NEW_VERIFICATION_CODE")
        );
        // The question mark is appended after choosing between the translation and the resource,
        // so both sources end in "?". For example, a stored "Already a member" is shown as
        // "Already a member?".
        getBinding().acooutReg.setText(
                ("".equals(getAppUtil().getPref(
                        "LANG_Data",
                        "ALREADY_A_MEMBER"
                )) ? getString(R.string.ALREADY_A_MEMBER)
                        : getAppUtil().getPref(
                                "LANG_Data",
                                "ALREADY_A_MEMBER")
                ) + "?"
        );
        getBinding().tvRegister.setText(
                "".equals(getAppUtil().getPref(
                        "LANG_Data",
                        "SIGN_IN"
                )) ? getString(R.string.SIGN_IN)
                        : getAppUtil().getPref("LANG_Data", "SIGN_IN")
        );
        // Only the incorrect-code message text is set here; this method never changes whether
        // errorCode is visible.
        getBinding().errorCode.setText(
                "".equals(getAppUtil().getPref(
                        "LANG_Data",
                        "THE_CODE_YOU_ENTERED_IS_INCORRECT"
                )) ? getString(R.string.THE_CODE_YOU_ENTERED_IS_INCORRECT)
                        : getAppUtil().getPref(
                                "LANG_Data",
                                "THE_CODE_YOU_ENTERED_IS_INCORRECT")
        );
    }

    /**
     * Shows or hides a progress dialog registered under the tag "dialog" in the child fragment
     * manager. Showing always builds a new ProgressDialogFragment. Hiding dismisses the dialog
     * only if it is currently added; otherwise the reference is kept.
     */
    public final void showVerifyDialog(boolean isShown) {
        if (isShown) {
            // DialogFragment.show() will take care of adding the fragment
            // in a transaction.  We also want to remove any currently showing
            // dialog, so make our own transaction and take care of that here.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // The removal and the new show commit in one transaction, so two show calls in a row
            // leave one dialog under the tag instead of stacking two.
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // Create and show the dialog.
            progressDialog = new ProgressDialogFragment();
            // show() adds the dialog to ft and commits it; progressDialog now points at this
            // newest dialog, so a later hide targets it.
            progressDialog.show(ft, "dialog");
        } else {
            // Hiding with no dialog, or with one that is not yet added, does nothing and leaves
            // progressDialog unchanged.
            if (progressDialog != null) {
                if (progressDialog.isAdded()) {
                    progressDialog.dismiss();
                    // Clearing the reference after dismissing makes a repeated hide call a no-op.
                    progressDialog = null;
                }
            }
        }
    }

    /**
     * Inflates the layout and looks up thirteen required children in a fixed order. Only when all
     * of them are present does it build the binding, read the arguments, register the observers
     * and listeners, and fill in the texts. Otherwise it throws NullPointerException naming the
     * first missing view.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(
                R.layout.fragment_otp_verification,
                container,
                false);
        // id always holds the view currently being looked up, so a null lookup falls through to
        // the throw with that id. For example, a layout without btn_verify fails with "Missing
        // required view with ID: " followed by the btn_verify resource name.
        int id = R.id.account;
        LinearLayout account = ViewBindings.findChildViewById(view, R.id.account);
        if (account != null) {
            id = R.id.acoount_reg_text;
            TextView acoountRegText = ViewBindings.findChildViewById(view, R.id.acoount_reg_text);
            if (acoountRegText != null) {
                id = R.id.btn_verify;
                MaterialButton btnVerify = ViewBindings.findChildViewById(view, R.id.btn_verify);
                if (btnVerify != null) {
                    id = R.id.error_code;
                    TextView errorCode = ViewBindings.findChildViewById(view, R.id.error_code);
                    if (errorCode != null) {
                        id = R.id.et_code;
                        PinView etCode = ViewBindings.findChildViewById(view, R.id.et_code);
                        if (etCode != null) {
                            id = R.id.flag;
                            CardView flag = ViewBindings.findChildViewById(view, R.id.flag);
                            if (flag != null) {
                                id = R.id.imageView1;
                                ImageView imageView1 = ViewBindings.findChildViewById(view, R.id.imageView1);
                                if (imageView1 != null) {
                                    id = R.id.iv_logo;
                                    ImageView ivLogo = ViewBindings.findChildViewById(view, R.id.iv_logo);
                                    if (ivLogo != null) {
                                        id = R.id.lin_pin;
                                        LinearLayout linPin = ViewBindings.findChildViewById(view, R.id.lin_pin);
                                        if (linPin != null) {
                                            id = R.id.register_text;
                                            TextView registerText = ViewBindings.findChildViewById(view,
                                                    R.id.register_text);
                                            if (registerText != null) {
                                                id = R.id.text_descr;
                                                MaterialTextView textDescr = ViewBindings.findChildViewById(view,
                                                        R.id.text_descr);
                                                if (textDescr != null) {
                                                    id = R.id.tv_send_verification;
                                                    TextView tvSendVerification = ViewBindings.findChildViewById(view,
                                                            R.id.tv_send_verification);
                                                    if (tvSendVerification != null) {
                                                        id = R.id.tv_title;
                                                        MaterialTextView tvTitle = ViewBindings.findChildViewById(view,
                                                                R.id.tv_title);
                                                        if (tvTitle != null) {
                                                            // The inflated root is cast to LinearLayout, so the
                                                            // layout's root must be one. The binding is assigned
                                                            // here, before any getBinding call below, which
                                                            // would otherwise throw IllegalStateException.
                                                            binding = new ScreenLayoutBinding((LinearLayout) view,
                                                                    account, acoountRegText, btnVerify, errorCode,
                                                                    etCode, flag, imageView1, ivLogo, linPin,
                                                                    registerText, textDescr, tvSendVerification,
                                                                    tvTitle);
                                                            // Retrieves the origin
                                                            origin = (TwoFaStatus) requireArguments().getSerializable("origin");
                                                            // Retrieves the medium
                                                            medium = requireArguments().getString("medium");
                                                            // Retrieves the section
                                                            section = requireArguments().getString("section");
                                                            // Retrieves the credential
                                                            credential = requireArguments().getString("credential");
                                                            // Observe the settings view model.
                                                            ((SettingsViewModel) settingsViewModel.getValue()).saveResult.observe(
                                                                    getViewLifecycleOwner(),
                                                                    new OtpObserver(this, INITIAL_STATE)
                                                            );
                                                            // Set up the click listener for the flag.
                                                            final CardView buttonFlag = getBinding().flag;
                                                            // Each OtpClickListener receives this fragment and a
                                                            // distinct integer: 0 for the flag, 1 for verify, 2
                                                            // for resend and 3 for the sign-in row.
                                                            buttonFlag.setOnClickListener(new OtpClickListener(
                                                                    this, 0));
                                                            // This sets the instruction text straight from
                                                            // resources; updateTexts at the end sets it again
                                                            // and prefers a stored translation when one is not
                                                            // empty.
                                                            if (TextUtils.equals(medium, "MOBILE")) {
                                                                getBinding().shapeImage.setText(R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_PHONE);
                                                            } else {
                                                                getBinding().shapeImage.setText(R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL);
                                                            }
                                                            ((SignupViewModel) secondarySignupViewModel.getValue()).selectedLanguage.observe(
                                                                    getViewLifecycleOwner(),
                                                                    new OtpObserver(this, 1)
                                                            );
                                                            // Verify is enabled only while the entry holds
                                                            // exactly six characters. For example, "12345"
                                                            // leaves it disabled, "123456" enables it, and
                                                            // clearing the field disables it again. Until the
                                                            // first edit, the button keeps whatever enabled
                                                            // state the layout gives it.
                                                            getBinding().etCode.addTextChangedListener(new TextWatcher() {
                                                                // Nothing is needed before or during a change; only
                                                                // the final text decides the button state.
                                                                @Override
                                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                }

                                                                @Override
                                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                }

                                                                @Override
                                                                public void afterTextChanged(Editable s) {
                                                                    getBinding().btnVerify.setEnabled(!TextUtils.isEmpty(s) && s.toString().length() == 6);
                                                                }
                                                            });
                                                            // Set up the click listener for the verify button.
                                                            final MaterialButton buttonVerify = getBinding().btnVerify;
                                                            // Taps on verify reach its listener only while the
                                                            // button is enabled, which the watcher above limits
                                                            // to six-character entries.
                                                            buttonVerify.setOnClickListener(new OtpClickListener(this, 1));
                                                            // Set up the click listener for resend OTP button.
                                                            final TextView resendOtpButton = getBinding().tvSendVerification;
                                                            resendOtpButton.setOnClickListener(new OtpClickListener(this, 2));
                                                            // Set up the click listener for the sign-in option.
                                                            final LinearLayout signInOption = getBinding().account;
                                                            signInOption.setOnClickListener(new OtpClickListener(this, 3));
                                                            // Observe the two-factor status.
                                                            getTwoFaViewModel().twoFaStatus.observe(
                                                                    getViewLifecycleOwner(),
                                                                    new OtpObserver(this, 2));
                                                            // Runs last, after the binding and arguments are
                                                            // set, so the returned view already shows any stored
                                                            // translations. The observers above are tied to
                                                            // getViewLifecycleOwner and stop when this view is
                                                            // destroyed. The OtpObserver selectors are 0 for
                                                            // saveResult, 1 for selectedLanguage and 2 for
                                                            // twoFaStatus.
                                                            updateTexts();
                                                            return getBinding().getRoot();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into the
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the helper, or throws IllegalStateException while the field is null. updateTexts,
     * and so onCreateView, depend on it having been set first.
     */
    public AppUtil getAppUtil() {
        if (appUtil != null) {
            return appUtil;
        } else {
            throw new IllegalStateException("appUtil is not initialized");
        }
    }

    /**
     * Applies the same null guard as getAppUtil, for the preferences store.
     */
    public PreferencesStore getPrefManager() {
        if (prefManager != null) {
            return prefManager;
        } else {
            throw new IllegalStateException("prefManager is not initialized");
        }
    }

    /**
     * Throws IllegalStateException until onCreateView has built the binding. After that it returns
     * the most recent binding, since nothing in this class clears the field.
     */
    public ScreenLayoutBinding getBinding() {
        if (binding != null) {
            return binding;
        } else {
            throw new IllegalStateException("binding is not initialized");
        }
    }

    /**
     * The first call creates the activity-scoped two-factor view model or fetches the existing
     * one; later calls return the instance cached by the Lazy.
     */
    public TwoFAViewModel getTwoFaViewModel() {
        return (TwoFAViewModel) twoFaViewModel.getValue();
    }


    /**
     * Re-applies the flag and all translated labels; it needs the binding, so calling it before
     * onCreateView throws IllegalStateException.
     */
    public void onFlagRaised() {
        updateTexts();
    }
}
