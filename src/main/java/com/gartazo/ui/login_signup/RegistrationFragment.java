/*
 * Runs the sign-up screen: an email field with a Continue button, a country flag, a referral line,
 * a privacy link, and Facebook, Google and a third social card, with labels taken from
 * translations stored under LANG_Data. onCreateView must bind every view first, because
 * applyLocalizedText, the listeners and the Facebook callback all read the binding field, and it
 * also sets referred, which onStart reads later. Clicks and LiveData results go to
 * RegistrationClickListener, RegistrationObserver, LoginCallbacks and FocusChangeListener, each
 * given this fragment and a case number. A successful Facebook login queries the Graph API and
 * hands the reply to FacebookGraphCallback. handleLoginResponse turns a server reply into stored
 * user data and then opens MainUnityActivity or MainActivity, or navigates on to the referral-code
 * step.
 */
package com.gartazo.ui.login_signup;


import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.config.ApiConfig;

import app.binding.RegistrationBinding;

import androidx.viewbinding.ViewBindings;

import app.team.callbacks.FocusChangeListener;

import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.models.UserModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.daldenex.worldutil.WorldUtils;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;

import app.ui2.ProgressDialogFragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import com.google.android.gms.auth.api.identity.Identity;

import com.google.gson.JsonObject;
import com.google.gson.GsonBuilder;



import kotlin.Lazy;

import app.login.CountryNameFormatter;
import app.login.FacebookGraphCallback;
import app.login.HiltRegistrationBaseFragment;
import app.login.LoginCallbacks;
import app.login.RegistrationClickListener;
import app.login.RegistrationFragmentDirections;
import app.login.RegistrationObserver;


import com.android.volley.RequestQueue;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;

import kotlin.text.StringsKt;

import app.binary.TextLengthUtil;

import app.listeners.FragmentDialogHelper;
import app.listeners.TranslatedTextAppender;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Several fields below are filled in after construction, and each getter throws
 * UninitializedPropertyAccessException while its field is still null, so callers must not use them
 * before those fields are assigned.
 */
public final class RegistrationFragment extends HiltRegistrationBaseFragment {
    public static final int DEFAULT_FLAG;
    public static final int COMPANION_ID = 0;

    /**
     * Holds the views found in onCreateView. Every method that touches a view reads this field and
     * throws if it is still null, so none of them may run before onCreateView has assigned it.
     */
    public RegistrationBinding binding;
    /**
     * Key-value store read through getPrefManager, with entries grouped under names such as
     * User_ID, URL, game_log, uuid and MyREF.
     */
    public PreferencesStore prefManager;
    public AppUtil appUtil;

    /**
     * Starts empty and is the value updateContinueButton tests for blankness.
     */
    public String email;
    /**
     * Set by handleLoginResponse to WORLD or to a country name derived from the default locale,
     * then upper-cased for the country-code lookup and for navigation.
     */
    public String country;
    /**
     * Overwritten by the Facebook success callback with the stored LANG value, and logged in
     * onStart.
     */
    public String language;
    /**
     * Set by applyLocalizedText and read by onStart, which throws if it is still null.
     * onCreateView runs before onStart, so the value is in place by then.
     */
    public String referred;
    /**
     * Passed as the deviceToken entry to MainUnityActivity and as an argument to the referral-code
     * destination.
     */
    public String deviceToken;

    /**
     * Progress dialog created by showProgressDialog(true). It is cleared only after a dismiss
     * while the dialog is added.
     */
    public ProgressDialogFragment dialog;
    /**
     * Created in onCreateView before the Facebook login callback is registered with it, because
     * that registration throws if this is null.
     */
    public CallbackManager callbackManager;
    /**
     * Google Identity sign-in client and the request built for it, both created near the end of
     * onCreateView.
     */
    public SignInClient googleSignInClient;
    public BeginSignInRequest googleSignInOptions;

    public RequestQueue loginHelper;
    /**
     * Returned by getNetworkUtils. onCreateView uses it to request
     * ApiConfig.REGISTRATION_ENDPOINT.
     */
    public ApiRepository networkUtils;

    /**
     * Lazy view models, created on the first getValue. The owner producers in the initializer
     * point their store at this fragment's own ViewModelStore, so they live as long as this
     * fragment and not as long as its activity.
     */
    public final Lazy signupViewModel;
    public final Lazy settingsViewModel;

    /**
     * Launcher for the Google sign-in intent sender. Its results are delivered to LoginCallbacks
     * with case 0.
     */
    public androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> activityResultLauncher;

    static {
        DEFAULT_FLAG = 0;
    }

    {
        // These start as empty strings rather than null, so reads such as the blank check on email
        // work before any real value arrives.
        this.email = "";
        this.country = "";
        this.language = "";

        // SignupFragmentOwner returns this fragment, and SignupStoreOwner asks that fragment for
        // its ViewModelStore, which is where the lazy view model is kept. The creation extras come
        // from this fragment's defaults.
        Function0 signupFragmentOwnerProducer = new SignupFragmentOwner(this);
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class),
                new SignupStoreOwner(signupFragmentOwnerProducer), this::getDefaultViewModelCreationExtras,
                null);

        // Registered in the instance initializer because the activity result API requires
        // registration before the fragment is created. Registering later, for example in
        // onCreateView, would throw IllegalStateException.
        this.activityResultLauncher = this.registerForActivityResult(new StartIntentSenderForResult(), new LoginCallbacks(this, 0));

        // Same pattern as the signup view model, giving SettingsViewModel a store owned by this
        // fragment.
        Function0 settingsFragmentOwnerProducer = new SettingsFragmentOwner(this);
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new SettingsStoreOwner(settingsFragmentOwnerProducer), this::getDefaultViewModelCreationExtras,
                null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned view itself. Attaching here would add it twice.
        View root = inflater.inflate(R.layout.fragment_registration, container, false);
        // Every view of the layout is required; the first one missing is named in the exception below
        int viewId = R.id.account;
        // Views are looked up in a fixed order. Each must exist and also be of the cast type, so a
        // view of the wrong class fails with ClassCastException instead of the missing-view
        // exception.
        LinearLayout accountLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.account);
        if (accountLayout != null) {
            viewId = R.id.acoount_reg_text;
            TextView accountRegText = (TextView) ViewBindings.findChildViewById(root, R.id.acoount_reg_text);
            if (accountRegText != null) {
                viewId = R.id.btn_facebook;
                ImageView facebookButton = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_facebook);
                if (facebookButton != null) {
                    viewId = R.id.btn_google;
                    ImageView googleButton = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_google);
                    if (googleButton != null) {
                        viewId = R.id.btn_twitter;
                        ImageView twitterButton = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_twitter);
                        if (twitterButton != null) {
                            viewId = R.id.button_getcode;
                            MaterialButton getCodeButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.button_getcode);
                            if (getCodeButton != null) {
                                viewId = R.id.email_exist;
                                TextView emailExist = (TextView) ViewBindings.findChildViewById(root, R.id.email_exist);
                                if (emailExist != null) {
                                    viewId = R.id.et_email;
                                    TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.et_email);
                                    if (emailInput != null) {
                                        viewId = R.id.flag;
                                        CardView flagCard = (CardView) ViewBindings.findChildViewById(root, R.id.flag);
                                        if (flagCard != null) {
                                            viewId = R.id.head_email;
                                            TextView emailHeader = (TextView) ViewBindings.findChildViewById(root, R.id.head_email);
                                            if (emailHeader != null) {
                                                viewId = R.id.imageView1;
                                                ImageView flagImage = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView1);
                                                if (flagImage != null) {
                                                    viewId = R.id.iv_logo;
                                                    ImageView logo = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_logo);
                                                    if (logo != null) {
                                                        viewId = R.id.ll_social;
                                                        LinearLayout socialLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_social);
                                                        if (socialLayout != null) {
                                                            viewId = R.id.mcv_facebook;
                                                            MaterialCardView facebookCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.mcv_facebook);
                                                            if (facebookCard != null) {
                                                                viewId = R.id.mcv_google;
                                                                MaterialCardView googleCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.mcv_google);
                                                                if (googleCard != null) {
                                                                    viewId = R.id.mcv_twitter;
                                                                    MaterialCardView twitterCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.mcv_twitter);
                                                                    if (twitterCard != null) {
                                                                        viewId = R.id.reg_container;
                                                                        LinearLayout registrationContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.reg_container);
                                                                        if (registrationContainer != null) {
                                                                            viewId = R.id.register_text;
                                                                            TextView registerText = (TextView) ViewBindings.findChildViewById(root, R.id.register_text);
                                                                            if (registerText != null) {
                                                                                viewId = R.id.til_email;
                                                                                TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.til_email);
                                                                                if (emailInputLayout != null) {
                                                                                    viewId = R.id.tv_privacy_policy;
                                                                                    TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(root, R.id.tv_privacy_policy);
                                                                                    if (privacyPolicy != null) {
                                                                                        viewId = R.id.tv_referral_name;
                                                                                        MaterialTextView referralName = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_referral_name);
                                                                                        if (referralName != null) {
                                                                                            viewId = R.id.tv_title;
                                                                                            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                                                                                            if (title != null) {
                                                                                                viewId = R.id.view;
                                                                                                View divider = ViewBindings.findChildViewById(root, R.id.view);
                                                                                                if (divider != null) {
                                                                                                    // Every lookup succeeded, so the binding is built
                                                                                                    // from the root, which must be a ConstraintLayout.
                                                                                                    // The settings save result is then observed with the
                                                                                                    // view lifecycle owner, so the observer is removed
                                                                                                    // when the view is destroyed rather than when the
                                                                                                    // fragment is.
                                                                                                    this.binding = new RegistrationBinding((ConstraintLayout) root, accountLayout, accountRegText, facebookButton, googleButton, twitterButton,
                                                                                                            getCodeButton, emailExist, emailInput, flagCard, emailHeader,
                                                                                                            flagImage, logo, socialLayout, facebookCard, googleCard, twitterCard,
                                                                                                            registrationContainer, registerText, emailInputLayout,
                                                                                                            privacyPolicy, referralName, title, divider);
                                                                                                    ((SettingsViewModel) this.settingsViewModel.getValue()).saveResult.observe(this.getViewLifecycleOwner(), new RegistrationObserver(this, 0));

                                                                                                    // Must exist before the Facebook callback is
                                                                                                    // registered further down, which throws while this
                                                                                                    // is null.
                                                                                                    this.callbackManager = new CallbackManagerImpl();

                                                                                                    // Needs binding, which was assigned just above. It
                                                                                                    // also assigns referred, which onStart depends on.
                                                                                                    this.applyLocalizedText();

                                                                                                    // Asks Firebase Messaging for the device token
                                                                                                    // without blocking; the result arrives later through
                                                                                                    // LoginCallbacks with case 6.
                                                                                                    this.fetchFcmToken();

                                                                                                    // The null checks on binding repeat before each use,
                                                                                                    // but they cannot fail here because binding was just
                                                                                                    // assigned.
                                                                                                    RegistrationBinding binding = this.binding;
                                                                                                    if (binding != null) {
                                                                                                        // Click handlers share RegistrationClickListener and
                                                                                                        // are told apart by the case number passed with this
                                                                                                        // fragment: 1 privacy text, 2 Continue, 3 Facebook
                                                                                                        // card, 4 email start icon, 5 sign-in text, 6 flag,
                                                                                                        // 7 Google card, 0 the third social card.
                                                                                                        binding.tvPrivacyPolicy.setOnClickListener(new RegistrationClickListener(this, 1));
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    // Right after this, the selected-country LiveData of
                                                                                                    // SignupViewModel is observed with
                                                                                                    // RegistrationObserver case 2, tied to the view
                                                                                                    // lifecycle.
                                                                                                    binding.buttonGetcode.setOnClickListener(new RegistrationClickListener(this, 2));

                                                                                                    ((SignupViewModel) this.signupViewModel.getValue()).selectedCountry.observe(this.getViewLifecycleOwner(), new RegistrationObserver(this, 2));

                                                                                                    binding.mcvFacebook.setOnClickListener(new RegistrationClickListener(this, 3));

                                                                                                    com.facebook.login.LoginManager loginManager;
                                                                                                    // Logging out first clears any Facebook session left
                                                                                                    // from an earlier use, so the next Facebook login
                                                                                                    // starts from a new login instead of reusing an
                                                                                                    // existing token.
                                                                                                    if (com.facebook.login.LoginManager.getInstance() != null) {
                                                                                                        com.facebook.login.LoginManager.getInstance().logOut();
                                                                                                    }

                                                                                                    loginManager = com.facebook.login.LoginManager.getInstance();

                                                                                                    // A local class, so it can reach the fragment
                                                                                                    // through RegistrationFragment.this. A cancelled
                                                                                                    // login does nothing, and an error shows a long
                                                                                                    // toast with the exception message.
                                                                                                    class FacebookLoginCallback implements FacebookCallback<com.facebook.login.LoginResult> {
                                                                                                        @Override
                                                                                                        public void onCancel() {
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onSuccess(com.facebook.login.LoginResult loginResult) {
                                                                                                            RegistrationFragment fragment = RegistrationFragment.this;
                                                                                                            String userId = null;
                                                                                                            // The token and the user id are read separately, so
                                                                                                            // a null result or a null token leaves both as null
                                                                                                            // instead of throwing.
                                                                                                            com.facebook.AccessToken accessToken = loginResult == null ? null : loginResult.getAccessToken();
                                                                                                            if (loginResult != null) {
                                                                                                                com.facebook.AccessToken resultToken = loginResult.getAccessToken();
                                                                                                                if (resultToken != null) {
                                                                                                                    userId = resultToken.getUserId();
                                                                                                                }
                                                                                                            }

                                                                                                            // The stored language must not be null, because the
                                                                                                            // check below throws otherwise. It replaces the
                                                                                                            // language field that onStart logs.
                                                                                                            String savedLanguage = fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                                                                                                            Intrinsics.checkNotNullExpressionValue(savedLanguage, "appUtil.getPrefrence(Con\u2026E_DATA_PREFERENCE,\"LANG\")");
                                                                                                            fragment.language = savedLanguage;

                                                                                                            // The country name defaults to WORLD when the
                                                                                                            // default locale has no country, as for a
                                                                                                            // language-only locale such as en, whose English
                                                                                                            // display country is empty. Otherwise
                                                                                                            // CountryNameFormatter supplies the name, with WORLD
                                                                                                            // as its fallback.
                                                                                                            Locale locale2 = Locale.getDefault();
                                                                                                            String displayCountry2 = locale2.getDisplayCountry(Locale.ENGLISH);
                                                                                                            boolean isEmptyCountry = displayCountry2 == null || displayCountry2.length() == 0;
                                                                                                            String defaultCountryName = "WORLD";
                                                                                                            if (!isEmptyCountry) {
                                                                                                                defaultCountryName = CountryNameFormatter.formatCountry(Locale.ENGLISH, fragment.getAppUtil(), "WORLD");
                                                                                                            }

                                                                                                            AppUtil util = fragment.getAppUtil();
                                                                                                            // Upper-cased with Locale.ROOT so the result does
                                                                                                            // not change with the device language; in a Turkish
                                                                                                            // locale, for example, i would otherwise become a
                                                                                                            // dotted capital. The code lookup is given an empty
                                                                                                            // string as its default.
                                                                                                            String upperCountry = defaultCountryName.toUpperCase(Locale.ROOT);
                                                                                                            String countryCode = WorldUtils.getCodeOf(util.context, upperCountry, "");

                                                                                                            // Requests first name, last name and email for the
                                                                                                            // signed-in user at the path built from the user id.
                                                                                                            // FacebookGraphCallback receives the reply together
                                                                                                            // with the token, the country code and the country
                                                                                                            // name.
                                                                                                            Bundle parameters = BundleKt.bundleOf(new Pair<>("fields", "first_name, last_name, email"));
                                                                                                            com.facebook.GraphRequest graphRequest = new com.facebook.GraphRequest(
                                                                                                                    accessToken,
                                                                                                                    "/" + userId + "/",
                                                                                                                    parameters,
                                                                                                                    HttpMethod.GET,
                                                                                                                    new FacebookGraphCallback(
                                                                                                                            fragment,
                                                                                                                            accessToken,
                                                                                                                            countryCode,
                                                                                                                            defaultCountryName
                                                                                                                    ),
                                                                                                                    null
                                                                                                            );

                                                                                                            // executeAsync returns at once, and this method does
                                                                                                            // nothing after it, so all handling of the reply
                                                                                                            // stays in FacebookGraphCallback.
                                                                                                            graphRequest.executeAsync();
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onError(FacebookException exception) {
                                                                                                            Toast.makeText(RegistrationFragment.this.getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                                                                                                        }
                                                                                                    }

                                                                                                    CallbackManager callbackManager = this.callbackManager;
                                                                                                    if (callbackManager == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    loginManager.registerCallback(callbackManager, new FacebookLoginCallback());

                                                                                                    binding = this.binding;
                                                                                                    if (binding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Clicks on the start icon of the email field layout
                                                                                                    // go to case 4.
                                                                                                    binding.tilEmail.setStartIconOnClickListener(new RegistrationClickListener(this, 4));

                                                                                                    binding = this.binding;
                                                                                                    if (binding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    // The watcher acts only after each edit: it
                                                                                                    // recomputes the Continue state and resets the
                                                                                                    // email-exists feedback. The two other callbacks are
                                                                                                    // left empty.
                                                                                                    binding.etEmail.addTextChangedListener(new TextWatcher() {
                                                                                                        @Override
                                                                                                        public void afterTextChanged(Editable s2) {
                                                                                                            int charCount;

                                                                                                            RegistrationBinding current = RegistrationFragment.this.binding;
                                                                                                            if (current == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            MaterialButton btn = current.buttonGetcode;

                                                                                                            // Continue is enabled only when
                                                                                                            // TextLengthUtil.textLength gives more than three,
                                                                                                            // so a reported length of 3 keeps the button
                                                                                                            // disabled and 4 enables it.
                                                                                                            charCount = TextLengthUtil.textLength(current.etEmail);
                                                                                                            boolean enabled = charCount > 3;

                                                                                                            btn.setEnabled(enabled);

                                                                                                            current = RegistrationFragment.this.binding;
                                                                                                            if (current == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            int textLength;
                                                                                                            textLength = TextLengthUtil.textLength(current.etEmail);
                                                                                                            // Clearing the field removes the end icon and hides
                                                                                                            // the email-exists message, so feedback from an
                                                                                                            // earlier check does not stay on an empty field.
                                                                                                            boolean isEmpty = textLength == 0;

                                                                                                            if (isEmpty) {
                                                                                                                current = RegistrationFragment.this.binding;
                                                                                                                if (current == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                current.tilEmail.setEndIconDrawable(null);

                                                                                                                current = RegistrationFragment.this.binding;
                                                                                                                if (current == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                current.emailExist.setVisibility(View.GONE);
                                                                                                            }
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void beforeTextChanged(CharSequence s2, int start, int count, int after) {
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onTextChanged(CharSequence s2, int start, int before, int count) {
                                                                                                        }
                                                                                                    });

                                                                                                    // Focus changes on the email field are handled by
                                                                                                    // FocusChangeListener, which is given this fragment.
                                                                                                    binding.etEmail.setOnFocusChangeListener(new FocusChangeListener(this));

                                                                                                    binding = this.binding;
                                                                                                    if (binding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    binding.registerText.setOnClickListener(new RegistrationClickListener(this, 5));

                                                                                                    binding = this.binding;
                                                                                                    if (binding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    binding.flag.setOnClickListener(new RegistrationClickListener(this, 6));

                                                                                                    // Google sign-in setup: passwords are supported, and
                                                                                                    // ID tokens are requested for the server client id.
                                                                                                    // Because filtering by authorized accounts is off,
                                                                                                    // every account on the device is offered, not only
                                                                                                    // those used before.
                                                                                                    this.googleSignInClient = Identity.getSignInClient(this.requireContext());

                                                                                                    BeginSignInRequest.PasswordRequestOptions.builder();
                                                                                                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder();

                                                                                                    // The passkey options are built with their defaults
                                                                                                    // and attached unchanged.
                                                                                                    BeginSignInRequest.PasskeysRequestOptions passkeyOptions = BeginSignInRequest.PasskeysRequestOptions.builder().build();

                                                                                                    BeginSignInRequest.PasswordRequestOptions passwordOptions = BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build();

                                                                                                    String serverClientId = getString(R.string.server_client_id);
                                                                                                    // Throws if the server_client_id resource is empty,
                                                                                                    // so a blank value fails while the screen is being
                                                                                                    // built instead of later during sign-in.
                                                                                                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(serverClientId);

                                                                                                    BeginSignInRequest.GoogleIdTokenRequestOptions signInOptions = BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(serverClientId).setFilterByAuthorizedAccounts(false).build();

                                                                                                    // The combined request is kept in
                                                                                                    // googleSignInOptions, next to googleSignInClient.
                                                                                                    this.googleSignInOptions = BeginSignInRequest.builder().setPasswordRequestOptions(passwordOptions).setGoogleIdTokenRequestOptions(signInOptions).setPasskeysSignInRequestOptions(passkeyOptions).build();

                                                                                                    binding = this.binding;
                                                                                                    if (binding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    binding.mcvGoogle.setOnClickListener(new RegistrationClickListener(this, 7));

                                                                                                    binding = this.binding;
                                                                                                    if (binding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    binding.mcvTwitter.setOnClickListener(new RegistrationClickListener(this, 0));

                                                                                                    // Requests ApiConfig.REGISTRATION_ENDPOINT with
                                                                                                    // method 0 and no body, parsed as a JsonObject. The
                                                                                                    // LiveData result goes to RegistrationObserver case
                                                                                                    // 1 for as long as the view exists.
                                                                                                    this.getNetworkUtils().requestObject(0, ApiConfig.REGISTRATION_ENDPOINT, null, JsonObject.class).observe(this.getViewLifecycleOwner(), new RegistrationObserver(this, 1));

                                                                                                    binding = this.binding;
                                                                                                    if (binding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    View view = binding.root;
                                                                                                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                                                                                                    return view;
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. viewId then holds the id tried last, and
        // getResourceName turns it into its package:type/entry name for the message.
        throw new NullPointerException(Intrinsics.stringPlus("Missing required view with ID: ", root.getResources().getResourceName(viewId)));
    }

    /**
     * Every start rewrites the referral line. With a stored MyREF value such as ABC and referred
     * set to X, it reads X ABC; with no value it reads X GOAL, even though applyLocalizedText
     * keeps the view hidden in that case.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Logs the current language at verbose level. It stays an empty string until a Facebook
        // login succeeds.
        Log.v("Morgan", this.language);

        // The empty test covers both a null and a zero-length stored value.
        CharSequence myRef = this.getPrefManager().getValue("MyREF", "MyREF");
        boolean isEmpty = myRef == null || myRef.length() == 0;

        RegistrationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // referred must already have been set by applyLocalizedText during onCreateView, or this
        // throws.
        String referred = this.referred;
        if (referred == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referred");
            throw null;
        }

        if (!isEmpty) {
            binding.tvReferralName.setText(Intrinsics.stringPlus(referred, " " + this.getPrefManager().getValue("MyREF", "MyREF")));
        } else {
            binding.tvReferralName.setText(Intrinsics.stringPlus(referred, " GOAL"));
        }
    }

    /**
     * Fills the screen text from translations stored under LANG_Data, using the bundled string
     * resource whenever the stored value equals the empty string. It must run after binding is
     * set, and it also sets referred.
     */
    public final void applyLocalizedText() {
        RegistrationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The flag image is chosen from the stored alpha value, with the globe drawable as the
        // fallback resource.
        String alpha = getAppUtil().getPrefrence("LANG_Data", "alpha");
        binding.imageView1.setImageResource(getAppUtil().getFlagResource(alpha, com.gartazo.R.drawable.globe));

        String ref = getAppUtil().getPrefrence("LANG_Data", "REFERRED_BY");
        // An empty stored REFERRED_BY gives R.string.REFERRED_BY, and any other value is used as
        // it is. The result is kept in referred for onStart.
        String refDisplay = Intrinsics.areEqual(ref, "") ? getString(com.gartazo.R.string.REFERRED_BY) : ref;

        referred = refDisplay;

        CharSequence myRef = getPrefManager().getValue("MyREF", "MyREF");
        boolean isEmptyMyRef = myRef == null || myRef.length() == 0;

        // The referral line is shown only when MyREF holds a value, as referred, a space and that
        // value; otherwise it is removed from the layout.
        if (!isEmptyMyRef) {
            binding.tvReferralName.setVisibility(View.VISIBLE);
            TextView tvRef = binding.tvReferralName;
            String combined = new StringBuilder()
                    .append(referred)
                    .append(' ')
                    .append(getPrefManager().getValue("MyREF", "MyREF"))
                    .toString();
            tvRef.setText(combined);
        } else {
            binding.tvReferralName.setVisibility(View.GONE);
        }

        // Each label from here on follows the same rule: use the stored translation, or fall back
        // to the bundled resource when it equals the empty string.
        String emailText = getAppUtil().getPrefrence("LANG_Data", "EMAIL");
        emailText = Intrinsics.areEqual(emailText, "") ? getString(com.gartazo.R.string.email) : emailText;
        binding.headEmail.setText(emailText);

        String signUpText = getAppUtil().getPrefrence("LANG_Data", "SIGN_UP");
        signUpText = Intrinsics.areEqual(signUpText, "") ? getString(com.gartazo.R.string.SIGN_UP) : signUpText;
        binding.tvTitle.setText(signUpText);

        String yourEmail = getAppUtil().getPrefrence("LANG_Data", "YOUR_EMAIL");
        yourEmail = Intrinsics.areEqual(yourEmail, "") ? getString(com.gartazo.R.string.YOUR_EMAIL) : yourEmail;
        binding.etEmail.setHint(yourEmail);

        String contText = getAppUtil().getPrefrence("LANG_Data", "CONTINUE");
        contText = Intrinsics.areEqual(contText, "") ? getString(com.gartazo.R.string.CONTINUE) : contText;
        binding.buttonGetcode.setText(contText);

        String already = getAppUtil().getPrefrence("LANG_Data", "ALREADY_A_MEMBER");
        already = Intrinsics.areEqual(already, "") ? getString(com.gartazo.R.string.ALREADY_A_MEMBER) : already;
        // A question mark is appended to the already-a-member text, whether it came from storage
        // or from the resource.
        binding.acoountRegText.setText(Intrinsics.stringPlus(already, "?"));

        String signIn = getAppUtil().getPrefrence("LANG_Data", "SIGN_IN");
        signIn = Intrinsics.areEqual(signIn, "") ? getString(com.gartazo.R.string.SIGN_IN) : signIn;
        binding.registerText.setText(signIn);

        // The privacy text goes through getTranslation with its key and resource id, instead of
        // the inline fallback used above.
        String privacy = getAppUtil().getTranslation("PRIVACY_POLICY", com.gartazo.R.string.privacy_policy);
        binding.tvPrivacyPolicy.setText(privacy);
    }

    /**
     * Starts the token fetch and returns at once. The task's completion listener, LoginCallbacks
     * case 6, is called whether the fetch succeeds or fails.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging fm = FirebaseMessaging.getInstance();
        fm.getToken().addOnCompleteListener(new LoginCallbacks(this, 6));
    }

    /**
     * Returns appUtil, or throws UninitializedPropertyAccessException naming appUtil while the
     * field is null. The next two getters follow the same rule for their fields.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return appUtil;
    }

    public final ApiRepository getNetworkUtils() {
        ApiRepository networkUtils = this.networkUtils;
        if (networkUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
        return networkUtils;
    }

    public final PreferencesStore getPrefManager() {
        PreferencesStore prefManager = this.prefManager;
        if (prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
        return prefManager;
    }

    /**
     * Enables Continue only when email has a non-whitespace character: an empty string or three
     * spaces disable it, and a@b enables it.
     */
    public final void updateContinueButton() {
        RegistrationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonGetcode.setEnabled(!StringsKt.isBlank(email));
    }

    /**
     * true shows a new progress dialog under the tag dialog. false dismisses the one kept in the
     * dialog field.
     */
    public final void showProgressDialog(boolean show) {
        FragmentTransaction fm;
        Fragment existing;
        ProgressDialogFragment dlg;

        if (show) {
            fm = this.getParentFragmentManager().beginTransaction();
            // Any fragment already under the same tag is removed in the same transaction, so at
            // most one such dialog stays in the parent fragment manager.
            existing = this.getParentFragmentManager().findFragmentByTag("dialog");
            if (existing != null) {
                fm.remove(existing);
            }

            // The helper builds the dialog from the open transaction. show then adds it under the
            // tag and commits that transaction, including the removal above.
            dlg = FragmentDialogHelper.showFragment(fm, null);
            // Kept so that a later call with false can find it and dismiss it.
            this.dialog = dlg;

            Intrinsics.checkNotNull(dlg);
            dlg.show(fm, "dialog");
        } else {
            Fragment fragment = this.dialog;
            // Dismisses only while the dialog is added; if it is not, nothing happens and the
            // field keeps its reference.
            if (fragment != null) {
                Intrinsics.checkNotNull(fragment);
                if (fragment.isAdded()) {
                    androidx.fragment.app.DialogFragment fragment2 = this.dialog;
                    Intrinsics.checkNotNull(fragment2);
                    fragment2.dismiss();
                    this.dialog = null;
                }
            }
        }
    }

    /**
     * Handles the account reply. When both userExist and socialDone are true and a connection
     * exists, the user data is stored and the user goes on to an activity; otherwise navigation
     * moves to the referral-code step with the raw JSON.
     */
    public final void handleLoginResponse(JsonObject response) {
        Log.v("Morgan", "Login response received");

        // country becomes WORLD for a locale without a country, and otherwise
        // AppUtil.getCountryName of the English display name, with WORLD as the fallback. For
        // en_US that input is United States.
        Locale locale = Locale.getDefault();
        String displayCountry = locale.getDisplayCountry(Locale.ENGLISH);
        boolean isEmpty = displayCountry == null || displayCountry.length() == 0;

        if (isEmpty) {
            this.country = "WORLD";
        } else {
            Locale currentLocale = Locale.getDefault();
            String currentCountry = currentLocale.getDisplayCountry(Locale.ENGLISH);
            currentCountry = currentCountry.toString();
            this.country = getAppUtil().getCountryName(currentCountry, "WORLD");
        }

        AppUtil util = getAppUtil();
        String upperCountry = this.country.toUpperCase(Locale.ROOT);
        // The country code is computed before the branch but is used only on the navigation path.
        // The lookup is given an empty string as its default.
        String countryCode = WorldUtils.getCodeOf(util.context, upperCountry, "");

        // Both members must be present in the reply, because JsonObject.get returns null for a
        // missing member and getAsBoolean on that null throws.
        if (response.get("userExist").getAsBoolean() && response.get("socialDone").getAsBoolean()) {
            int connInfo = NetworkUtils.getConnectionType(requireContext());
            // A connection type of 0 stops here with the internet message, and nothing is stored.
            if (connInfo == 0) {
                getAppUtil().showMessage("internet");
            } else {
                // The email is marked as verified before the rest of the user data is written.
                getPrefManager().setValue("User_ID", "emailVerified", "true");

                HashMap<String, String> userMap = new HashMap<>();

                // The whole reply is parsed again with Gson into UserModel. Its getters fill the
                // map that is later written under User_ID.
                UserModel model = new GsonBuilder().create().fromJson(response.toString(), UserModel.class);

                userMap.put("user_id", String.valueOf(model.getId()));
                userMap.put("referralCode", model.getReferralCode());
                userMap.put("token", model.getToken());
                userMap.put("referralLink", model.getReferralLink());
                userMap.put("mobileNo", model.getMobileNo());
                userMap.put("countryCode", model.getCountryCode());
                userMap.put("email", model.getEmail());
                userMap.put("userName", model.getUserName());
                userMap.put("mobileNoVerified", String.valueOf(model.isMobileNoVerified()));

                // Two forms of the name are stored: with first name Ana and last name Lee, name is
                // Ana Lee and name2 is AnaLee.
                String fullName = model.getFirstName() + " " + model.getLastName();
                userMap.put("name", fullName);

                String joinedName = Intrinsics.stringPlus(model.getFirstName(), model.getLastName());
                userMap.put("name2", joinedName);

                userMap.put("member", String.valueOf(model.getMember()));

                String showBattleRoyal = model.getShowBattleRoyal();
                userMap.put("showBattleRoyal", showBattleRoyal == null ? null : showBattleRoyal);
                // getIsNewUser must not return null here, because toString is called on its
                // result.
                userMap.put("isNewUser", model.getIsNewUser().toString());

                // back_office, copied from the URL store, and isNewUser are also written to the
                // default shared preferences. commit writes them synchronously, so they are saved
                // before any activity starts.
                SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit();
                Intrinsics.checkNotNull(prefs);

                String backOffice = getAppUtil().getPrefrence("URL", "back_office");
                prefs.putString("back_office", backOffice);

                String isNewUser = model.getIsNewUser().toString();
                prefs.putString("isNewUser", isNewUser);

                prefs.commit();
                getPrefManager().setValues("User_ID", userMap);

                // isNewUser is read back from the store just written. Boolean.parseBoolean yields
                // true only for true in any letter case, so anything else, including null, leads
                // to MainActivity.
                String isNewUserStr = getPrefManager().getValue("User_ID", "isNewUser");
                boolean isNewUserBool = Boolean.parseBoolean(isNewUserStr);

                if (isNewUserBool) {
                    // New users get lastOpened set to GAME under game_log and are sent to
                    // MainUnityActivity with the launch data built below. The current activity is
                    // left running.
                    getPrefManager().setValue("game_log", "lastOpened", "GAME");

                    Intent intent1 = new Intent(requireContext(), MainUnityActivity.class);
                    // Launch data for the Unity activity, also stored in its player prefs
                    StringBuilder sb = new StringBuilder("{\n            \"vNo\": \"115\",\n            \"token\": \"");
                    // Each value appended is a stored preference or translation. The helper calls
                    // take the text that opens the next key as their last argument, so the order
                    // of the calls here is the order of the keys in the output.
                    sb.append(getPrefManager().getValue("User_ID", "token"));
                    sb.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
                    sb.append(deviceToken);
                    sb.append("\",\n            \"langVersion\": \"");
                    TranslatedTextAppender.appendTranslation(getAppUtil(), "LANG_Data", "LANG_VNO", sb, "\",\n            \"backOfficeEnabled\":\"");
                    sb.append(getPrefManager().getValue("URL", "back_office"));
                    sb.append("\",\n            \"socketURL\": \"");
                    PrefAppendHelper.appendPreference(getPrefManager(), "URL", "gameSocketUrl", sb, "\",\n            \"gameReader\": \"");
                    sb.append(getPrefManager().getValue("URL", "gameReader"));
                    sb.append("\",\n            \"gameWriter\": \"");
                    PrefAppendHelper.appendPreference(getPrefManager(), "URL", "Game_BASE_url", sb, "\",\n            \"affiliateReader\": \"");
                    sb.append(getPrefManager().getValue("URL", "READ_BASE"));
                    sb.append("\",\n            \"affiliateWriter\": \"");
                    PrefAppendHelper.appendPreference(getPrefManager(), "URL", "WRITE_BASE", sb, "\",\n          \"currentLanguage\": \"");
                    sb.append(getPrefManager().getValue("User_ID", "gameLang"));
                    sb.append("\",\n            \"member-id\": \"");
                    PrefAppendHelper.appendPreference(getPrefManager(), "User_ID", "member", sb, "\",\n             \"pwaURL\": \"");
                    sb.append(getPrefManager().getValue("URL", "PWA"));
                    sb.append("\",\n             \"userId\": \"");
                    PrefAppendHelper.appendPreference(getPrefManager(), "User_ID", "user_id", sb, "\",\n            \"userAvatar\": \"");
                    sb.append(getPrefManager().getValue("User_ID", "imageUrl"));
                    sb.append("\",\n            \"langListVersion\": \"");
                    TranslatedTextAppender.appendTranslation(getAppUtil(), "LANG_Data", "langListingVno", sb, "\",\n            \"userName\": \"");
                    sb.append(getPrefManager().getValue("User_ID", "userName"));
                    sb.append("\",\n             \"isLoggingEnabled\": \"");
                    PrefAppendHelper.appendPreference(getPrefManager(), "game_log", "isLoggingEnabled", sb,
                            "\",\n                  \"sendLogsToServer\": \"");
                    sb.append(getPrefManager().getValue("game_log", "sendLogsToServer"));
                    sb.append("\",\n                     \"saveLogsToFile\": \"");
                    PrefAppendHelper.appendPreference(getPrefManager(), "game_log", "saveLogsToFile", sb, "\",\n                        \"UUID\": \"");
                    // isNewUser is written as 1 or 0 from the stored flag, so a stored true gives
                    // 1.
                    String userValues = sb.append(getPrefManager().getValue("uuid", "uuid"))
                            .append("\",  \n            \"isNewUser\": \"")
                            .append(Boolean.parseBoolean(getPrefManager().getValue("User_ID", "isNewUser")) ? "1" : "0")
                            .append("\",\n        }").toString();
                    intent1.putExtra("userValues", userValues);
                    // The same string is also saved under _USER_DATA_ in a store named after the
                    // package name followed by .v2.playerprefs, besides being passed as the
                    // userValues extra.
                    getPrefManager().setValue(Intrinsics.stringPlus(requireContext().getPackageName(), ".v2.playerprefs"), "_USER_DATA_", userValues);
                    startActivity(intent1);
                } else {
                    // Returning users open MainActivity, and the current activity is finished so
                    // that Back does not return to sign-up.
                    Intent intent2 = new Intent(requireContext(), MainActivity.class);
                    startActivity(intent2);
                    requireActivity().finish();
                }
            }
        } else {
            // Any other reply navigates to the referral-code destination with these arguments: an
            // empty first value, the country code, the upper-cased country, the device token,
            // null, true and the reply JSON.
            NavController navController = NavHostFragment.findNavController(this);

            String upperCountry2 = this.country.toUpperCase(Locale.ROOT);

            String json = response.toString();
            navController.navigate(RegistrationFragmentDirections.actionRegistrationToReferralCode(
                    "", countryCode, upperCountry2, deviceToken, null, true, json
            ));
        }
    }



    /**
     * Delegates to getNetworkUtils, so it throws under the same condition.
     */
    public ApiRepository getApiRepository() {
        return getNetworkUtils();
    }

    /**
     * Delegates to updateContinueButton, with the same rule that Continue is enabled only for a
     * non-blank email.
     */
    public void updateContinueButtonState() {
        updateContinueButton();
    }
}
