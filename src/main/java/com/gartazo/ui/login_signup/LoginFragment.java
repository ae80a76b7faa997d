/*
 * Runs the sign-in screen. onCreateView inflates the layout, checks each child view it needs and
 * wraps them in a FormScreenBinding, then builds a Room database and wires the text watchers, tab
 * switching, focus listeners and click listeners. onViewCreated adds the Facebook callback, the
 * Google sign-in request and a first request to the login endpoint. applyLocalizedStrings fills
 * the visible texts from the LANG_Data preferences on view creation, start and resume.
 * handleLoginResponse either stores the user profile and launches MainUnityActivity through
 * openUnityActivity, or builds socialUserJson and starts a sign-up; onCancel later picks the next
 * screen from socialUserJson and the stored User_ID flags.
 */
package com.gartazo.ui.login_signup;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobSupport;

import app.login.LoginClickListener;
import app.login.LoginFocusListener;
import app.login.LoginCallback;
import app.login.LoginResponseObserver;
import app.login.BaseLoginFragment;
import app.login.FacebookGraphCallback;
import app.login.LoginObserver;
import app.login.CountryNameFormatter;
import app.login.LocaleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.listeners.FragmentDialogHelper;
import app.ui2.ProgressDialogFragment;
import app.binding.FormScreenBinding;
import app.config2.AppConfigLoader;
import app.language2.LanguageCallback;
import app.core.AppUtil;
import app.core.ApiRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.NetworkUtils;
import app.core.PreferencesStore;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.GsonBuilder;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import com.google.android.gms.auth.api.identity.Identity;

import com.android.volley.RequestQueue;


import app.config.ApiConfig;

import androidx.activity.result.contract.ActivityResultContracts;

import com.gartazo.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;
import android.text.TextUtils;

/**
 * Extends BaseLoginFragment and implements LanguageCallback, whose onLanguagesLoaded is passed to
 * the interface default. Most fields are public and start unset. Listener classes built with this
 * fragment and an index, such as LoginClickListener, LoginFocusListener, LoginCallback and
 * LoginResponseObserver, receive the fragment itself, so they can reach these fields. Only the
 * view-model lazies, signInLauncher, savedArgs and the two default strings are ready before
 * onCreateView runs. Everything else is assigned in onCreateView or onViewCreated, or must be set
 * before them.
 */
public final class LoginFragment extends BaseLoginFragment implements LanguageCallback {

    public static final int NO_ERROR_CODE = 0;

    /**
     * Created anew in each onCreateView and handed to the Facebook LoginManager in onViewCreated.
     * The fragment lifecycle runs onViewCreated only after onCreateView has returned, so the
     * callback is registered with a non-null manager.
     */
    public CallbackManager callbackManager;
    /**
     * Identity sign-in client made from the fragment's context in onViewCreated; it is null before
     * that method runs.
     */
    public SignInClient googleSignInClient;
    /**
     * Sign-in request built in onViewCreated that offers saved passwords, Google ID tokens for the
     * configured server client id, and passkeys. It is null until onViewCreated has run.
     */
    public BeginSignInRequest googleSignInOptions;

    /**
     * Room database named "gartazo", assigned anew on every onCreateView; read it through
     * getDatabase(), which throws while this is null.
     */
    public AppDatabase database;
    /**
     * Holds the views found in onCreateView. Most reads go through an explicit null check that
     * throws an UninitializedPropertyAccessException naming binding, so a use before onCreateView
     * assigns it fails with that named error instead of a bare NullPointerException.
     */
    public FormScreenBinding binding;

    /**
     * API client read through getNetworkUtils, which throws while this is null; onViewCreated
     * needs it for its first request to the login endpoint.
     */
    public ApiRepository networkUtils;
    /**
     * Preference store read through getPrefManager, which throws while this is null.
     * openUnityActivity, onCancel and handleLoginResponse all depend on it.
     */
    public PreferencesStore prefManager;

    public RequestQueue sessionManager;

    /**
     * Progress dialog owned by toggleDialog: set when a dialog is shown and reset to null when it
     * is hidden, so null means no dialog is tracked.
     */
    public ProgressDialogFragment loadingDialog;

    /**
     * Device token written into the MainUnityActivity launch text and into the social sign-up
     * JSON. It has no initializer, so both see null until some code assigns it; the token request
     * started by fetchFcmToken reports to LoginCallback with index 6.
     */
    public String deviceToken;

    /**
     * Sign-up payload built by the sign-up branch of handleLoginResponse with isSocial set to
     * true. onCancel reads that flag to send the user to the username screen. It is null until
     * that branch runs.
     */
    public JSONObject socialUserJson;
    /**
     * Helper for preferences, flags, colors and translations, read through getAppUtil, which
     * throws while this is null. It must be set before onCreateView, because applyLocalizedStrings
     * and the locale scan there both read it.
     */
    public AppUtil appUtil;

    /**
     * Lazily resolves a SettingsViewModel from this fragment's own ViewModelStore, using the
     * fragment's default creation extras and, since the factory producer is null, its default
     * factory. Nothing is created until the first getValue, which must come after the fragment is
     * attached.
     */
    public final Lazy settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new SettingsViewModelStoreSupplier(new SettingsFragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null
    );


    /**
     * Country code that must be non-empty, together with both phone-side fields, before the
     * primary button is enabled. It starts as the empty string, so the primary button stays
     * disabled until a non-empty code is assigned.
     */
    public String selectedCountryCode = "";

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. LoginCallback with index 0 receives the result of any intent sender
     * launched through it.
     */
    public androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), new LoginCallback(this, 0));

    /**
     * Language code taken from the LANG preference in onViewCreated and again on each Facebook
     * login success; "en" is only what it holds before onViewCreated.
     */
    public String appLanguage = "en";

    /**
     * Records which login tab is active under the MyKey entry: onCreateView puts "Email", and the
     * tab listener switches it between "Email" and "Phone".
     */
    public final Bundle savedArgs = new Bundle();

    /**
     * Lazy LoginViewModel kept in this fragment's store and created on the first getValue.
     */
    public final Lazy loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new LoginViewModelStoreSupplier(new LoginFragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null);
    // The same lazy view model under the name the login observers read.
    public final Lazy loginViewModelDelegate = loginViewModel;

    /**
     * Lazy TwoFAViewModel, also kept in this fragment's store; getTwoFAViewModel resolves it.
     */
    public final Lazy twoFAViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class),
            new TwoFAViewModelStoreSupplier(new TwoFAFragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null);

    /**
     * Lazy SignupViewModel kept in this fragment's store. onCreateView observes its
     * selectedCountry, and handleLoginResponse calls its signUp.
     */
    public final Lazy signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(SignupViewModel.class),
            new SignupViewModelStoreSupplier(new SignupFragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null);

    /**
     * Asks the same fragment store for the same SignupViewModel class under the default key, so
     * once resolved it returns the same instance as signupViewModel. onCreateView observes its
     * selectedLanguage through this lazy.
     */
    public final Lazy signupSharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(SignupViewModel.class),
            new SignupSharedStoreSupplier(new SignupSharedFragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null);

    /**
     * Like settingsViewModel, resolves SettingsViewModel from this fragment's store under the
     * default key, so both lazies yield one shared instance. onCreateView observes its saveResult
     * through this one.
     */
    public final Lazy settingsSharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new SettingsSharedStoreSupplier(new SettingsSharedFragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null);

    /**
     * Inflates the login layout and looks up each child view it needs in a fixed order. Only when
     * every lookup succeeds does it build the binding, wire listeners and observers, and return
     * the root. The first missing view skips straight to the exception at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; a view attached here would already have a parent when the manager
        // tries to add it.
        View view = inflater.inflate(R.layout.fragment_login, group, false);
        // i always holds the id of the view being looked up. When a lookup returns null, the
        // nesting falls through and the exception at the end reports that id; for example, if
        // R.id.flag is absent, i is R.id.flag when the throw runs.
        int i = R.id.account;
        // Each lookup searches below the inflated root by id and sits inside the previous null
        // check, so the order of these lookups is the order in which missing views are reported.
        LinearLayout account = (LinearLayout) ViewBindings.findChildViewById(view, R.id.account);
        if (account != null) {
            i = R.id.acoount_reg_text;
            TextView addBtn = (TextView) ViewBindings.findChildViewById(view, R.id.acoount_reg_text);
            if (addBtn != null) {
                i = R.id.barrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
                if (barrier != null) {
                    i = R.id.barrier1;
                    Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier1);
                    if (barrier1 != null) {
                        i = R.id.btn_facebook;
                        ImageView btnFacebook = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_facebook);
                        if (btnFacebook != null) {
                            i = R.id.btn_google;
                            ImageView btnGoogle = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_google);
                            if (btnGoogle != null) {
                                i = R.id.btn_twitter;
                                ImageView btnTwitter = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_twitter);
                                if (btnTwitter != null) {
                                    i = R.id.button_getcode;
                                    MaterialButton buttonGetCode = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_getcode);
                                    if (buttonGetCode != null) {
                                        i = R.id.button_getcode_email;
                                        MaterialButton buttonGetCodeEmail = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_getcode_email);
                                        if (buttonGetCodeEmail != null) {
                                            i = R.id.count_name;
                                            TextView countName = (TextView) ViewBindings.findChildViewById(view, R.id.count_name);
                                            if (countName != null) {
                                                i = R.id.country_click;
                                                ConstraintLayout countryClick = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.country_click);
                                                if (countryClick != null) {
                                                    i = R.id.et_email;
                                                    TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_email);
                                                    if (etEmail != null) {
                                                        i = R.id.flag;
                                                        CardView flag = (CardView) ViewBindings.findChildViewById(view, R.id.flag);
                                                        if (flag != null) {
                                                            i = R.id.forgot_password;
                                                            TextView forgotPassword = (TextView) ViewBindings.findChildViewById(view, R.id.forgot_password);
                                                            if (forgotPassword != null) {
                                                                i = R.id.image;
                                                                ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.image);
                                                                if (image != null) {
                                                                    i = R.id.imageView1;
                                                                    ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
                                                                    if (imageView1 != null) {
                                                                        i = R.id.incorrect_password;
                                                                        TextView incorrectPassword = (TextView) ViewBindings.findChildViewById(view, R.id.incorrect_password);
                                                                        if (incorrectPassword != null) {
                                                                            i = R.id.iv_location;
                                                                            ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_location);
                                                                            if (ivLocation != null) {
                                                                                i = R.id.iv_logo;
                                                                                ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                                                                                if (ivLogo != null) {
                                                                                    i = R.id.ll_social;
                                                                                    LinearLayout llSocial = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_social);
                                                                                    if (llSocial != null) {
                                                                                        i = R.id.login_email;
                                                                                        LinearLayout loginEmail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.login_email);
                                                                                        if (loginEmail != null) {
                                                                                            i = R.id.login_phone;
                                                                                            LinearLayout loginPhone = (LinearLayout) ViewBindings.findChildViewById(view, R.id.login_phone);
                                                                                            if (loginPhone != null) {
                                                                                                i = R.id.mcv_facebook;
                                                                                                MaterialCardView mcvFacebook = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcv_facebook);
                                                                                                if (mcvFacebook != null) {
                                                                                                    i = R.id.mcv_google;
                                                                                                    MaterialCardView mcvGoogle = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcv_google);
                                                                                                    if (mcvGoogle != null) {
                                                                                                        i = R.id.mcv_twitter;
                                                                                                        MaterialCardView mcvTwitter = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcv_twitter);
                                                                                                        if (mcvTwitter != null) {
                                                                                                            i = R.id.password;
                                                                                                            TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                                                                                                            if (password != null) {
                                                                                                                i = R.id.password_email;
                                                                                                                TextInputEditText passwordEmail = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password_email);
                                                                                                                if (passwordEmail != null) {
                                                                                                                    i = R.id.phone_number;
                                                                                                                    TextInputEditText phoneNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.phone_number);
                                                                                                                    if (phoneNumber != null) {
                                                                                                                        i = R.id.register_text;
                                                                                                                        TextView registerText = (TextView) ViewBindings.findChildViewById(view, R.id.register_text);
                                                                                                                        if (registerText != null) {
                                                                                                                            i = R.id.tab_layout;
                                                                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                                                                                                                            if (tabLayout != null) {
                                                                                                                                i = R.id.til_email;
                                                                                                                                TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_email);
                                                                                                                                if (tilEmail != null) {
                                                                                                                                    i = R.id.til_password;
                                                                                                                                    TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
                                                                                                                                    if (tilPassword != null) {
                                                                                                                                        i = R.id.til_password_email;
                                                                                                                                        TextInputLayout tilPasswordEmail = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password_email);
                                                                                                                                        if (tilPasswordEmail != null) {
                                                                                                                                            i = R.id.til_phone_number;
                                                                                                                                            TextInputLayout tilPhone = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_phone_number);
                                                                                                                                            if (tilPhone != null) {
                                                                                                                                                i = R.id.tv_privacy_policy;
                                                                                                                                                TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_privacy_policy);
                                                                                                                                                if (tvPrivacyPolicy != null) {
                                                                                                                                                    i = R.id.tv_title;
                                                                                                                                                    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                                                                    if (tvTitle != null) {
                                                                                                                                                        i = R.id.view;
                                                                                                                                                        View mLine = ViewBindings.findChildViewById(view, R.id.view);
                                                                                                                                                        if (mLine != null) {
                                                                                                                                                            // Built only after every lookup succeeded, so each
                                                                                                                                                            // view handed to the binding is non-null. The cast
                                                                                                                                                            // of the root assumes the layout's top view is a
                                                                                                                                                            // ConstraintLayout.
                                                                                                                                                            this.binding = new FormScreenBinding(
                                                                                                                                                                    (ConstraintLayout) view,
                                                                                                                                                                    account,
                                                                                                                                                                    addBtn,
                                                                                                                                                                    barrier,
                                                                                                                                                                    barrier1,
                                                                                                                                                                    btnFacebook,
                                                                                                                                                                    btnGoogle,
                                                                                                                                                                    btnTwitter,
                                                                                                                                                                    buttonGetCode,
                                                                                                                                                                    buttonGetCodeEmail,
                                                                                                                                                                    countName,
                                                                                                                                                                    countryClick,
                                                                                                                                                                    etEmail,
                                                                                                                                                                    flag,
                                                                                                                                                                    forgotPassword,
                                                                                                                                                                    image,
                                                                                                                                                                    imageView1,
                                                                                                                                                                    incorrectPassword,
                                                                                                                                                                    ivLocation,
                                                                                                                                                                    ivLogo,
                                                                                                                                                                    llSocial,
                                                                                                                                                                    loginEmail,
                                                                                                                                                                    loginPhone,
                                                                                                                                                                    mcvFacebook,
                                                                                                                                                                    mcvGoogle,
                                                                                                                                                                    mcvTwitter,
                                                                                                                                                                    password,
                                                                                                                                                                    passwordEmail,
                                                                                                                                                                    phoneNumber,
                                                                                                                                                                    registerText,
                                                                                                                                                                    tabLayout,
                                                                                                                                                                    tilEmail,
                                                                                                                                                                    tilPassword,
                                                                                                                                                                    tilPasswordEmail,
                                                                                                                                                                    tilPhone,
                                                                                                                                                                    tvPrivacyPolicy,
                                                                                                                                                                    tvTitle,
                                                                                                                                                                    mLine
                                                                                                                                                            );
                                                                                                                                                            ((SettingsViewModel) settingsSharedViewModel.getValue()).saveResult.observe(getViewLifecycleOwner(), new LoginResponseObserver(this, 1));
                                                                                                                                                            // Fresh Facebook callback manager for this view;
                                                                                                                                                            // onViewCreated registers the login callback with
                                                                                                                                                            // it.
                                                                                                                                                            CallbackManager accessToken5 = new CallbackManagerImpl();
                                                                                                                                                            this.callbackManager = accessToken5;

                                                                                                                                                            // Builds the Room database each time the view is
                                                                                                                                                            // created and stores it for getDatabase;
                                                                                                                                                            // VerifySocialCoroutine reads language rows through
                                                                                                                                                            // it.
                                                                                                                                                            this.database = (AppDatabase) androidx.room.Room.databaseBuilder(requireContext(), AppDatabase.class, "gartazo").build();

                                                                                                                                                            // Must come after the binding assignment above,
                                                                                                                                                            // because applyLocalizedStrings reads binding and
                                                                                                                                                            // throws while it is null; it also needs appUtil.
                                                                                                                                                            applyLocalizedStrings();

                                                                                                                                                            // Starts the asynchronous token request and returns
                                                                                                                                                            // at once; the result is handled by LoginCallback
                                                                                                                                                            // with index 6, not here.
                                                                                                                                                            fetchFcmToken();

                                                                                                                                                            // The binding was just assigned, so this check
                                                                                                                                                            // cannot fail here. The same check before each later
                                                                                                                                                            // use turns an early access into an exception that
                                                                                                                                                            // names binding.
                                                                                                                                                            if (binding == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }

                                                                                                                                                            TextView addPostalCodeLayout = binding.fieldTwo;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(addPostalCodeLayout, "binding.passwordEmail");

                                                                                                                                                            // Watcher on binding.fieldTwo that recomputes
                                                                                                                                                            // whether the secondary button may be used each time
                                                                                                                                                            // that field's text changes.
                                                                                                                                                            addPostalCodeLayout.addTextChangedListener(new TextWatcher() {
                                                                                                                                                                @Override
                                                                                                                                                                public void afterTextChanged(Editable p0) {
                                                                                                                                                                    FormScreenBinding binding = LoginFragment.this.binding;
                                                                                                                                                                    if (binding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Button setFarm = binding.secondaryButton;
                                                                                                                                                                    if (binding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Editable b = binding.inputField.getText();
                                                                                                                                                                    // Enables the secondary button only when both
                                                                                                                                                                    // binding.inputField and binding.fieldTwo are
                                                                                                                                                                    // non-empty. For example, inputField "a" with
                                                                                                                                                                    // fieldTwo "" gives false; typing "x" into fieldTwo
                                                                                                                                                                    // makes both non-empty and enables it.
                                                                                                                                                                    setFarm.setEnabled((b != null && !TextUtils.isEmpty(b)) && (p0 != null && !TextUtils.isEmpty(p0)));
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void beforeTextChanged(CharSequence cs, int start, int count, int after) {}

                                                                                                                                                                @Override
                                                                                                                                                                public void onTextChanged(CharSequence cs, int start, int before, int count) {}
                                                                                                                                                            });

                                                                                                                                                            FormScreenBinding binding2 = this.binding;
                                                                                                                                                            if (binding2 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Clicks on the card view go to LoginClickListener
                                                                                                                                                            // with index 8.
                                                                                                                                                            binding2.cardView.setOnClickListener(new LoginClickListener(this, 8));

                                                                                                                                                            ((SignupViewModel) signupSharedViewModel.getValue()).selectedLanguage.observe(
                                                                                                                                                                    getViewLifecycleOwner(),
                                                                                                                                                                    new LoginResponseObserver(this, 3));

                                                                                                                                                            FormScreenBinding binding3 = this.binding;
                                                                                                                                                            if (binding3 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            binding3.inputLayoutOne.setStartIconOnClickListener(new LoginClickListener(this, 9));

                                                                                                                                                            FormScreenBinding binding4 = this.binding;
                                                                                                                                                            if (binding4 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }

                                                                                                                                                            TextView addWeeksLayout = binding4.inputField;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(addWeeksLayout, "binding.etEmail");

                                                                                                                                                            // Counterpart of the fieldTwo watcher: edits to
                                                                                                                                                            // inputField rerun the same two-field check, so the
                                                                                                                                                            // secondary button follows both fields whichever one
                                                                                                                                                            // changes.
                                                                                                                                                            addWeeksLayout.addTextChangedListener(new TextWatcher() {
                                                                                                                                                                @Override
                                                                                                                                                                public void afterTextChanged(Editable p0) {
                                                                                                                                                                    FormScreenBinding binding = LoginFragment.this.binding;
                                                                                                                                                                    if (binding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Button setFarm = binding.secondaryButton;
                                                                                                                                                                    if (binding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Editable b = binding.fieldTwo.getText();
                                                                                                                                                                    setFarm.setEnabled((b != null && !TextUtils.isEmpty(b)) && (p0 != null && !TextUtils.isEmpty(p0)));
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void beforeTextChanged(CharSequence cs, int start, int count, int after) {}

                                                                                                                                                                @Override
                                                                                                                                                                public void onTextChanged(CharSequence cs, int start, int before, int count) {}
                                                                                                                                                            });

                                                                                                                                                            FormScreenBinding binding5 = this.binding;
                                                                                                                                                            if (binding5 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            binding5.inputLayoutOne.setStartIconOnClickListener(new LoginClickListener(this, 10));

                                                                                                                                                            FormScreenBinding binding6 = this.binding;
                                                                                                                                                            if (binding6 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Focus changes on the four text fields go to
                                                                                                                                                            // LoginFocusListener with indices 0 to 3: inputField
                                                                                                                                                            // uses 0, fieldTwo 1, fieldThree 2 and fieldOne 3.
                                                                                                                                                            binding6.inputField.setOnFocusChangeListener(new LoginFocusListener(this, 0));
                                                                                                                                                            FormScreenBinding binding7 = this.binding;
                                                                                                                                                            if (binding7 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            binding7.fieldTwo.setOnFocusChangeListener(new LoginFocusListener(this, 1));
                                                                                                                                                            FormScreenBinding binding8 = this.binding;
                                                                                                                                                            if (binding8 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            binding8.fieldThree.setOnFocusChangeListener(new LoginFocusListener(this, 2));
                                                                                                                                                            FormScreenBinding binding9 = this.binding;
                                                                                                                                                            if (binding9 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            binding9.fieldOne.setOnFocusChangeListener(new LoginFocusListener(this, 3));

                                                                                                                                                            FormScreenBinding binding10 = this.binding;
                                                                                                                                                            if (binding10 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Clicks on registerText, labelled with the SIGN_UP
                                                                                                                                                            // text, go to LoginClickListener with index 11.
                                                                                                                                                            binding10.registerText.setOnClickListener(new LoginClickListener(this, 11));

                                                                                                                                                            // Matches the value the tab listener gives position
                                                                                                                                                            // 0, so savedArgs names the email mode before any
                                                                                                                                                            // tab selection is reported.
                                                                                                                                                            this.savedArgs.putString("MyKey", "Email");


                                                                                                                                                            FormScreenBinding binding11 = this.binding;
                                                                                                                                                            if (binding11 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Tab bar from the binding; its listener decides
                                                                                                                                                            // which input panel is visible and what savedArgs
                                                                                                                                                            // records.
                                                                                                                                                            TabLayout hello = binding11.tabBar;


                                                                                                                                                            TabLayout.OnTabSelectedListener artLayout;
                                                                                                                                                            artLayout = new TabLayout.OnTabSelectedListener() {


                                                                                                                                                                @Override
                                                                                                                                                                public void onTabSelected(TabLayout.Tab tab) {
                                                                                                                                                                    Intrinsics.checkNotNullParameter(tab, "tab");
                                                                                                                                                                    // Position 0 shows contentLayout and hides
                                                                                                                                                                    // secondPanel, with MyKey set to "Email"; position 1
                                                                                                                                                                    // does the reverse, with "Phone". Any other position
                                                                                                                                                                    // leaves both panels and savedArgs unchanged.
                                                                                                                                                                    int i = tab.getPosition();
                                                                                                                                                                    if (i == 0) {
                                                                                                                                                                        LoginFragment.this.savedArgs.putString("MyKey", "Email");
                                                                                                                                                                        FormScreenBinding binding = LoginFragment.this.binding;
                                                                                                                                                                        if (binding == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        binding.contentLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                        binding = LoginFragment.this.binding;
                                                                                                                                                                        if (binding == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        binding.secondPanel.setVisibility(View.GONE);
                                                                                                                                                                        return;
                                                                                                                                                                    }
                                                                                                                                                                    // The phone tab makes secondPanel visible before
                                                                                                                                                                    // hiding contentLayout, so one panel is always
                                                                                                                                                                    // visible during the switch.
                                                                                                                                                                    if (i == 1) {
                                                                                                                                                                        LoginFragment.this.savedArgs.putString("MyKey", "Phone");
                                                                                                                                                                        FormScreenBinding binding = LoginFragment.this.binding;
                                                                                                                                                                        if (binding == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        binding.secondPanel.setVisibility(View.VISIBLE);
                                                                                                                                                                        binding = LoginFragment.this.binding;
                                                                                                                                                                        if (binding == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        binding.contentLayout.setVisibility(View.GONE);
                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                // Deselection and reselection need no work, because
                                                                                                                                                                // onTabSelected for the newly chosen tab sets both
                                                                                                                                                                // panels itself.
                                                                                                                                                                @Override
                                                                                                                                                                public void onTabUnselected(TabLayout.Tab tab) {}

                                                                                                                                                                @Override
                                                                                                                                                                public void onTabReselected(TabLayout.Tab tab) {}
                                                                                                                                                            };

                                                                                                                                                            // Added rather than set, so this listener runs
                                                                                                                                                            // alongside any others registered on the tab bar.
                                                                                                                                                            hello.addOnTabSelectedListener(artLayout);

                                                                                                                                                            FormScreenBinding binding12 = this.binding;
                                                                                                                                                            if (binding12 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Clicks on captionText, which applyLocalizedStrings
                                                                                                                                                            // fills with the forgot-password text, go to
                                                                                                                                                            // LoginClickListener with index 4.
                                                                                                                                                            binding12.captionText.setOnClickListener(new LoginClickListener(this, 4));

                                                                                                                                                            FormScreenBinding binding13 = this.binding;
                                                                                                                                                            if (binding13 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            TextView setFarmLayout = binding13.fieldOne;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(setFarmLayout, "binding.password");

                                                                                                                                                            // Watcher on binding.fieldOne that keeps the primary
                                                                                                                                                            // button in step with the fieldOne and fieldThree
                                                                                                                                                            // texts and the chosen country code.
                                                                                                                                                            setFarmLayout.addTextChangedListener(new TextWatcher() {
                                                                                                                                                                @Override
                                                                                                                                                                public void afterTextChanged(Editable p0) {
                                                                                                                                                                    FormScreenBinding binding = LoginFragment.this.binding;
                                                                                                                                                                    if (binding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Button setFarm = binding.primaryButton;
                                                                                                                                                                    Editable b = binding.fieldThree.getText();
                                                                                                                                                                    // Enables the primary button only when fieldThree
                                                                                                                                                                    // and fieldOne are both non-empty and
                                                                                                                                                                    // selectedCountryCode is non-empty. For example,
                                                                                                                                                                    // fieldThree "12345", fieldOne "pw" and
                                                                                                                                                                    // selectedCountryCode "" give false. The check
                                                                                                                                                                    // reruns only on edits to these two fields, not when
                                                                                                                                                                    // the code itself changes.
                                                                                                                                                                    setFarm.setEnabled((b != null && !TextUtils.isEmpty(b)) && (!TextUtils.isEmpty(LoginFragment.this.selectedCountryCode)) && (p0 != null && !TextUtils.isEmpty(p0)));
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {}

                                                                                                                                                                @Override
                                                                                                                                                                public void onTextChanged(CharSequence cs, int i, int i2, int i3) {}
                                                                                                                                                            });

                                                                                                                                                            FormScreenBinding binding14 = this.binding;
                                                                                                                                                            if (binding14 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            TextView field2Layout = binding14.fieldThree;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(field2Layout, "binding.phoneNumber");

                                                                                                                                                            // Watcher on binding.fieldThree applying the same
                                                                                                                                                            // three-part check as the fieldOne watcher, with the
                                                                                                                                                            // roles of the two fields swapped.
                                                                                                                                                            field2Layout.addTextChangedListener(new TextWatcher() {
                                                                                                                                                                @Override
                                                                                                                                                                public void afterTextChanged(Editable editable) {
                                                                                                                                                                    FormScreenBinding binding = LoginFragment.this.binding;
                                                                                                                                                                    if (binding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Button primaryButton = binding.primaryButton;
                                                                                                                                                                    Editable b = binding.fieldOne.getText();
                                                                                                                                                                    primaryButton.setEnabled((b != null && !TextUtils.isEmpty(b)) && (!TextUtils.isEmpty(LoginFragment.this.selectedCountryCode)) && (editable != null && !TextUtils.isEmpty(editable)));
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {}

                                                                                                                                                                @Override
                                                                                                                                                                public void onTextChanged(CharSequence cs, int i, int i2, int i3) {}
                                                                                                                                                            });

                                                                                                                                                            FormScreenBinding binding15 = this.binding;
                                                                                                                                                            if (binding15 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Primary button clicks go to LoginClickListener
                                                                                                                                                            // with index 5, secondary button clicks to index 6,
                                                                                                                                                            // and cardOne clicks to index 7.
                                                                                                                                                            binding15.primaryButton.setOnClickListener(new LoginClickListener(this, 5));

                                                                                                                                                            FormScreenBinding binding16 = this.binding;
                                                                                                                                                            if (binding16 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            binding16.secondaryButton.setOnClickListener(new LoginClickListener(this, 6));

                                                                                                                                                            FormScreenBinding binding17 = this.binding;
                                                                                                                                                            if (binding17 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            binding17.cardOne.setOnClickListener(new LoginClickListener(this, 7));

                                                                                                                                                            ((SignupViewModel) signupViewModel.getValue()).selectedCountry.observe(getViewLifecycleOwner(), new LoginResponseObserver(this, 2));

                                                                                                                                                            Timber.Forest logger = Timber.Forest;
                                                                                                                                                            // Throws here if appUtil is still unset.
                                                                                                                                                            getAppUtil();
                                                                                                                                                            // Collects the display names of the languages of all
                                                                                                                                                            // installed locales, keeps each non-blank name once,
                                                                                                                                                            // sorts them and writes them to the debug log. Names
                                                                                                                                                            // are given in the default locale, so en_US and
                                                                                                                                                            // en_GB both yield "English" on an English device,
                                                                                                                                                            // and that name appears once.
                                                                                                                                                            Locale[] localesArray = Locale.getAvailableLocales();
                                                                                                                                                            ArrayList<String> localeAvl = new ArrayList<>();
                                                                                                                                                            for (Locale localeItem : localesArray) {
                                                                                                                                                                String language = localeItem.getDisplayLanguage();
                                                                                                                                                                if (language.trim().length() > 0 && !localeAvl.contains(language)) {
                                                                                                                                                                    localeAvl.add(language);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // Collections.sort uses String.compareTo, which
                                                                                                                                                            // compares UTF-16 code units and is case-sensitive,
                                                                                                                                                            // not locale-aware collation.
                                                                                                                                                            Collections.sort(localeAvl);
                                                                                                                                                            logger.d("language: " + localeAvl);

                                                                                                                                                            FormScreenBinding binding18 = this.binding;
                                                                                                                                                            if (binding18 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }

                                                                                                                                                            // Root handed back to the fragment manager to place
                                                                                                                                                            // in the container.
                                                                                                                                                            ConstraintLayout root1 = binding18.rootLayout;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(root1, "binding.root");
                                                                                                                                                            return root1;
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
        // Reached only when some lookup returned null. i still holds that view's id, so the
        // message ends with its resource name, for example the name of R.id.flag when that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Sets the flag icon, tab titles, hints, button labels and captions from the LANG_Data
     * preferences, falling back to the bundled string resource when a stored value equals the
     * empty string. Called from onCreateView after the binding exists and again from onStart and
     * onResume, so a language saved elsewhere shows the next time the screen becomes visible.
     * Reads binding and appUtil and throws if either is unset.
     */
    public final void applyLocalizedStrings() {
        FormScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The stored alpha value and R.drawable.globe both go to getFlagResource, whose result
        // becomes the icon image.
        binding.iconImage.setImageResource(
                getAppUtil().getFlagResource(
                        getAppUtil().getPreference("LANG_Data", "alpha"),
                        R.drawable.globe
                )
        );

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getTabAt returns null when the tab bar has fewer tabs than the index, and then the title
        // is left as it is.
        TabLayout.Tab email = binding.tabBar.getTabAt(0);
        if (email != null) {
            String str2 = getAppUtil().getPreference("LANG_Data", "EMAIL");
            // Each text follows this pattern: the stored value is used unless it equals "", in
            // which case the string resource is used. For example, an EMAIL value of "Correo"
            // titles the tab "Correo", while "" titles it with R.string.email.
            if (Intrinsics.areEqual(str2, "")) {
                str2 = getString(R.string.email);
            } else {
                str2 = getAppUtil().getPreference("LANG_Data", "EMAIL");
            }
            email.setText(str2);
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second tab gets the PHONE text the same way.
        TabLayout.Tab phone = binding.tabBar.getTabAt(1);
        if (phone != null) {
            String str4 = getAppUtil().getPreference("LANG_Data", "PHONE");
            if (Intrinsics.areEqual(str4, "")) {
                str4 = getString(R.string.phone);
            } else {
                str4 = getAppUtil().getPreference("LANG_Data", "PHONE");
            }
            phone.setText(str4);
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // SIGN_IN is used for this title and again for both button labels further down.
        String str6 = getAppUtil().getPreference("LANG_Data", "SIGN_IN");
        if (Intrinsics.areEqual(str6, "")) {
            str6 = getString(R.string.SIGN_IN);
        } else {
            str6 = getAppUtil().getPreference("LANG_Data", "SIGN_IN");
        }
        binding.shipToTextView.setText(str6);


        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str7 = getAppUtil().getPreference("LANG_Data", "YOUR_EMAIL");
        if (Intrinsics.areEqual(str7, "")) {
            str7 = getString(R.string.YOUR_EMAIL);
        } else {
            str7 = getAppUtil().getPreference("LANG_Data", "YOUR_EMAIL");
        }
        // Hints follow the same fallback rule: YOUR_EMAIL for inputField, PASSWORD for fieldOne
        // and fieldTwo, and NUMBER for fieldThree.
        binding.inputField.setHint(str7);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str8 = getAppUtil().getPreference("LANG_Data", "PASSWORD");
        if (Intrinsics.areEqual(str8, "")) {
            str8 = getString(R.string.PASSWORD);
        } else {
            str8 = getAppUtil().getPreference("LANG_Data", "PASSWORD");
        }
        binding.fieldOne.setHint(str8);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str9 = getAppUtil().getPreference("LANG_Data", "NUMBER");
        if (Intrinsics.areEqual(str9, "")) {
            str9 = getString(R.string.NUMBER);
        } else {
            str9 = getAppUtil().getPreference("LANG_Data", "NUMBER");
        }
        binding.fieldThree.setHint(str9);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str10 = getAppUtil().getPreference("LANG_Data", "PASSWORD");
        if (Intrinsics.areEqual(str10, "")) {
            str10 = getString(R.string.PASSWORD);
        } else {
            str10 = getAppUtil().getPreference("LANG_Data", "PASSWORD");
        }
        binding.fieldTwo.setHint(str10);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str11 = getAppUtil().getPreference("LANG_Data", "SIGN_IN");
        if (Intrinsics.areEqual(str11, "")) {
            str11 = getString(R.string.SIGN_IN);
        } else {
            str11 = getAppUtil().getPreference("LANG_Data", "SIGN_IN");
        }
        // secondaryButton and primaryButton both get the SIGN_IN text.
        binding.secondaryButton.setText(str11);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str12 = getAppUtil().getPreference("LANG_Data", "SIGN_IN");
        if (Intrinsics.areEqual(str12, "")) {
            str12 = getString(R.string.SIGN_IN);
        } else {
            str12 = getAppUtil().getPreference("LANG_Data", "SIGN_IN");
        }
        binding.primaryButton.setText(str12);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str13 = getAppUtil().getPreference("LANG_Data", "FORGOT_PASSWORD");
        if (Intrinsics.areEqual(str13, "")) {
            str13 = getString(R.string.FORGOT_PASSWORD);
        } else {
            str13 = getAppUtil().getPreference("LANG_Data", "FORGOT_PASSWORD");
        }
        // A question mark is appended after the chosen text, so a FORGOT_PASSWORD value of "Forgot
        // password" shows as "Forgot password?"; DONT_HAVE_AN_ACCOUNT below is treated the same
        // way.
        binding.captionText.setText(Intrinsics.stringPlus(str13, "?"));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str14 = getAppUtil().getPreference("LANG_Data", "INCORRECT_PASSWORD");
        if (Intrinsics.areEqual(str14, "")) {
            str14 = getString(R.string.INCORRECT_PASSWORD);
        } else {
            str14 = getAppUtil().getPreference("LANG_Data", "INCORRECT_PASSWORD");
        }
        binding.valueText.setText(str14);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str15 = getAppUtil().getPreference("LANG_Data", "DONT_HAVE_AN_ACCOUNT");
        if (Intrinsics.areEqual(str15, "")) {
            str15 = getString(R.string.DONT_HAVE_AN_ACCOUNT);
        } else {
            str15 = getAppUtil().getPreference("LANG_Data", "DONT_HAVE_AN_ACCOUNT");
        }
        binding.labelText.setText(Intrinsics.stringPlus(str15, "?"));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str16 = getAppUtil().getPreference("LANG_Data", "SIGN_UP");
        if (Intrinsics.areEqual(str16, "")) {
            str16 = getString(R.string.SIGN_UP);
        } else {
            str16 = getAppUtil().getPreference("LANG_Data", "SIGN_UP");
        }
        binding.registerText.setText(str16);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str17 = getAppUtil().getPreference("LANG_Data", "INCORRECT_PASSWORD");
        if (Intrinsics.areEqual(str17, "")) {
            str17 = getString(R.string.INCORRECT_PASSWORD);
        } else {
            str17 = getAppUtil().getPreference("LANG_Data", "INCORRECT_PASSWORD");
        }
        binding.valueText.setText(str17);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unlike the other texts, this label goes through getTranslatedString with the
        // PRIVACY_POLICY key and R.string.privacy_policy, so any fallback rule here belongs to
        // that method.
        String str18 = getAppUtil().getTranslatedString("PRIVACY_POLICY", R.string.privacy_policy);
        binding.footerText.setText(str18);
    }

    /**
     * Runs after onCreateView, so binding, callbackManager and database are already set. Wires the
     * remaining clicks, resets and registers the Facebook login, builds the Google sign-in request
     * and starts the first login-endpoint request.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // footerText, which shows the privacy policy label, sends clicks to LoginClickListener
        // with index 0; cardThree below uses index 1.
        binding.footerText.setOnClickListener(new LoginClickListener(this, 0));
        // Caches the LANG preference in appLanguage; the check that follows throws if the
        // preference lookup returned null.
        String str4 = getAppUtil().getPreference("LANG_Data", "LANG");
        Intrinsics.checkNotNullExpressionValue(str4, "appUtil.getPrefrence(Con\u2026E_DATA_PREFERENCE,\"LANG\")");
        this.appLanguage = str4;
        binding.cardThree.setOnClickListener(new LoginClickListener(this, 1));

        // Logs out of any earlier Facebook session before the callback is registered, so each time
        // this view is created the Facebook login starts without a kept session.
        if (com.facebook.login.LoginManager.getInstance() != null) {
            com.facebook.login.LoginManager.getInstance().logOut();
        }
        // Facebook login results are delivered through callbackManager, created for this view, to
        // the anonymous callback below.
        com.facebook.login.LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookCallback() {
            @Override
            public void onSuccess(Object result) {
                com.facebook.login.LoginResult loginResult = (com.facebook.login.LoginResult) result;
                LoginFragment fragment = LoginFragment.this;
                String userId = null;
                // The access token and user id are each read with null checks, so both stay null
                // when the result or its token is missing.
                com.facebook.AccessToken accessToken = loginResult == null ? null : loginResult.getAccessToken();
                if (loginResult != null) {
                    com.facebook.AccessToken token = loginResult.getAccessToken();
                    if (token != null) {
                        userId = token.getUserId();
                    }
                }
                // Refreshes appLanguage from the LANG preference at the moment the login succeeds.
                String language = fragment.getAppUtil().getPreference("LANG_Data", "LANG");
                Intrinsics.checkNotNullExpressionValue(language, "appUtil.getPrefrence(Con\u2026E_DATA_PREFERENCE,\"LANG\")");
                fragment.appLanguage = language;
                Locale locale = Locale.getDefault();
                Locale english = Locale.ENGLISH;
                // The country defaults to "WORLD". Only when the default locale has a non-empty
                // display country in English is CountryNameFormatter asked, with English, the
                // helper and "WORLD" as arguments, for the name that is sent.
                String displayCountry = locale.getDisplayCountry(english);
                String country = (displayCountry != null && displayCountry.length() != 0)
                        ? CountryNameFormatter.format(english, fragment.getAppUtil(), "WORLD") : "WORLD";
                // Language value resolved through LocaleUtils with the helper and "" as arguments.
                String preferredLanguage = LocaleUtils.resolve(fragment.getAppUtil(), "");

                // Limits the Graph response to first name, last name and email.
                Bundle parameters = BundleKt.bundleOf(new Pair<>("fields", "first_name, last_name, email")); // Parameters that we want to get.

                // Requests the Graph path built from the user id, for example "/123/" for id
                // "123", with GET and asynchronously. FacebookGraphCallback receives the response
                // together with the access token, language and country computed above.
                new com.facebook.GraphRequest(accessToken,
                        "/" + userId + "/",
                        parameters,
                        HttpMethod.GET,
                        new FacebookGraphCallback(fragment, accessToken, preferredLanguage, country),
                        null
                ).executeAsync();
            }

            // Cancelling the Facebook login does nothing and shows no message.
            @Override
            public void onCancel() {
            }

            // Errors are shown to the user as a long toast carrying the exception's message.
            @Override
            public void onError(FacebookException error) {
                Toast.makeText(LoginFragment.this.getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // The sign-in client comes from the fragment's context; the request assembled below is
        // stored in googleSignInOptions.
        this.googleSignInClient = Identity.getSignInClient(requireContext());
        BeginSignInRequest.PasswordRequestOptions.builder();
        BeginSignInRequest.GoogleIdTokenRequestOptions.builder();
        // Passkey options use the builder defaults.
        BeginSignInRequest.PasskeysRequestOptions passkeyOptions = BeginSignInRequest.PasskeysRequestOptions.builder().build();
        // Password options are marked supported, so saved passwords can be offered alongside
        // Google accounts.
        BeginSignInRequest.PasswordRequestOptions passwordOptions = BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build();
        Objects.requireNonNull(passwordOptions, "null reference");
        // The server client id comes from resources; checkNotEmpty throws if it is null or empty,
        // so a blank resource fails here rather than when sign-in starts.
        String serverClientId = getString(R.string.server_client_id);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(serverClientId);
        // setFilterByAuthorizedAccounts(false) lets the user choose any Google account on the
        // device, not only accounts that signed in to this app before.
        BeginSignInRequest.GoogleIdTokenRequestOptions idTokenOptions = BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId(serverClientId)
                .setFilterByAuthorizedAccounts(false)
                .build();
        Objects.requireNonNull(idTokenOptions, "null reference");

        // Combines the password, ID-token and passkey options into the stored request. cardTwo
        // clicks then go to LoginClickListener with index 2, and cardFour clicks to index 3.
        this.googleSignInOptions = BeginSignInRequest.builder().setPasswordRequestOptions(passwordOptions).setGoogleIdTokenRequestOptions(idTokenOptions).setPasskeysSignInRequestOptions(passkeyOptions).build();
        binding.cardTwo.setOnClickListener(new LoginClickListener(this, 2));


        binding.cardFour.setOnClickListener(new LoginClickListener(this, 3));


        // Issues a request to ApiConfig.LOGIN_ENDPOINT with first argument 0 and no body, typed as
        // JsonObject, and hands the result to LoginObserver with index 0 together with the view
        // lifecycle owner.
        LoginObserver.observe(this, 0, getNetworkUtils().requestObject(
                0,
                ApiConfig.LOGIN_ENDPOINT,
                null,
                JsonObject.class), getViewLifecycleOwner());

    }


    /**
     * Re-applies the stored texts each time the fragment resumes, so changes saved on another
     * screen show when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyLocalizedStrings();
    }

    /**
     * Refreshes the texts on start as well; a first display therefore runs applyLocalizedStrings
     * from onCreateView, onStart and onResume, in that order.
     */
    @Override
    public void onStart() {
        super.onStart();
        applyLocalizedStrings();
    }


    /**
     * Returns appUtil, or throws an UninitializedPropertyAccessException naming it when unset;
     * getPrefManager, getNetworkUtils and getDatabase follow the same pattern.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * Asks Firebase Messaging for the current registration token. The call returns at once, and
     * LoginCallback with index 6 runs when the task completes, whether it succeeded or failed.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LoginCallback(this, 6));
    }

    /**
     * Records the launch in preferences, packs session values from the preferences into a
     * JSON-style string, passes it to MainUnityActivity as the userValues extra, saves the same
     * string in the player-prefs group, starts the activity and returns its intent. prefManager
     * and appUtil must be set, and requireContext throws if the fragment is detached.
     */
    public final Intent openUnityActivity() {
        // Writes Loc = Battle into the private PREFERENCE_NAME file. commit writes synchronously,
        // so the value is stored before the activity is started.
        SharedPreferences editor = requireContext().getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor writer = editor.edit();
        Intrinsics.checkNotNull(writer);
        writer.putString("Loc", "Battle");
        writer.commit();
        // Marks GAME as lastOpened in the game_log group.
        getPrefManager().putValue("game_log", "lastOpened", "GAME");
        String _value = getPrefManager().getValue("User_ID", "userName");
        Log.v("Marlow", _value);

        Intent intent = new Intent(requireContext(), MainUnityActivity.class);
        // Each value sits between double quotes as text. vNo is fixed at "115" and device-Type at
        // "ANDROID"; a null deviceToken appears as the word null. isNewUser becomes "1" only when
        // the stored flag parses as true ignoring case, so "TRUE" gives "1", while "yes" or a
        // missing value gives "0".
        String finalJson = "{\n" +
                "            \"vNo\": \"115\",\n" +
                "            \"token\": \"" + getPrefManager().getValue("User_ID", "token") + "\",\n" +
                "            \"device-Type\": \"ANDROID\",\n" +
                "            \"deviceToken\": \"" + deviceToken + "\",\n" +
                "            \"langVersion\": \"" + getAppUtil().getPreference("LANG_Data", "LANG_VNO") + "\",\n" +
                "            \"backOfficeEnabled\":\"" + getPrefManager().getValue("URL", "back_office") + "\",\n" +
                "            \"socketURL\": \"" + getPrefManager().getValue("URL", "gameSocketUrl") + "\",\n" +
                "            \"gameReader\": \"" + getPrefManager().getValue("URL", "gameReader") + "\",\n" +
                "            \"gameWriter\": \"" + getPrefManager().getValue("URL", "Game_BASE_url") + "\",\n" +
                "            \"affiliateReader\": \"" + getPrefManager().getValue("URL", "READ_BASE") + "\",\n" +
                "            \"affiliateWriter\": \"" + getPrefManager().getValue("URL", "WRITE_BASE") + "\",\n" +
                "            \"currentLanguage\": \"" + getPrefManager().getValue("User_ID", "gameLang") + "\",\n" +
                "            \"member-id\": \"" + getPrefManager().getValue("User_ID", "member") + "\",\n" +
                "             \"pwaURL\": \"" + getPrefManager().getValue("URL", "PWA") + "\",\n" +
                "             \"userId\": \"" + getPrefManager().getValue("User_ID", "user_id") + "\",\n" +
                "            \"userAvatar\": \"" + getPrefManager().getValue("User_ID", "imageUrl") + "\",\n" +
                "            \"langListVersion\": \"" + getAppUtil().getPreference("LANG_Data", "langListingVno") + "\",\n" +
                "            \"userName\": \"" + getPrefManager().getValue("User_ID", "userName") + "\",\n" +
                "             \"isLoggingEnabled\": \"" + getPrefManager().getValue("game_log", "isLoggingEnabled") + "\",\n" +
                "                  \"sendLogsToServer\": \"" + getPrefManager().getValue("game_log", "sendLogsToServer") + "\",\n" +
                "                     \"saveLogsToFile\": \"" + getPrefManager().getValue("game_log", "saveLogsToFile") + "\",\n" +
                "                        \"UUID\": \"" + getPrefManager().getValue("uuid", "uuid") + "\",  \n" +
                "            \"isNewUser\": \"" + (Boolean.parseBoolean(getPrefManager().getValue("User_ID", "isNewUser")) ? "1" : "0") + "\",\n" +
                "        }";
        // The activity receives the text under the userValues key.
        intent.putExtra("userValues", finalJson);

        // The same text is also stored under _USER_DATA_ in a group named after the package plus
        // ".v2.playerprefs", so a package a.b uses a.b.v2.playerprefs.
        getPrefManager().putValue(Intrinsics.stringPlus(requireContext().getPackageName(), ".v2.playerprefs"), "_USER_DATA_", finalJson);
        // The activity is started from this fragment before the intent is returned; callers may
        // ignore the return value.
        startActivity(intent);
        return intent;
    }


    /**
     * Passes the loaded language list straight to LanguageCallback's default implementation; this
     * fragment adds no handling of its own.
     */
    @Override
    public void onLanguagesLoaded(String appLanguageList, List<LanguageModel> list) {
        LanguageCallback.DefaultImpls.onLanguagesLoaded(this, appLanguageList, list);
    }


    /**
     * Picks the next screen after a cancel. It opens the username screen when socialUserJson
     * exists with isSocial true; otherwise MainUnityActivity for a new user; otherwise
     * emailNewFragment when isEmail is not true; and MainUnityActivity in the remaining case. For
     * example, isNewUser "false" and isEmail "false" lead to emailNewFragment.
     */
    @Override
    public void onCancel() {
        try {
            JSONObject socialUserJson = this.socialUserJson;
            // getBoolean throws a JSONException when isSocial is absent or not a boolean; the
            // catch below rethrows it. handleLoginResponse sets isSocial to true when it builds
            // this object.
            if (socialUserJson != null && socialUserJson.getBoolean("isSocial")) {
                NavHostFragment.findNavController(this).navigate(R.id.username, null, null);
            } else if (Boolean.parseBoolean(getPrefManager().getValue("User_ID", "isNewUser"))) {
                openUnityActivity();
            } else if (!Boolean.parseBoolean(getPrefManager().getValue("User_ID", "isEmail"))) {
                // Both checks pass for a non-null fragment and controller; findNavController
                // throws if this fragment is not inside a navigation host.
                Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(this);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.emailNewFragment, null, null);
            } else {
                openUnityActivity();
            }
        } catch (Throwable throwable) {
            // Every Throwable, including the checked JSONException, is rethrown unchanged;
            // sneakyThrow only lets the checked case out of a method with no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is converted and the original exception
        // propagates. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Resolves the lazy TwoFAViewModel, creating it in this fragment's store on the first call.
     */
    public final TwoFAViewModel getTwoFAViewModel() {
        return (TwoFAViewModel) twoFAViewModel.getValue();
    }

    /**
     * Returns prefManager, or throws an exception naming it when unset.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore sessionManager = this.prefManager;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    /**
     * Returns networkUtils, or throws when unset; getApiRepository delegates here.
     */
    public final ApiRepository getNetworkUtils() {
        ApiRepository apiServices = this.networkUtils;
        if (apiServices != null) {
            return apiServices;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
        throw null;
    }

    /**
     * Returns the database built in onCreateView, or throws if no view has been created yet.
     * VerifySocialCoroutine calls this from a coroutine launched in GlobalScope.
     */
    public final AppDatabase getDatabase() {
        AppDatabase appDatabase = this.database;
        if (appDatabase != null) {
            return appDatabase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
    }

    /**
     * true shows a new progress dialog under the tag "dialog", first removing any fragment with
     * that tag in the same transaction. false dismisses the tracked dialog if it is added and
     * forgets it. Calling false when no dialog is tracked does nothing.
     */
    public final void toggleDialog(boolean show) {

        if (show) {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction listener = fragmentManager.beginTransaction();
            // 使用 dialog 名称
            Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                listener.remove(prev);
            }
            /* 创建并显示对话框 */
            loadingDialog = FragmentDialogHelper.showFragment(listener, null);
            // DialogFragment.show adds the dialog to this transaction and commits it, so the
            // removal above and the add take effect together.
            loadingDialog.show(listener, "dialog");
        } else {
            if (loadingDialog != null) {
                // Dismissal happens only for a dialog added to a fragment manager; the reference
                // is cleared either way, so a later call with true starts from a clean state.
                if (loadingDialog.isAdded()) {
                    androidx.fragment.app.DialogFragment nVar = loadingDialog;
                    if (nVar != null) {
                        nVar.dismiss();
                    }
                }
                loadingDialog = null;
            }
        }
    }

    /**
     * Handles the response from a login attempt.
     *
     * @param elementary1 The BalanceResponse2 object.
     */
    public final void handleLoginResponse(JsonObject elementary1) {

        // userExist and socialDone must both be true for the signed-in path. If either key is
        // missing, get returns null and getAsBoolean throws. Any other combination, such as
        // userExist true with socialDone false, takes the sign-up path at the bottom.
        if (elementary1.get("userExist").getAsBoolean() && elementary1.get("socialDone").getAsBoolean()) {
            // The signed-in path runs only for a non-zero connection status from NetworkUtils;
            // with 0 the method returns without storing anything or opening a screen.
            if (NetworkUtils.getConnectionStatus(requireContext()) != 0) {
                getPrefManager().putValue("User_ID", "emailVerified", "true");
                HashMap<String, String> hashMap = new HashMap<>();
                // Gson maps the whole response onto UserModel; the fields copied below are stored
                // together under User_ID in one putValues call.
                UserModel userModel = new GsonBuilder().create().fromJson(elementary1.toString(), UserModel.class);
                // user_id and member are stored as text through String.valueOf, so a numeric id 42
                // becomes "42".
                hashMap.put("user_id", String.valueOf(userModel.getId()));
                hashMap.put("referralCode", userModel.getReferralCode());
                hashMap.put("token", userModel.getToken());
                hashMap.put("referralLink", userModel.getReferralLink());
                hashMap.put("mobileNo", userModel.getMobileNo());
                hashMap.put("countryCode", userModel.getCountryCode());
                hashMap.put("email", userModel.getEmail());
                hashMap.put("userName", userModel.getUserName());
                // mobileNoVerified is stored as its String.valueOf text, for example "true".
                hashMap.put("mobileNoVerified", String.valueOf(userModel.isMobileNoVerified()));
                // name joins first and last name with a space and name2 without one, so "First"
                // and "Last" give "First Last" and "FirstLast".
                hashMap.put("name", userModel.getFirstName() + " " + userModel.getLastName());
                hashMap.put("name2", Intrinsics.stringPlus(userModel.getFirstName(), userModel.getLastName()));
                hashMap.put("member", String.valueOf(userModel.getMember()));
                // appLang and gameLang are stored with toString, which throws if the response
                // lacks either value.
                hashMap.put("appLang", userModel.getAppLang().toString());
                hashMap.put("gameLang", userModel.getGameLang().toString());
                getPrefManager().putValues("User_ID", hashMap);
                // Stores the helper's current color code as text under color_code in the Colorcode
                // group.
                getPrefManager().putValue("Colorcode", "color_code", String.valueOf(getAppUtil().getColorCode()));
                getPrefManager().putValue("Colorcode", "color_code", String.valueOf(getAppUtil().getColorCode()));

                // New users only get MainUnityActivity. Existing users get it as well, and then
                // have their game language saved and their app language compared with the stored
                // one.
                if (Boolean.parseBoolean(getPrefManager().getValue("User_ID", "isNewUser"))) {
                    openUnityActivity(); //opens unity for new user
                } else {
                    openUnityActivity(); //opens unity
                    // Game_Lang is saved from the server's game language before the app language
                    // is compared.
                    getAppUtil().setPreference("LANG_Data", "Game_Lang", userModel.getGameLang().toString());

                    // Compares the stored LANG with the server's app language; only a difference
                    // triggers the LANG update, the language lookup and the language-list fetch
                    // below.
                    if (!Intrinsics.areEqual(getAppUtil().getPreference("LANG_Data", "LANG"), userModel.getAppLang())) {
                        getAppUtil().setPreference("LANG_Data", "LANG", userModel.getAppLang().toString());
                        // ref is shared between the coroutine, which fills it, and the completion
                        // handler, which reads it.
                        ObjectRef<LanguageModel> ref = new ObjectRef<>();
                        // Launches VerifySocialCoroutine in GlobalScope, so it is not tied to this
                        // fragment's lifecycle; it looks up the new app language in the Room
                        // database and stores the row in ref.
                        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifySocialCoroutine(ref, this, userModel, null));

                        // Stores the looked-up language name and code once the lookup has finished.
                        final class LanguageFallbackHandler extends Lambda implements Function1 {
                            /**
                             * Runs when the job has finished, whether it succeeded, failed or was
                             * cancelled, and writes LANG_Name and alpha from the looked-up
                             * language. A missing row or field falls back per value: a null ref
                             * gives LANG_Name "English" and alpha "en".
                             */
                            @Override
                            public Object invoke(Object cause) {
                                AppUtil util = LoginFragment.this.getAppUtil();
                                LanguageModel language = ref.element;
                                String translatedLang;
                                if (language == null || (translatedLang = language.getTranslatedLang()) == null) {
                                    translatedLang = "English";
                                }
                                util.setPreference("LANG_Data", "LANG_Name", translatedLang);
                                AppUtil util2 = LoginFragment.this.getAppUtil();
                                LanguageModel language2 = ref.element;
                                String alpha2;
                                if (language2 == null || (alpha2 = language2.getAlpha2()) == null) {
                                    alpha2 = "en";
                                }
                                util2.setPreference("LANG_Data", "alpha", alpha2);
                                return Unit.INSTANCE;
                            }

                            /**
                             * Arity 1: the handler takes the completion cause, which it does not
                             * read.
                             */
                            public LanguageFallbackHandler() {
                                super(1);
                            }
                        }
                        // With onCancelling false the handler waits for final completion, and with
                        // invokeImmediately true it runs at once if the job has already finished,
                        // so the preferences are written in either case.
                        LanguageFallbackHandler listener = new LanguageFallbackHandler();
                        ((JobSupport) job).invokeOnCompletion(false, true, listener);
                        // Requests the app language data for the stored LANG_VNO value, passing
                        // this fragment as the LanguageCallback.
                        new AppConfigLoader(requireActivity(), getAppUtil()).fetchAppLanguage(this, getAppUtil().getPreference("LANG_Data", "LANG_VNO"));
                    } else if (Boolean.parseBoolean(getPrefManager().getValue("User_ID", "isNewUser"))) {
                        openUnityActivity(); //opens unity for new user
                    } else {
                        openUnityActivity(); //opens unity
                    }

                }
            }
        } else {

            // Sign-up path: the stored MyREF referral code is added to the response, along with
            // the device token, device type ANDROID, isSocial true and the current LANG.
            String MyREF = getPrefManager().getValue("MyREF", "MyREF");

            try {
                // Copies the Gson response into an org.json object so fields can be added; the
                // result replaces socialUserJson, which onCancel later reads.
                socialUserJson = new JSONObject(elementary1.toString());
                socialUserJson.put("referralCode", MyREF);
                socialUserJson.put("deviceToken", deviceToken);
                socialUserJson.put("deviceType", "ANDROID");
                socialUserJson.put("isSocial", true);
                socialUserJson.put("lang", getAppUtil().getPreference("LANG_Data", "LANG"));
            } catch (JSONException e) {
                // A JSONException is printed and the sign-up below still runs with socialUserJson
                // as it stands.
                e.printStackTrace();
            }

            // Sends socialUserJson through SignupViewModel.signUp and passes the result to
            // LoginObserver with index 8, together with the view lifecycle owner.
            LoginObserver.observe(
                    this,
                    8,
                    ((SignupViewModel) signupViewModel.getValue()).signUp(socialUserJson),
                    getViewLifecycleOwner()
            );
        }
    }


    /**
     * Exposes networkUtils through getNetworkUtils, so it throws the same way when unset.
     */
    public ApiRepository getApiRepository() {
        return getNetworkUtils();
    }

    /**
     * Routes a social login result through handleLoginResponse, so it follows the same branches as
     * any other login response.
     */
    public void handleSocialLogin(JsonObject elementary1) {
        handleLoginResponse(elementary1);
    }
}
