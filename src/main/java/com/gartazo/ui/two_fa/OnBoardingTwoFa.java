/*
 * Fragment for a six-digit verification code screen that sends the entered code to a
 * TwoFAViewModel call chosen by the flow that opened it. onCreateView checks every required child
 * view, builds the binding, reads the origin, medium and section arguments, wires the toolbar to
 * navigation, builds the Room database and registers view-lifecycle observers before binding
 * localized texts. onViewCreated attaches the click, text and back-press handlers. The result of
 * each verify call is observed through the same observer class as the view-model streams, each
 * registration with its own index. appUtil and prefManager must be assigned before the view is
 * created, because their getters throw while unset. launchGame stores a user payload and starts
 * MainUnityActivity.
 */
package com.gartazo.ui.two_fa;



import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.OnBoardingActivity;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import app.binding.VariantLayoutBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.ui2.ProgressDialogFragment;
import app.language2.LanguageCallback;
import com.google.gson.JsonObject;
import app.twofa.OnBoardingCallback;
import app.twofa.OnBoardingClickListener;
import app.twofa.OnBoardingTwoFaObserver;
import app.twofa.OnBoardingTwofaFragmentBase;
import kotlin.jvm.internal.Reflection;

public final class OnBoardingTwoFa extends OnBoardingTwofaFragmentBase implements LanguageCallback {
    public static final int DEFAULT_INDEX = 0;
    public static final int CLASS_INIT = 0;
    public final Lazy twoFaViewModel;
    /**
     * Read from the "origin" argument; selects which verify call the code watcher makes, and a
     * null value falls through to the generic verifyOtp branch.
     */
    public TwoFaStatus twoFaStatus;
    /**
     * Both are filled from arguments in onCreateView; the SAVE_SETTING branch of the code watcher
     * overwrites section, so later uses see the new value.
     */
    public String medium, section;
    public AppUtil appUtil;
    public PreferencesStore prefManager;
    public String language = "en";

    public com.android.volley.RequestQueue viewModelFactory;
    /**
     * Replaced by a newly built instance every time onCreateView runs.
     */
    public AppDatabase database;

    public final Lazy loginViewModel;
    /**
     * Non-null only between showLoadingDialog(true) and showLoadingDialog(false).
     */
    public ProgressDialogFragment loadingDialog;

    public final Lazy settingsViewModel;
    /**
     * Read by launchGame; if it is still null there, string concatenation writes the text null
     * into the payload.
     */
    public String deviceToken;

    public final Lazy signupViewModel;
    public VariantLayoutBinding binding;
    /**
     * verifyOtp is replaced by a new LiveData on each complete code entry, and each one gets its
     * own observer.
     */
    public LiveData<ApiResponse<JsonObject>> sendOtpResponse, verifyOtp;

    public OnBoardingTwoFa() {
        super();
        // This view model uses the activity's store and factory, so every fragment of the same
        // activity that asks for TwoFAViewModel this way gets one shared instance; the lambdas
        // call requireActivity, so the first access must happen while the fragment is attached.
        this.twoFaViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TwoFAViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = requireActivity().getViewModelStore();
                    return viewModelStore;
                }, () -> getDefaultViewModelCreationExtras(),
                () -> {
                    ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                    return factory;
                });

        // --- loginViewModel ---
        Function0<ViewModelStoreOwner> ownerProducer1 = () -> this;
        // Scoped to this fragment's own store; a null factory producer makes the lazy fall back to
        // the fragment's default factory.
        this.loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                () -> {
                    ViewModelStore store = ownerProducer1.invoke().getViewModelStore();
                    return store;
                }, () -> getDefaultViewModelCreationExtras(),
                null);

        // --- settingsViewModel ---
        Function0<ViewModelStoreOwner> ownerProducer2 = () -> this;
        // Same fragment scoping as loginViewModel.
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                () -> {
                    ViewModelStore store = ownerProducer2.invoke().getViewModelStore();
                    return store;
                }, () -> getDefaultViewModelCreationExtras(),
                null);

        // --- signupViewModel ---
        Function0<ViewModelStoreOwner> ownerProducer3 = () -> this;
        // Same fragment scoping; onCreateView reads it through the Lazy directly, not through a
        // getter.
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SignupViewModel.class),
                () -> {
                    ViewModelStore store = ownerProducer3.invoke().getViewModelStore();
                    return store;
                }, () -> getDefaultViewModelCreationExtras(),
                null);
    }

    // ===================== LIFECYCLE =====================

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLanguagesLoaded(String s, List<LanguageModel> list) {
        // Delegates to the interface's default implementation.
        LanguageCallback.DefaultImpls.onLanguagesLoaded(this, s, list);
    }

    // ===================== LANGUAGE / UI TEXT =====================

    public final void bindTexts() {
        // Looks up a flag drawable for the stored language value, with the globe drawable passed
        // as the default resource, and shows it on actionView.
        String lang = getAppUtil().getPref("LANG_Data", "alpha");
        int flagRes = getAppUtil().getFlagResource(lang, R.drawable.globe);

        ((ShapeableImageView) getBinding().actionView).setImageResource(flagRes);
        // Each text is looked up by a localized key, with a bundled string resource passed as the
        // default.
        getBinding().labelView.setText(
                getAppUtil().getLocalizedString("SEND_NEW_VERIFICATION_CODE", R.string.send_new_verification_code));
        ((TextView) getBinding().titleView).setText(
                getAppUtil().getLocalizedString("VERIFICATION_CODE", R.string.verification_code));
        getBinding().valueView.setText(
                getAppUtil().getLocalizedString("WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL",
                        R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL));
    }

    public final void fetchFcmToken() {
        // The completed token task is handed to an OnBoardingCallback built with index 3.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnBoardingCallback(this, 3));
    }

    // ===================== HELPERS =====================

    /** Build user values and start game */
    public final Intent launchGame() {
        // commit writes synchronously, so the "Loc" value is on disk before the game activity
        // starts.
        SharedPreferences.Editor editor = requireContext()
                .getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
                .edit();
        editor.putString("Loc", "Battle");
        editor.commit();

        getPrefManager().putString("game_log", "lastOpened", "GAME");

        Intent intent = new Intent(requireContext(), MainUnityActivity.class);
        // Built by plain concatenation, so each stored value is inserted as-is. isNewUser becomes
        // 1 only when the stored string parses as true, ignoring case; for example "TRUE" gives 1
        // and null or "yes" gives 0.
        String userValues = "{\n" +
                "            \"vNo\": \"115\",\n" +
                "            \"token\": \"" + getPrefManager().getStringValue("User_ID", "token") + "\",\n" +
                "            \"device-Type\": \"ANDROID\",\n" +
                "            \"deviceToken\": \"" + deviceToken + "\",\n" +
                "            \"langVersion\": \"" + getAppUtil().getPref("LANG_Data", "LANG_VNO") + "\",\n" +
                "            \"backOfficeEnabled\":\"" + getPrefManager().getStringValue("URL", "back_office") + "\",\n" +
                "            \"socketURL\": \"" + getPrefManager().getStringValue("URL", "gameSocketUrl") + "\",\n" +
                "            \"gameReader\": \"" + getPrefManager().getStringValue("URL", "gameReader") + "\",\n" +
                "            \"gameWriter\": \"" + getPrefManager().getStringValue("URL", "Game_BASE_url") + "\",\n" +
                "            \"affiliateReader\": \"" + getPrefManager().getStringValue("URL", "READ_BASE") + "\",\n" +
                "            \"affiliateWriter\": \"" + getPrefManager().getStringValue("URL", "WRITE_BASE") + "\",\n" +
                "            \"currentLanguage\": \"" + getPrefManager().getStringValue("User_ID", "gameLang") + "\",\n" +
                "            \"member-id\": \"" + getPrefManager().getStringValue("User_ID", "member") + "\",\n" +
                "             \"pwaURL\": \"" + getPrefManager().getStringValue("URL", "PWA") + "\",\n" +
                "             \"userId\": \"" + getPrefManager().getStringValue("User_ID", "user_id") + "\",\n" +
                "            \"userAvatar\": \"" + getPrefManager().getStringValue("User_ID", "imageUrl") + "\",\n" +
                "            \"langListVersion\": \"" + getAppUtil().getPref("LANG_Data", "langListingVno") + "\",\n" +
                "            \"userName\": \"" + getPrefManager().getStringValue("User_ID", "userName") + "\",\n" +
                "            \"isNewUser\": \"" + (Boolean.parseBoolean(getPrefManager().getStringValue("User_ID", "isNewUser")) ? "1" : "0") + "\",\n        }";
        intent.putExtra("userValues", userValues);
        // The payload is also stored under a key built from the package name; for a package named
        // com.example.app the key is com.example.app.v2.playerprefs.
        String preferenceKey = requireContext().getPackageName() + ".v2.playerprefs";
        getPrefManager().putString(preferenceKey, "_USER_DATA_", userValues);
        startActivity(intent);
        // The activity is already started here; the returned intent is only informational for
        // callers.
        return intent;
    }

    // ===================== VIEW CREATION =====================
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_two_fa_verification_black, container, false);
        // id of the view being looked up, reported if it is missing
        int i = R.id.bg_tier;
        // Lookups are nested and i is updated before each one. When a view is missing, control
        // drops to the throw below, which reports the resource name of that first missing view.
        View bgTier = ViewBindings.findChildViewById(inflate, R.id.bg_tier);
        if (bgTier != null) {
            i = R.id.btn_resend;
            TextView btnResend = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_resend);
            if (btnResend != null) {
                i = R.id.et_code;
                PinView etCode = (PinView) ViewBindings.findChildViewById(inflate, R.id.et_code);
                if (etCode != null) {
                    i = R.id.imageView1;
                    ShapeableImageView imageView1 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imageView1);
                    if (imageView1 != null) {
                        i = R.id.iv_br;
                        ImageView ivBr = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_br);
                        if (ivBr != null) {
                            i = R.id.iv_logo;
                            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_logo);
                            if (ivLogo != null) {
                                i = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.tv_sent_hint;
                                    TextView tvSentHint = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sent_hint);
                                    if (tvSentHint != null) {
                                        i = R.id.tv_verification;
                                        TextView tvVerification = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_verification);
                                        if (tvVerification != null) {
                                            this.binding = new VariantLayoutBinding((ConstraintLayout) inflate, bgTier, btnResend, etCode, imageView1, ivBr, ivLogo, toolbar, tvSentHint, tvVerification);
                                            // args
                                            twoFaStatus = (TwoFaStatus) requireArguments().getSerializable("origin");
                                            medium = requireArguments().getString("medium");
                                            section = requireArguments().getString("section");
                                            requireArguments().getString("credential");

                                            // toolbar
                                            NavigationUI.setupWithNavController((MaterialToolbar) getBinding().footerView, NavHostFragment.findNavController(this));
                                            ((MaterialToolbar)getBinding().footerView).setNavigationIcon(R.drawable.arrow_left);
                                            MaterialToolbar toolbarView = (MaterialToolbar) getBinding().footerView;
                                            getAppUtil().applyStatusBarTopMargin(toolbarView);

                                            String dbName = "gartazo";
                                            Context context = requireContext();
                                            // A new Room instance is built each time the view is
                                            // created. The name "gartazo" selects the on-disk
                                            // database file.
                                            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                                                    context,
                                                    AppDatabase.class,
                                                    dbName
                                            );
                                            database = builder.build();

                                            // observers
                                            ((SettingsViewModel) getSettingsViewModel()).saveResult.observe(getViewLifecycleOwner(), new OnBoardingTwoFaObserver(this , 0));
                                            ((SignupViewModel) signupViewModel.getValue()).selectedLanguage.observe(getViewLifecycleOwner(), new OnBoardingTwoFaObserver(this  ,  1));
                                            // FCM token
                                            fetchFcmToken();
                                            getTwoFaViewModel().twoFaStatus.observe(getViewLifecycleOwner(), new OnBoardingTwoFaObserver(this  , 2));
                                            // Must run after the binding is assigned, because
                                            // getBinding throws while it is null.
                                            bindTexts();
                                            return binding.rootLayout();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // ===================== VIEWS / EVENTS =====================

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // language flag click
        ((ShapeableImageView) getBinding().actionView).setOnClickListener(new OnBoardingClickListener(this , 0));
        // verification code listener
        ((PinView) getBinding().subtitleView).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                String enteredOtp = String.valueOf(s);
                // Fires on every text change while the length is 6 or more. Typing the sixth digit
                // sends one request, and any later edit that keeps six characters sends another
                // and adds another observer.
                if (enteredOtp.length() >= 6) {
                    if (TextUtils.isEmpty(((PinView) getBinding().subtitleView).getText())) {
                        Toast.makeText(requireContext(), "Please Enter Otp", Toast.LENGTH_LONG).show();
                    } else {
                        // The mobile login and forgot-password flows send country code, number,
                        // password and the deviceToken argument rather than the deviceToken field.
                        if (twoFaStatus == TwoFaStatus.LOGIN_MOBILE || twoFaStatus == TwoFaStatus.FORGOT_MOBILE) {
                            verifyOtp = getTwoFaViewModel()
                                    .verifyPasswordOtp(String.valueOf(((PinView)getBinding().subtitleView).getText()),
                                            section, medium,
                                            requireArguments().getString("countryCode"),
                                            requireArguments().getString("mobileNo"),
                                            requireArguments().getString("password"),
                                            requireArguments().getString("deviceToken"),
                                            "ANDROID");
                        } else if (twoFaStatus == TwoFaStatus.LOGIN_EMAIL || twoFaStatus == TwoFaStatus.FORGOT_EMAIL) {
                            verifyOtp = getTwoFaViewModel()
                                    .verifyLoginOtp(String.valueOf(((PinView)getBinding().subtitleView).getText()),
                                            section, medium,
                                            requireArguments().getString("email"),
                                            requireArguments().getString("password"),
                                            requireArguments().getString("deviceToken"),
                                            "ANDROID");
                        } else if (twoFaStatus == TwoFaStatus.SAVE_SETTING) {
                            // The section sent to the server is forced by the update_password
                            // flag: true gives ADD_SETTING, while false or missing gives
                            // SAVE_SETTING.
                            section = "SAVE_SETTING";
                            if (requireArguments().getBoolean("update_password")) {
                                section = "ADD_SETTING";
                            }
                            // Only an exact "MOBILE" medium takes the mobile call; any other
                            // value, null included, goes to the email call.
                            if (Objects.equals(requireArguments().getString("medium"), "MOBILE")) {
                                verifyOtp = getTwoFaViewModel()
                                        .verifyMobileOtp(String.valueOf(((PinView)getBinding().subtitleView).getText()),
                                                section, "MOBILE",
                                                requireArguments().getString("countryCode"),
                                                requireArguments().getString("mobileNo"),
                                                "ANDROID");
                            } else {
                                verifyOtp = getTwoFaViewModel()
                                        .verifyEmailOtp(String.valueOf(((PinView)getBinding().subtitleView).getText()),
                                                section, "EMAIL",
                                                requireArguments().getString("email"));
                            }
                        } else {
                            // Covers every other status, including NONE and a null origin.
                            verifyOtp = getTwoFaViewModel().verifyOtp(section, medium, String.valueOf(((PinView)getBinding().subtitleView).getText()));
                        }
                        verifyOtp.observe(getViewLifecycleOwner(), new OnBoardingTwoFaObserver(OnBoardingTwoFa.this , 4));
                    }
                } else {
                    ((PinView) getBinding().subtitleView)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.whit));
                }
            }
        });
        // resend otp
        getBinding().labelView.setOnClickListener(new OnBoardingClickListener(this , 1));
        // back handling via activity callback
        final Ref.BooleanRef backPressed = new Ref.BooleanRef();
        ((OnBoardingActivity) requireActivity()).backStackCallback = new BackPressCallback(backPressed, this);
    }


    // ===================== ViewModels / loading =====================

    public final TwoFAViewModel getTwoFaViewModel() {
        // The first call creates the activity-scoped view model, so it requires an attached
        // fragment.
        return (TwoFAViewModel) this.twoFaViewModel.getValue();
    }

    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.settingsViewModel.getValue();
    }

    public final void showLoadingDialog(boolean show) {
        if (show) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            // Any earlier fragment tagged "dialog" is removed in the same transaction that adds
            // the new one, so only one loading dialog carries that tag.
            Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag("dialog");
            if (findFragmentByTag != null) {
                fragmentTransaction.remove(findFragmentByTag);
            }
            this.loadingDialog = new ProgressDialogFragment();
            ProgressDialogFragment progressDialogFragment = this.loadingDialog;
            progressDialogFragment.show(fragmentTransaction, "dialog");
        } else {
            // Dismisses the dialog even if its show is still pending; the removal is queued after
            // the pending add.
            Fragment fragment = this.loadingDialog;
            if (fragment != null) {
                DialogFragment dialogFragment = this.loadingDialog;
                dialogFragment.dismiss();
                // Clearing the field makes a second hide call a no-op.
                this.loadingDialog = null;
            }
        }
    }


    @Override
    public void onCancel() {
        // Cancelling leads straight to the game launch.
        onARButtonClicked();
    }

    public void onARButtonClicked() {
        // launchGame() already starts the game activity itself
        if (Boolean.parseBoolean(getPrefManager().getStringValue("User_ID", "isNewUser"))) {
            launchGame();
        } else {
            launchGame();
        }
    }

    // Getters for late-initialized properties
    public final AppUtil getAppUtil() {
        // Mimics a late-initialized property: reading it before assignment throws instead of
        // returning null.
        if (appUtil == null) {
            throw new UninitializedPropertyAccessException("appUtil");
        }
        return appUtil;
    }

    public final PreferencesStore getPrefManager() {
        if (prefManager == null) {
            throw new UninitializedPropertyAccessException("prefManager");
        }
        return prefManager;
    }

    public final VariantLayoutBinding getBinding() {
        if (binding == null) {
            throw new UninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    /**
     * Exposes prefManager under another name, with the same throw while it is unset.
     */
    public PreferencesStore getPreferenceHelper() {
        return getPrefManager();
    }
    public void setLoading(boolean show) {
        showLoadingDialog(show);
    }


    /**
     * Re-reads the stored language data, so a language change refreshes the flag and the texts.
     */
    public void onTriggered() {
        bindTexts();
    }

    /**
     * Starts the given intent without adding anything to it.
     */
    public void startGame(android.content.Intent intent) {
        startActivity(intent);
    }
}
