/*
 * Runs the referral-code step of sign-up: onCreateView inflates the layout, binds sixteen child
 * views into a FormBinding by hand, observes the settings save result and then calls setupViews,
 * which fills the screen's labels from stored LANG_Data values, mostly with string-resource
 * fallbacks. Editing the code field disables Continue and posts one delayed checkReferralCode call
 * on a main-thread Handler, with pendingCheck stopping a second post while one is queued.
 * checkReferralCode either resets the field to its empty state or calls
 * SignupViewModel.verifyReferral and hands the result to a ReferralObserver. The view models are
 * created lazily on first use, and onDestroyView drops any queued check.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.text.StringsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.login.HiltReferralBaseFragment;
import app.login.ReferralFragmentClickListener;
import app.login.ReferralObserver;
import app.login.ReferralFragmentArgs;

import app.listeners.FragmentDialogHelper;

import app.binding.FormBinding;

import androidx.viewbinding.ViewBindings;


import app.ui2.ProgressDialogFragment;

import app.core.PreferencesStore;
import app.core.AppUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavArgsLazy;

public final class ReferralFragment extends HiltReferralBaseFragment {
    /**
     * Assigned in onCreateView only after all sixteen views are found; setupViews,
     * checkReferralCode and the text watcher dereference it without a null check, so they must not
     * run before then.
     */
    public FormBinding          binding;
    public PreferencesStore     prefManager;
    /**
     * The progress dialog last shown by showProgressDialog, or null; showProgressDialog(false)
     * clears it, while the text watcher only dismisses it.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Parsed lazily on the first getValue: ArgumentsSupplier supplies the Bundle and throws
     * IllegalStateException when the fragment has no arguments, so getNavArgs, getArgs and
     * getSession fail the same way.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReferralFragmentArgs.class), new ArgumentsSupplier(this));
    
    /**
     * Label placed before the stored code in tvReferralName, set by setupViews from LANG_Data or
     * R.string.REFERRED_BY.
     */
    public String                referredBy;
    public String                referralCodeInput = "";
    public String                pendingCode     = "";
    /**
     * Set when the text watcher posts a delayed check; it is cleared here only on the blank path
     * of checkReferralCode and in onDestroyView, and while it is true further edits post nothing.
     */
    public boolean               pendingCheck    = false;
    /**
     * Bound to the main looper so the posted check runs on the UI thread, where it reads and
     * changes views.
     */
    private final Handler        checkHandler    = new Handler(Looper.getMainLooper());
    /**
     * Defaults to en and is replaced in onCreateView by the stored LANG preference.
     */
    public String                language        = "en";
    /**
     * Inserted into the sponsorNameText hint by setupViews; Java string concatenation renders a
     * null value as the text null.
     */
    public String                sponsorName;
    // Set by the submit listener; country is the resolved country name on the social path.
    public boolean               submitClicked   = false;
    public String                country;
    public static final int      initialValue    = 0;
    public AppUtil               appUtil;
    /**
     * Created on first getValue, with the store obtained by SignupStoreSupplier through
     * FragmentSupplier(this) and the fragment's default creation extras; the null factory producer
     * makes createViewModelLazy use the fragment's default factory.
     */
    public final kotlin.Lazy signupViewModel   = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SignupViewModel.class), new SignupStoreSupplier(new FragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null);
    /**
     * Built the same way with the settings supplier pair; onCreateView observes its saveResult.
     */
    public final kotlin.Lazy settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsStoreSupplier(new SettingsFragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null);
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Removing every queued callback keeps a pending check from touching the old binding after the
     * view is gone; resetting pendingCheck lets the first edit in a new view post a check again.
     */
    @Override
    public void onDestroyView() {
        checkHandler.removeCallbacksAndMessages(null);
        pendingCheck = false;
        super.onDestroyView();
    }

    /**
     * The first call creates or fetches the view model through the lazy above; later calls return
     * the same instance.
     */
    public final SignupViewModel getSignupViewModel() {
        return (SignupViewModel) signupViewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming prefManager while the field is null; the
     * throw null after it is never reached.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = prefManager;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    public ReferralFragment() {

        super();
    }

    /**
     * Same guard as getPrefManager, naming appUtil.
     */
    public final AppUtil getAppUtil() {

        AppUtil appUtil1 = appUtil;
        if (appUtil1 != null)
            return appUtil1;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
    }

    /**
     * Reads the arguments on the first call and keeps the parsed ReferralFragmentArgs in navArgs
     * for later calls.
     */
    public final ReferralFragmentArgs getNavArgs() {
        return (ReferralFragmentArgs) navArgs.getValue();
    }

    /**
     * Needs binding to be set, so it runs from onCreateView after the FormBinding is built. It
     * prefills and at once checks a stored MyREF code, shows that code after the referredBy label,
     * sets the flag image, and sets each text so that a non-empty LANG_Data value wins and an
     * empty one falls back to the matching string resource.
     */
    public final void setupViews() {
        String referredDesc;

        CharSequence myRef = getPrefManager().getStringValue("MyREF", "MyREF");
        // Throws if the stored value is null, so the length test below never sees null.
        Intrinsics.checkNotNullExpressionValue(myRef, "prefManager.getPreferenc…MY_REF, Constants.MY_REF)");

        // A stored referral code is filled in and checked right away
        if (myRef.length() > 0) {
            ((TextInputEditText) binding.referralCode).setText(getPrefManager().getStringValue("MyREF", "MyREF"));
            // This check runs immediately, without the 2-second delay, and before onCreateView
            // adds the text watcher, so setting the text here does not also post a delayed check.
            Editable text = ((TextInputEditText) binding.referralCode).getText();
            checkReferralCode(String.valueOf(text == null ? null : StringsKt.trim(text)));
        }

        // Only an exactly empty stored REFERRED_BY falls back to the resource string.
        if (!Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "REFERRED_BY"), ""))
            referredDesc = getAppUtil().getPrefrence("LANG_Data", "REFERRED_BY");
        else {
            referredDesc = getString(com.gartazo.R.string.REFERRED_BY);
        }
        referredBy = referredDesc;

        CharSequence storedRef = getPrefManager().getStringValue("MyREF", "MyREF");
        boolean noStoredRef = storedRef == null || storedRef.length() == 0;

        // With the label Referred by and stored code AB12, the line reads Referred by AB12.
        if (!noStoredRef) {
            ((MaterialTextView) binding.tvReferralName).setVisibility(View.VISIBLE);
            TextView textView = (MaterialTextView) binding.tvReferralName;
            StringBuilder sb = new StringBuilder();
            sb.append(referredBy).append(' ').append((Object) getPrefManager().getStringValue("MyREF", "MyREF"));
            textView.setText(sb.toString());
        } else {
            ((MaterialTextView) binding.tvReferralName).setVisibility(View.GONE);
        }
        // The flag is chosen from the stored alpha value, with R.drawable.globe passed as the
        // second argument to getFlagResource.
        binding.flagImage.setImageResource(getAppUtil().getFlagResource(getAppUtil().getPrefrence("LANG_Data", "alpha"), R.drawable.globe));
        ((MaterialTextView) binding.tvTitle).setText(Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "REFERRAL_CODE"), "") ? getString(R.string.REFERRAL_CODE) : getAppUtil().getPrefrence("LANG_Data", "REFERRAL_CODE"));
        ((TextInputEditText) binding.referralCode).setHint(getAppUtil().getLocalizedString("ENTER_REFERRAL_CODE", R.string.ENTER_REFERRAL_CODE));
        ((MaterialButton) binding.buttonContinue).setText(Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "CONTINUE"), "") ? getString(R.string.cont_inue) : getAppUtil().getPrefrence("LANG_Data", "CONTINUE"));

        // The hint is built as referrer label, a space, sponsorName, a period and a space, then
        // the confirm text, each label taken from LANG_Data when non-empty; for sponsor X with
        // resource strings it reads your_referrer_is, then " X. ", then TAP_CONTINUE_TOCONFIRM.
        binding.sponsorNameText.setHint(Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "YOUR_REFERRAR_IS"), "") ? getString(R.string.your_referrer_is) + " " + sponsorName + ". " + (Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "TAP_CONTINUE_TOCONFIRM"), "") ? getString(R.string.TAP_CONTINUE_TOCONFIRM) : getAppUtil().getPrefrence("LANG_Data", "TAP_CONTINUE_TOCONFIRM")) : getAppUtil().getPrefrence("LANG_Data", "YOUR_REFERRAR_IS") + " " + sponsorName + ". " + (Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "TAP_CONTINUE_TOCONFIRM"), "") ? getString(R.string.TAP_CONTINUE_TOCONFIRM) : getAppUtil().getPrefrence("LANG_Data", "TAP_CONTINUE_TOCONFIRM")));
        ((TextView) binding.warning).setText(Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "REFERRAL_CODE_REQUIRED"), "") ? getString(R.string.a_referral_code_is_required_to_sign_up)
                : getAppUtil().getPrefrence("LANG_Data", "REFERRAL_CODE_REQUIRED"));
        ((TextView) binding.warningMsg).setText(Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "REFERRER_FOR_AN_ACTIVE_REFERRAL_CODE"), "") ? getString(R.string.please_ask_your_referrer_for_an_active_referral_code_or_use_2023_if_no_one_referred_you) : getAppUtil().getPrefrence("LANG_Data", "REFERRER_FOR_AN_ACTIVE_REFERRAL_CODE"));
        // stringPlus appends a question mark, so a label Already a member becomes Already a
        // member?.
        binding.textView.setText(
                Intrinsics.stringPlus(
                        Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "ALREADY_A_MEMBER"), "")
                                ? getString(R.string.ALREADY_A_MEMBER)
                                : getAppUtil().getPrefrence("LANG_Data", "ALREADY_A_MEMBER"),
                        "?"
                )
        );
        binding.signin.setText(Intrinsics.areEqual(getAppUtil().getPrefrence("LANG_Data", "SIGN_IN"), "") ? getString(R.string.SIGN_IN) : getAppUtil().getPrefrence("LANG_Data", "SIGN_IN"));
    }

    /**
     * Looks up the sixteen child views one at a time, updating id before each lookup so that the
     * first absent view can be named in the exception at the end. Only when all are present does
     * it build the binding, observe saveResult, read the language, run setupViews, attach
     * listeners and return the root.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(com.gartazo.R.layout.fragment_referral, container, false);

        // Initialize view binding; id holds the view that is being looked up
        int id = R.id.account;
        LinearLayout account = (LinearLayout) ViewBindings.findChildViewById(view, R.id.account);
        if (account != null) {
            id = R.id.acoount_reg_text;
            TextView accountRegText = (TextView) ViewBindings.findChildViewById(view, R.id.acoount_reg_text);
            if (accountRegText != null) {
                id = R.id.button_continue;
                MaterialButton buttonContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_continue);
                if (buttonContinue != null) {
                    id = R.id.error_code;
                    TextView errorCode = (TextView) ViewBindings.findChildViewById(view, R.id.error_code);
                    if (errorCode != null) {
                        id = R.id.etreferral_code;
                        TextInputLayout etreferralCode = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.etreferral_code);
                        if (etreferralCode != null) {
                            id = R.id.flag;
                            CardView flag = (CardView) ViewBindings.findChildViewById(view, R.id.flag);
                            if (flag != null) {
                                id = R.id.imageView1;
                                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
                                if (imageView1 != null) {
                                    id = R.id.iv_logo;
                                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                                    if (ivLogo != null) {
                                        id = R.id.referral_code;
                                        TextInputEditText referralCode = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.referral_code);
                                        if (referralCode != null) {
                                            id = R.id.reg_container;
                                            LinearLayout regContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reg_container);
                                            if (regContainer != null) {
                                                id = R.id.register_text;
                                                TextView registerText = (TextView) ViewBindings.findChildViewById(view, R.id.register_text);
                                                if (registerText != null) {
                                                    id = R.id.sponsername;
                                                    TextView sponsername = (TextView) ViewBindings.findChildViewById(view, R.id.sponsername);
                                                    if (sponsername != null) {
                                                        id = R.id.tv_referral_name;
                                                        MaterialTextView tvReferralName = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_referral_name);
                                                        if (tvReferralName != null) {
                                                            id = R.id.tv_title;
                                                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                id = R.id.warning;
                                                                TextView warning = (TextView) ViewBindings.findChildViewById(view, R.id.warning);
                                                                if (warning != null) {
                                                                    id = R.id.warning_msg;
                                                                    TextView warningMsg = (TextView) ViewBindings.findChildViewById(view, R.id.warning_msg);
                                                                    if (warningMsg != null) {
                                                                        // The root is cast to ConstraintLayout, so a layout
                                                                        // with another root type fails here with
                                                                        // ClassCastException. The saveResult observer that
                                                                        // follows is tied to the view lifecycle owner, so it
                                                                        // stops receiving updates when the view is
                                                                        // destroyed.
                                                                        binding = new FormBinding((ConstraintLayout) view,
                                                                                account, accountRegText, buttonContinue, errorCode,
                                                                                etreferralCode, flag, imageView1, ivLogo, referralCode,
                                                                                regContainer, registerText, sponsername, tvReferralName,
                                                                                tvTitle, warning, warningMsg);

                                                                        ((SettingsViewModel) settingsViewModel.getValue()).saveResult.observe(this.getViewLifecycleOwner(), new ReferralObserver(this, 0));

                                                                        // Get the preferences and language
                                                                        String lang = getAppUtil().getPrefrence("LANG_Data", "LANG");
                                                                        // Throws if the stored LANG preference is null;
                                                                        // otherwise it replaces the default en.
                                                                        Intrinsics.checkNotNullExpressionValue(lang, "appUtil.getPrefrence(Con…E_DATA_PREFERENCE,\"LANG\")");
                                                                        language = lang;

                                                                        // Set up the views
                                                                        setupViews();

                                                                        // Handle button click
                                                                        binding.buttonContinue.setOnClickListener(new ReferralFragmentClickListener(this, 0));

                                                                        // Set initial text to the referral code input field
                                                                        ((TextInputEditText) binding.referralCode).setText((CharSequence) getPrefManager().getStringValue("MyREF", "MyREF"));
                                                                        ((TextInputEditText) binding.referralCode).addTextChangedListener(new TextWatcher() {
                                                                            // The before and after callbacks do nothing beyond
                                                                            // the non-null check on their text argument.
                                                                            @Override
                                                                            public void afterTextChanged(Editable s) {
                                                                                Intrinsics.checkNotNullParameter(s, "s");
                                                                            }

                                                                            @Override
                                                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                Intrinsics.checkNotNullParameter(s, "s");
                                                                            }

                                                                            // Every edit disables Continue and dismisses any
                                                                            // open progress dialog; only the first edit while
                                                                            // pendingCheck is false posts a check.
                                                                            @Override
                                                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                Intrinsics.checkNotNullParameter(s, "s");
                                                                                binding.buttonContinue.setEnabled(false);
                                                                                // Check the code once typing has paused
                                                                                if (!pendingCheck) {
                                                                                    // The delay counts from that first edit, not the
                                                                                    // last, and the posted lambda reads the field when
                                                                                    // it runs: typing A at 0 s and AB at 1 s gives one
                                                                                    // check of AB at 2 s.
                                                                                    pendingCheck = true;
                                                                                    // Surrounding spaces are trimmed, so " AB12 " is
                                                                                    // checked as AB12.
                                                                                    checkHandler.postDelayed(() -> checkReferralCode(String.valueOf(StringsKt.trim(((TextInputEditText) binding.referralCode).getText()))), 2000L);
                                                                                }

                                                                                // Dismisses without clearing dialogFragment, so a
                                                                                // later showProgressDialog(false) still finds it and
                                                                                // tests isAdded first.
                                                                                if (dialogFragment != null)
                                                                                    dialogFragment.dismiss();
                                                                            }
                                                                        });
                                                                        // The same click listener class serves Continue,
                                                                        // account and flag, told apart only by the int 0, 1
                                                                        // or 2 passed along with this fragment.
                                                                        binding.account.setOnClickListener(new ReferralFragmentClickListener(this, 1));
                                                                        binding.flag.setOnClickListener(new ReferralFragmentClickListener(this, 2));

                                                                        // Return the root view
                                                                        ConstraintLayout root = binding.getRootLayout();
                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                        return root;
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
                }
            }
        }
        // Reached when a lookup returns null: id still holds that view's id, so if button_continue
        // is absent the message ends with its full resource name in package:id/button_continue
        // form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With true it removes any fragment tagged dialog from the parent fragment manager and shows a
     * new dialog from FragmentDialogHelper in the same transaction, which DialogFragment.show
     * commits. With false it dismisses the stored dialog only while it is added, then drops the
     * reference; with false and no stored dialog it does nothing.
     */
    public final void showProgressDialog(boolean show) {
        if (show) {
            FragmentManager manager = this.getParentFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();

            String tag = "dialog";
            Fragment prev = this.getParentFragmentManager().findFragmentByTag(tag);
            if (prev != null) {
                ft.remove(prev);
            }

            // The dialog lives in the parent fragment manager, so it is looked up and replaced
            // there, not in this fragment's child manager.
            dialogFragment = FragmentDialogHelper.showFragment(ft, null);
            dialogFragment.show(ft, tag);
        } else if (dialogFragment != null) {
            androidx.fragment.app.DialogFragment dialog = dialogFragment;

            if (dialogFragment != null && dialog.isAdded()) {
                dialog = dialogFragment;
                dialog.dismiss();
            }

            dialogFragment = null;
        }
    }

    /**
     * Always disables Continue first. The blank test reads the field itself while the verify
     * request sends the code argument, so callers pass the trimmed field text. Blank or
     * whitespace-only text hides the progress dialog and sponsor text and shows both warnings; any
     * other text starts verifyReferral(code, null, null).
     */
    public final void checkReferralCode(String code) {
        ((MaterialButton) binding.buttonContinue).setEnabled(false);
        String input = String.valueOf(((TextInputEditText) binding.referralCode).getText());

        if (input.equals(new kotlin.text.Regex("\\s")))
            this.pendingCheck = false;
        else {
            Editable text = ((TextInputEditText) binding.referralCode).getText();
            Boolean blank = text == null ? null : StringsKt.isBlank(text);
            // If the field's Editable is null, blank stays null and checkNotNull throws before
            // either branch.
            Intrinsics.checkNotNull(blank);

            if (blank) {

                // Resets the field to its look with no code: default text and box colours, no icon
                // tints, END_ICON_CUSTOM (-1) with no end drawable, the person start icon, and
                // tvReferralName hidden.
                this.pendingCheck = false;
                this.showProgressDialog(false);
                binding.sponsorNameText.setVisibility(View.GONE);
                ((TextView) binding.warning).setVisibility(View.VISIBLE);
                ((TextView) binding.warningMsg).setVisibility(View.VISIBLE);
                ((MaterialButton) binding.buttonContinue).setEnabled(false);
                ((TextInputEditText) binding.referralCode).setTextColor(getResources().getColor(com.gartazo.R.color.etTextColor));
                ((TextInputLayout) binding.etreferralCode).setBoxBackgroundColorResource(com.gartazo.R.color.etBgColor);
                ((TextInputLayout) binding.etreferralCode).setStartIconTintList(null);
                ((TextInputLayout) binding.etreferralCode).setEndIconTintList(null);
                ((TextInputLayout) binding.etreferralCode).setEndIconDrawable(null);
                ((TextInputLayout) binding.etreferralCode).setEndIconMode(-1);
                ((TextInputLayout) binding.etreferralCode).setStartIconDrawable(com.gartazo.R.drawable.ic_person);
                ((MaterialTextView) binding.tvReferralName).setVisibility(View.GONE);
            } else {

                // Each call observes a fresh result with a new ReferralObserver(this, 1) bound to
                // the view lifecycle; pendingCheck is not cleared on this path here.
                SignupViewModel signupViewModel = getSignupViewModel();

                signupViewModel.verifyReferral(code, null, null).observe(getViewLifecycleOwner(), new ReferralObserver(this, 1));
            }
        }
    }


    /**
     * Alias for getAppUtil, with the same exception when appUtil is unset.
     */
    public AppUtil getAppPreferences() {
        return getAppUtil();
    }

    /**
     * Alias for getNavArgs, failing the same way when the fragment has no arguments.
     */
    public ReferralFragmentArgs getArgs() {
        return getNavArgs();
    }

    /**
     * Alias for getPrefManager; getUserPreferences below is another.
     */
    public PreferencesStore getPreferenceHelper() {
        return getPrefManager();
    }

    // The sign-up session the previous screen handed over: email, device token and social data.
    public ReferralFragmentArgs getSession() {
        return getNavArgs();
    }

    public PreferencesStore getUserPreferences() {
        return getPrefManager();
    }

    /**
     * Alias for showProgressDialog.
     */
    public void showLoading(boolean show) {
        showProgressDialog(show);
    }
}
