/*
 * Screen where the user types a six-digit code sent by email. onCreateView binds every required
 * child view, starts observing the settings save result and reads the stored language. For a
 * social sign-up it also sends a sign-up request at once, built from the navigation data. After
 * that it starts the device-token fetch, wires four click listeners and enables the verify button
 * only once at least six characters are typed. updateLabels then fills each text from stored
 * language data, falling back to bundled string resources. Navigation arguments and both view
 * models are resolved lazily on first use.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import binding.FragmentVerifyEmailBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.ui2.ProgressDialogFragment;
import app.listeners.FragmentDialogHelper;
import app.login.HiltVerifyEmailFragmentBase;
import app.login.VerifyEmailClickListener;
import app.login.VerifyEmailFragmentArgs;
import app.login.VerifyEmailFragmentObserver;
import app.login.VerifyEmailListener;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;


public final class VerifyEmailFragment extends HiltVerifyEmailFragmentBase {

    public static final int ZERO = 0;
    /**
     * Must be non-null by the time onCreateView runs, because the language and every label are
     * read through it there.
     */
    public AppUtil appUtil;
    public FragmentVerifyEmailBinding binding;
    public ProgressDialogFragment progressDialog;
    /**
     * Starts as "en" and is replaced in onCreateView by the stored LANG preference. It is then
     * sent as "lang" in the social sign-up body.
     */
    public String lang = "en";
    /**
     * Source of the stored referral code under "MyREF". It is read in onCreateView, updateLabels
     * and onStart, so it must be set before any of them runs.
     */
    public PreferencesStore prefManager;
    /**
     * Sent as "deviceToken" in the social sign-up body. That body is built before fetchDeviceToken
     * is started, so it carries whatever the field holds at that moment.
     */
    public String deviceToken;

    /**
     * Created by the initializer block below. The view model itself is only obtained on the first
     * getValue, through getSignupViewModel.
     */
    public final Lazy signupViewModel;

    /**
     * Builds VerifyEmailFragmentArgs from the Bundle that FragmentArgumentsProvider supplies. This
     * happens on the first getValue, and the result is cached for later calls.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(VerifyEmailFragmentArgs.class),
            new FragmentArgumentsProvider(this)
    );

    {
        // Instance initializers run in field order during construction, before the constructor
        // body. createViewModelLazy only records the producers here, so no view model exists until
        // getValue is called, which must happen while the fragment is attached. The owner producer
        // returns this fragment, so the view model lives in this fragment's own store.
        Function0 signupProducer =  new FragmentOwnerProvider(this);
        signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,Reflection.getOrCreateKotlinClass(SignupViewModel.class),new SignupStoreProvider(
                 signupProducer
        ), this::getDefaultViewModelCreationExtras, null);
    }

    public final Lazy settingsViewModel;

    {
        // Same pattern as the signup lazy. SettingsViewModel is therefore also scoped to this
        // fragment's store and shares its lifetime.
        Function0 settingsProducer = new SettingsOwnerProvider( this);
        settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsStoreProvider(
                settingsProducer
        ), this::getDefaultViewModelCreationExtras, null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_verify_email, container, false);
        // id always holds the id currently being looked up. When a lookup returns null, the nested
        // ifs fall through to the end with id still set to the missing view, and that view's name
        // goes into the exception.
        int id = R.id.account;
        LinearLayout accountButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (accountButton != null) {
            id = R.id.acoount_reg_text;
            TextView accountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (accountText != null) {
                id = R.id.btn_verify;
                MaterialButton buttonBtnVerify = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (buttonBtnVerify != null) {
                    id = R.id.error_code;
                    TextView incorrectCodeText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (incorrectCodeText != null) {
                        id = R.id.et_code;
                        PinView enterCodeInput = (PinView) ViewBindings.findChildViewById(view, id);
                        if (enterCodeInput != null) {
                            id = R.id.flag;
                            CardView flagView = (CardView) ViewBindings.findChildViewById(view, id);
                            if (flagView != null) {
                                id = R.id.imageView1;
                                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView1 != null) {
                                    id = R.id.iv_logo;
                                    ImageView logoButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (logoButton != null) {
                                        id = R.id.lin_pin;
                                        LinearLayout pinLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (pinLayout != null) {
                                            id = R.id.register_text;
                                            TextView registerText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (registerText != null) {
                                                id = R.id.text_descr;
                                                MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (descriptionText != null) {
                                                    id = R.id.tv_referral_name;
                                                    MaterialTextView referralName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (referralName != null) {
                                                        id = R.id.tv_send_verification;
                                                        TextView sendVerificationText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (sendVerificationText != null) {
                                                            id = R.id.tv_title;
                                                            MaterialTextView descriptionText2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (descriptionText2 != null) {
                                                                // The root of fragment_verify_email must be a
                                                                // ConstraintLayout, or this cast fails.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                // A new binding is created on every view creation.
                                                                // updateLabels and the text watcher below read their
                                                                // views from it, so it must be set before either
                                                                // runs.
                                                                binding = new FragmentVerifyEmailBinding(rootLayout, accountButton, accountText, buttonBtnVerify, incorrectCodeText, enterCodeInput, flagView, imageView1, logoButton, pinLayout, registerText, descriptionText, referralName, sendVerificationText, descriptionText2);

                                                                ((SettingsViewModel) settingsViewModel.getValue()).saveResult.observe(getViewLifecycleOwner(), new VerifyEmailFragmentObserver(this, 0));
                                                                // The value read here is sent in the social sign-up
                                                                // body below.
                                                                lang = appUtil.getPrefrence("LANG_Data", "LANG");

                                                                // Social sign-up: register right away with the referral code and device token
                                                                if (getNavArgs().isSocial()) {
                                                                    // A non-empty referral from the navigation arguments
                                                                    // wins. If it is null or empty, the code falls back
                                                                    // to the stored MyREF code.
                                                                    String referralCode;
                                                                    if (!TextUtils.isEmpty(getNavArgs().getReferral())) {
                                                                        referralCode = getNavArgs().getReferral();
                                                                    } else {
                                                                        referralCode = prefManager.getStringValue("MyREF", "MyREF");
                                                                    }

                                                                    // The button stays disabled only while the body is
                                                                    // built and signUp is called. It is re-enabled as
                                                                    // soon as signUp returns, not when the response
                                                                    // arrives.
                                                                    binding.btnVerify.setEnabled(false);

                                                                    JSONObject obj = null;
                                                                    try {
                                                                        obj = new JSONObject(getNavArgs().getData());
                                                                        obj.put("referralCode", referralCode);
                                                                        // Android's JSONObject.put with a null value removes
                                                                        // the key, so a null deviceToken leaves deviceToken
                                                                        // out of the body entirely.
                                                                        obj.put("deviceToken", deviceToken);
                                                                        obj.put("deviceType", "ANDROID");
                                                                        obj.put("lang", lang);
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                    // The result goes to VerifyEmailFragmentObserver
                                                                    // with case 3. The observation is tied to the view
                                                                    // lifecycle, so it stops when this view is
                                                                    // destroyed.
                                                                    getSignupViewModel().signUp(obj).observe(getViewLifecycleOwner(), new VerifyEmailFragmentObserver(this, 3));

                                                                    binding.btnVerify.setEnabled(true);
                                                                }

                                                                if (TextUtils.isEmpty(getNavArgs().getReferral())) {
                                                                }

                                                                // Started only after the social request has been
                                                                // sent. A token that arrives later does not change
                                                                // that request.
                                                                fetchDeviceToken();

                                                                // Each VerifyEmailClickListener receives this
                                                                // fragment plus an index from 0 to 3, which tells
                                                                // apart the flag, account row, verify button and
                                                                // resend text.
                                                                binding.flag.setOnClickListener(new VerifyEmailClickListener(this, 0));
                                                                binding.account.setOnClickListener(new VerifyEmailClickListener(this, 1));
                                                                binding.btnVerify.setOnClickListener(new VerifyEmailClickListener(this, 2));
                                                                binding.tvSendVerification.setOnClickListener(new VerifyEmailClickListener(this, 3));

                                                                ((PinView) binding.etCode).addTextChangedListener(new TextWatcher() {
                                                                    @Override
                                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                                    }

                                                                    @Override
                                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                                    }

                                                                    @Override
                                                                    public void afterTextChanged(Editable s) {
                                                                        // Runs on every edit of the code, including edits
                                                                        // made after the social path re-enabled the button.
                                                                        // For example, "12345" leaves the button disabled,
                                                                        // while "123456" or anything longer enables it.
                                                                        binding.btnVerify.setEnabled((!TextUtils.isEmpty(s) && String.valueOf(s).length() >= 6));
                                                                    }
                                                                });

                                                                // writing the label according to the Selected language
                                                                updateLabels();
                                                                return binding.getRoot();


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

        // getResourceName returns the full package:type/entry name of the first view that was
        // missing.
        String missingId = view.getResources().getResourceName(id);
        throw new  NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each label takes the stored LANG_Data value for its key when that value is non-empty, and
     * otherwise the bundled string resource of the same name. Because every text is written
     * through binding, this must run after onCreateView has set it.
     */
    public final void updateLabels() {

        String referredBy = appUtil.getPrefrence("LANG_Data", "REFERRED_BY");
        // Both branches leave referredBy as a non-empty label when one exists. The else branch
        // reads the same key a second time.
        if ("".equals(referredBy)) {
            referredBy = getString(R.string.REFERRED_BY);
        } else {
            referredBy = appUtil.getPrefrence("LANG_Data", "REFERRED_BY");
        }

        // Example: with "ABC" stored under MyREF, the text reads the referred-by label, a space
        // and ABC. With nothing stored, it reads the label followed by " GOAL".
        boolean isReferralEmpty = TextUtils.isEmpty(prefManager.getStringValue("MyREF","MyREF"));

        if (!isReferralEmpty) {

            ((MaterialTextView) binding.tvReferralName).setText(referredBy + " " + prefManager.getStringValue("MyREF", "MyREF"));

        } else {

            ((MaterialTextView) binding.tvReferralName).setText(referredBy + " GOAL");

        }


        // The flag image comes from getFlagResource, given the stored alpha value and
        // R.drawable.globe as its second argument.
        binding.imageView1.setImageResource(appUtil.getFlagResource(appUtil.getPrefrence("LANG_Data", "alpha"), R.drawable.globe));
        ((MaterialTextView) binding.textDescr).setText("".equals(appUtil.getPrefrence("LANG_Data", "VERIFICATION")) ? getString(R.string.VERIFICATION) : appUtil.getPrefrence("LANG_Data", "VERIFICATION"));
        ((MaterialButton) binding.btnVerify).setText("".equals(appUtil.getPrefrence("LANG_Data", "CONTINUE")) ? getString(R.string.CONTINUE) : appUtil.getPrefrence("LANG_Data", "CONTINUE"));
        ((MaterialTextView) binding.tvTitle).setText("".equals(appUtil.getPrefrence("LANG_Data", "WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL")) ? getString(R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL) : appUtil.getPrefrence("LANG_Data", "WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL"));
        binding.errorCode.setText("".equals(appUtil.getPrefrence("LANG_Data", "THE_CODE_YOU_ENTERED_IS_INCORRECT")) ? getString(R.string.THE_CODE_YOU_ENTERED_IS_INCORRECT) : appUtil.getPrefrence("LANG_Data", "THE_CODE_YOU_ENTERED_IS_INCORRECT"));
        // A "?" is appended to whichever text is chosen, whether stored or bundled.
        binding.accRegText.setText(("".equals(appUtil.getPrefrence("LANG_Data", "ALREADY_A_MEMBER")) ? getString(R.string.ALREADY_A_MEMBER) : appUtil.getPrefrence("LANG_Data", "ALREADY_A_MEMBER")) + "?");
        ((TextView) binding.registerText).setText("".equals(appUtil.getPrefrence("LANG_Data", "SIGN_IN")) ? getString(R.string.SIGN_IN) : appUtil.getPrefrence("LANG_Data", "SIGN_IN"));
        ((TextView) binding.tvSendVerification).setText("".equals(appUtil.getPrefrence("LANG_Data", "SEND_NEW_VERIFICATION_CODE")) ? getString(R.string.SEND_NEW_VERIFICATION_CODE) : appUtil.getPrefrence("LANG_Data", "SEND_NEW_VERIFICATION_CODE"));
    }

    /**
     * true shows the progress dialog and false hides it. Both branches use the parent fragment
     * manager and the tag "dialog".
     */
    public final void showProgressDialog(boolean flag) {
        if (flag) {
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            // Any fragment already tagged "dialog" is removed in the same transaction, so a
            // repeated show replaces the earlier dialog instead of stacking a second one.
            Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // DialogFragment.show(ft, tag) adds the dialog and commits the transaction, and that
            // commit also carries the removal above.
            progressDialog = FragmentDialogHelper.showFragment(ft, null);
            progressDialog.show(ft, "dialog");
        } else {
            // Hiding does nothing when no dialog is held. If the dialog is held but not yet added,
            // it is neither dismissed nor cleared.
            if (progressDialog != null) {
                if (progressDialog.isAdded()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks Firebase Messaging for the registration token asynchronously. VerifyEmailListener with
     * case 1 is called when the task completes, whether it succeeds or fails.
     */
    public final void fetchDeviceToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new VerifyEmailListener(this, 1));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, the stored referral code is logged at verbose level.
        // prefManager must already be set by then.
        Log.v("Jordan", prefManager.getStringValue("MyREF", "MyREF"));
    }

    public final AppUtil getAppUtil() {
        return appUtil;
    }

    /**
     * The first call builds the arguments through navArgs. If the provider finds no Bundle, it
     * throws an IllegalStateException.
     */
    public final VerifyEmailFragmentArgs getNavArgs() {
        return (VerifyEmailFragmentArgs) this.navArgs.getValue();
    }

    public final PreferencesStore getPrefManager() {
        return prefManager;
    }

    /**
     * The first call creates SignupViewModel in this fragment's store, or returns the instance
     * already there. Later calls return the cached instance.
     */
    public final SignupViewModel getSignupViewModel() {
        return (SignupViewModel) this.signupViewModel.getValue();
    }

}
