/*
 * Shows the password step of an email login: the email arrives as a navigation argument and fills
 * the email field, and the continue button appears only once the password field has text. The
 * constructor prepares four lazily created view models, each scoped to this fragment through a
 * pair of owner and store providers, plus lazily parsed navigation arguments. onCreateView must
 * run before onViewCreated or any helper that reads binding, because binding stays null until then
 * and each reader throws on null. buildGameIntent gathers stored session and server values into
 * JSON-like text, saves it and starts the game activity.
 */
package com.gartazo.ui.login_signup;


import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.binding.AffiliateItemBinding;
import app.team.callbacks.FocusChangeListener;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.ui2.ProgressDialogFragment;
import app.language2.LanguageCallback;
import app.listeners.FragmentDialogHelper;
import app.listeners.TranslatedTextAppender;
import app.login.EmailLoginArgs;
import app.login.EmailLoginClickListener;
import app.login.EmailLoginListener;
import app.login.EmailLoginObserver;
import app.login.HiltFragmentBase;

import java.util.List;

import javax.inject.Inject;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.NavArgsLazy;


/**
 * Language events arrive through LanguageCallback; onLanguagesLoaded forwards to
 * onLanguageChanged, which hands off to the interface's default handling.
 */
public final class EmailLoginFragment extends HiltFragmentBase implements LanguageCallback {
    public static final int DEFAULT_VALUE = 0;
    public static final int COMPANION_ID = 0;
    /**
     * Null until onCreateView assigns it, and replaced by a new handle on each later view
     * creation.
     */
    public AppDatabase appDatabase;

    @Inject
    public AppUtil appUtil;

    /**
     * Holds the views found in onCreateView; null before that, and every method here that reads it
     * throws an uninitialized-property exception instead of touching a null view.
     */
    public AffiliateItemBinding binding;
    /**
     * The progress dialog currently shown, or null; showLoadingDialog sets it when showing and
     * clears it when hiding.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Starts null and is appended to the game payload as-is, so a launch while it is still null
     * writes the text null.
     */
    public String deviceToken;

    @Inject
    public PreferencesStore prefManager;

    /**
     * Created on first getValue and kept in this fragment's ViewModelStore, so later reads return
     * the same instance.
     */
    public final kotlin.Lazy settingsViewModel;
    // The same lazy view model under the name the language listener reads.
    public final kotlin.Lazy settingsViewModel$delegate;
    public final kotlin.Lazy loginViewModel;
    /**
     * Read through getTwoFAViewModel and getViewModel.
     */
    public final kotlin.Lazy twoFAViewModel;
    public final kotlin.Lazy signupViewModel;
    public String languageCode;
    /**
     * Parses EmailLoginArgs from the fragment's arguments on first access; ArgumentsProvider
     * throws IllegalStateException when the fragment has no arguments, so the first read in
     * onViewCreated needs the navigation call to have supplied them.
     */
    public final NavArgsLazy navArgs;

    /**
     * Only wires up lazies: no view model is created and no argument is parsed until first use, so
     * nothing here needs a context or an attached host.
     */
    public EmailLoginFragment() {
        SettingsOwnerProvider settingsOwner = new SettingsOwnerProvider(this);
        // The owner provider returns this fragment and the store provider reads its
        // ViewModelStore; extras come from the fragment's defaults, and the null factory producer
        // leaves the fragment's default factory in use.
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsStoreProvider(settingsOwner), () -> getDefaultViewModelCreationExtras(), null);
        this.settingsViewModel$delegate = this.settingsViewModel;
        LoginOwnerProvider loginOwner = new LoginOwnerProvider(this);
        this.loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginStoreProvider(loginOwner), () -> getDefaultViewModelCreationExtras(), null);
        TwoFAOwnerProvider twoFAOwner = new TwoFAOwnerProvider(this);
        this.twoFAViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), new TwoFAStoreProvider(twoFAOwner), () -> getDefaultViewModelCreationExtras(), null);
        SignupOwnerProvider signupOwner = new SignupOwnerProvider(this);
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new SignupStoreProvider(signupOwner), () -> getDefaultViewModelCreationExtras(), null);
        this.languageCode = "en";
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EmailLoginArgs.class), new ArgumentsProvider(this));
    }

    /* Builds the launch payload for the game activity, stores it in the player prefs and starts the activity. */
    public final Intent buildGameIntent() {
        // Marks the launch in two stores before starting: "Loc" becomes "Battle" in the
        // "PREFERENCE_NAME" shared preferences, written asynchronously by apply, and lastOpened
        // becomes "GAME" in game_log.
        SharedPreferences.Editor editor = requireContext().getSharedPreferences("PREFERENCE_NAME", 0).edit();
        editor.putString("Loc", "Battle");
        editor.apply();
        getPrefManager().saveString("game_log", "lastOpened", "GAME");
        Intent intent = new Intent(requireContext(), (Class<?>) MainUnityActivity.class);
        intent.setFlags(268435456);
        // The payload is hand-built text: each fixed piece closes the previous value and opens the
        // next key, and the appendValue helpers take the next key's opening text as their last
        // argument so the sequence carries on across them.
        StringBuilder sb = new StringBuilder();
        sb.append("{\n            \"vNo\": \"115\",\n            \"token\": \"");
        sb.append((Object) getPrefManager().getStringValue("User_ID", "token"));
        sb.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
        sb.append((Object) this.deviceToken);
        sb.append("\",\n            \"langVersion\": \"");
        TranslatedTextAppender.appendValue(getAppUtil(), "LANG_Data", "LANG_VNO", sb, "\",\n            \"backOfficeEnabled\":\"");
        sb.append((Object) getPrefManager().getStringValue("URL", "back_office"));
        sb.append("\",\n            \"socketURL\": \"");
        PrefAppendHelper.appendValue(getPrefManager(), "URL", "gameSocketUrl", sb, "\",\n            \"gameReader\": \"");
        sb.append((Object) getPrefManager().getStringValue("URL", "gameReader"));
        sb.append("\",\n            \"gameWriter\": \"");
        PrefAppendHelper.appendValue(getPrefManager(), "URL", "Game_BASE_url", sb, "\",\n            \"affiliateReader\": \"");
        sb.append((Object) getPrefManager().getStringValue("URL", "READ_BASE"));
        sb.append("\",\n            \"affiliateWriter\": \"");
        PrefAppendHelper.appendValue(getPrefManager(), "URL", "WRITE_BASE", sb, "\",\n            \"currentLanguage\": \"");
        sb.append((Object) getPrefManager().getStringValue("User_ID", "gameLang"));
        sb.append("\",\n            \"member-id\": \"");
        PrefAppendHelper.appendValue(getPrefManager(), "User_ID", "member", sb, "\",\n            \"userId\": \"");
        sb.append((Object) getPrefManager().getStringValue("User_ID", "user_id"));
        sb.append("\",\n            \"langListVersion\": \"");
        TranslatedTextAppender.appendValue(getAppUtil(), "LANG_Data", "langListingVno", sb, "\",\n            \"userAvatar\": \"");
        sb.append((Object) getPrefManager().getStringValue("User_ID", "imageUrl"));
        sb.append("\",\n            \"userName\": \"");
        PrefAppendHelper.appendValue(getPrefManager(), "User_ID", "userName", sb, "\",\n             \"isLoggingEnabled\": \"");
        sb.append((Object) getPrefManager().getStringValue("game_log", "isLoggingEnabled"));
        sb.append("\",\n                  \"sendLogsToServer\": \"");
        PrefAppendHelper.appendValue(getPrefManager(), "game_log", "sendLogsToServer", sb, "\",\n                     \"saveLogsToFile\": \"");
        sb.append((Object) getPrefManager().getStringValue("game_log", "saveLogsToFile"));
        sb.append("\",\n                        \"UUID\": \"");
        PrefAppendHelper.appendValue(getPrefManager(), "uuid", "uuid", sb, "\", \n                          \"pwaURL\": \"");
        // isNewUser is stored as text; Boolean.parseBoolean gives "1" only for "true" in any
        // letter case and "0" for anything else, including null, so "yes" yields "0".
        String userValues = sb.append((Object) getPrefManager().getStringValue("URL", "PWA")).append("\",\n            \"isNewUser\": \"").append(
                Boolean.parseBoolean(getPrefManager().getStringValue("User_ID", "isNewUser")) ? "1" : "0").append("\",\n        }").toString();
        // The same string is kept twice: as the userValues extra here and, next, in the prefs file
        // named after the package plus ".v2.playerprefs" under _USER_DATA_.
        intent.putExtra("userValues", userValues);
        getPrefManager().saveString(kotlin.jvm.internal.Intrinsics.stringPlus(requireContext().getPackageName(), ".v2.playerprefs"), "_USER_DATA_", userValues);
        // startActivity needs an attached context; the intent is returned only after the launch,
        // so callers of getHomeIntent start the game as a side effect.
        startActivity(intent);
        return intent;
    }

    public final TwoFAViewModel getTwoFAViewModel() {
        return (TwoFAViewModel) this.twoFAViewModel.getValue();
    }

    public final void showProgress(boolean show) {
        showLoadingDialog(show);
    }

    /**
     * Showing first removes any fragment tagged "dialog" in the same transaction, so repeated
     * calls leave one progress dialog instead of stacking them. Hiding dismisses the dialog only
     * while it is still added, then drops the reference either way; hiding with no dialog does
     * nothing.
     */
    public final void showLoadingDialog(boolean show) {
        if (show) {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment existing = getParentFragmentManager().findFragmentByTag("dialog");
            if (existing != null) {
                transaction.remove(existing);
            }
            this.dialogFragment = FragmentDialogHelper.showFragment(transaction, null);
            this.dialogFragment.show(transaction, "dialog");
        } else if (this.dialogFragment != null) {
            Fragment dialog = this.dialogFragment;
            if (dialog != null && (dialog == null || !dialog.isAdded() ? 0 : 1) != 0) {
                DialogFragment shownDialog = this.dialogFragment;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            this.dialogFragment = null;
        }
    }

    /**
     * Shows at most one of the two views: show false hides both; show true with isError true shows
     * timerText and hides titleText; show true with isError false shows titleText and hides
     * timerText.
     */
    public final void updateErrorVisibility(boolean isError, boolean show) {
        AppUtil appUtil = getAppUtil();
        AffiliateItemBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appUtil.setVisibilityAnimated(binding.timerText, show ? isError : false);
        getAppUtil().setVisibilityAnimated(binding.titleText, (!show || isError) ? false : true);
    }

    /**
     * Returns the injected helper, throwing an uninitialized-property exception naming appUtil
     * while injection has not filled the field.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * Same rule as getAppUtil, for the injected preferences store.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes the same value as flags and mask, so that one window flag is switched on for the
        // host activity each time the view is created.
        requireActivity().getWindow().setFlags(512, 512);
        // Inflated with attachToRoot false because the framework attaches the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_email_login, container, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // nested ifs fall through to the end and the exception names that id.
        int i = R.id.bg_tier;
        View bgTier = ViewBindings.findChildViewById(inflate, i);
        if (bgTier != null) {
            i = R.id.btn_continue;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
            if (materialButton != null) {
                i = R.id.et_email;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                if (textInputEditText != null) {
                    i = R.id.et_password;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                    if (textInputEditText2 != null) {
                        i = R.id.imageView1;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, i);
                        if (shapeableImageView != null) {
                            i = R.id.iv_br;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView != null) {
                                i = R.id.iv_logo;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                if (imageView2 != null) {
                                    i = R.id.ll_email;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (linearLayout != null) {
                                        i = R.id.ll_password;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout2 != null) {
                                            i = R.id.toolbar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, i);
                                            if (materialToolbar != null) {
                                                i = R.id.tv_email;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView != null) {
                                                    i = R.id.tv_error;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_error_password;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_forgot_password;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView4 != null) {
                                                                i = R.id.tv_privacy_policy;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView5 != null) {
                                                                    // Reached only when all fifteen child views exist;
                                                                    // the binding takes the root cast to
                                                                    // ConstraintLayout and the views in lookup order.
                                                                    this.binding = new AffiliateItemBinding((ConstraintLayout) inflate, bgTier, materialButton, textInputEditText, textInputEditText2, shapeableImageView, imageView, imageView2, linearLayout, linearLayout2, materialToolbar, textView, textView2, textView3, textView4, textView5);
                                                                    // Links the toolbar to this fragment's NavController
                                                                    // so its navigation button goes up; the arrow icon
                                                                    // is set afterwards so it replaces the icon the
                                                                    // setup installs.
                                                                    androidx.navigation.ui.NavigationUI.setupWithNavController(materialToolbar, NavHostFragment.findNavController(this));
                                                                    ((MaterialToolbar) this.binding.cardView).setNavigationIcon(R.drawable.arrow_left);
                                                                    getAppUtil().applyStatusBarTopMargin((MaterialToolbar) this.binding.cardView);
                                                                    // A new Room database handle named "gartazo" is
                                                                    // built each time the view is created.
                                                                    this.appDatabase = (AppDatabase) androidx.room.Room.databaseBuilder(requireContext(), AppDatabase.class, "gartazo").build();
                                                                    ((SettingsViewModel) this.settingsViewModel.getValue()).saveResult.observe(getViewLifecycleOwner(), new EmailLoginObserver(this, 0));
                                                                    ((SignupViewModel) this.signupViewModel.getValue()).selectedLanguage.observe(getViewLifecycleOwner(), new EmailLoginObserver(this, 1));
                                                                    // The two observers above are bound to the view
                                                                    // lifecycle, so they stop with the view and each new
                                                                    // view registers fresh ones. The token request runs
                                                                    // asynchronously and reports through
                                                                    // EmailLoginListener.
                                                                    fetchFcmToken();
                                                                    // Needs binding, so it runs only after the binding
                                                                    // is assigned above.
                                                                    updateLocalizedTexts();
                                                                    ConstraintLayout root = this.binding.getRootLayout();
                                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        // Failure path for the first missing view; getResourceName turns the id held in i into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Loaded and changed language events are handled the same way.
     */
    @Override
    public void onLanguagesLoaded(String languageKey, List<LanguageModel> languages) {
        onLanguageChanged(languageKey, languages);
    }

    public void onLanguageChanged(String languageKey, List<LanguageModel> languages) {
        LanguageCallback.LanguageCallbackDefaults.onLanguageChanged(this, languageKey, languages);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        AffiliateItemBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) binding.background).setOnClickListener(new EmailLoginClickListener(this, 0));
        binding.tokenText.setOnClickListener(new EmailLoginClickListener(this, 1));
        ((TextInputEditText) binding.parentLayout).setText(((EmailLoginArgs) navArgs.getValue()).getEmail());
        TextView passwordField = (TextInputEditText) binding.pinView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(passwordField, "binding.etPassword");
        // Only afterTextChanged acts: the continue button becomes visible when the password has at
        // least one character and hides again when it is cleared or the editable is null.
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppUtil appUtil = EmailLoginFragment.this.getAppUtil();
                AffiliateItemBinding currentBinding = EmailLoginFragment.this.binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appUtil.setVisibilityAnimated((MaterialButton) currentBinding.button, !(editable == null || editable.length() == 0));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        ((TextInputEditText) binding.pinView).setOnFocusChangeListener(new FocusChangeListener(this));
        ((MaterialButton) binding.button).setOnClickListener(new EmailLoginClickListener(this, 2));
        // timerTitleText is the view updateLocalizedTexts fills with the FORGOT_PASSWORD text.
        binding.timerTitleText.setOnClickListener(new EmailLoginClickListener(this, 3));
    }

    @Override
    public void onCancel() {
        // Checks the stored isNewUser flag, then whether lastLogout equals "GAME"; each of the
        // three branches calls buildGameIntent, so cancelling launches the game in every case.
        if (Boolean.parseBoolean(getPrefManager().getStringValue("User_ID", "isNewUser"))) {
            buildGameIntent();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(getPrefManager().getStringValue("User_ID", "lastLogout"), "GAME")) {
            buildGameIntent();
        } else {
            buildGameIntent();
        }
    }

    /**
     * Needs binding. The flag image comes from the language code stored under LANG_Data/alpha with
     * the globe drawable passed alongside; each text is fetched by translation key with a string
     * resource passed alongside, then capitalized or title-cased.
     */
    public final void updateLocalizedTexts() {
        AffiliateItemBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) binding.background).setImageResource(getAppUtil().getFlagResource(getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));
        binding.credits.setText(getAppUtil().getLocalizedString("EMAIL_LOGIN", R.string.email_login));
        ((TextInputEditText) binding.pinView).setHint(getAppUtil().capitalize(getAppUtil().getLocalizedString("ENTER_PASSWORD", R.string.enter_password)));
        binding.timerTitleText.setText(getAppUtil().capitalize(getAppUtil().getLocalizedString("FORGOT_PASSWORD", R.string.enter_password)));
        ((MaterialButton) binding.button).setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("CONTINUE", R.string.continue1)));
        binding.tokenText.setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("PRIVACY_POLICY", R.string.privacy_policy)));
    }

    public final void fetchFcmToken() {
        // The token arrives later on EmailLoginListener, not on return from this call.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new EmailLoginListener(this, 0));
    }


    /**
     * Starts the game activity rather than only building the intent, because buildGameIntent
     * launches before returning.
     */
    public Intent getHomeIntent() {
        return buildGameIntent();
    }

    /**
     * Forwards to getTwoFAViewModel, which creates the view model on first call.
     */
    public TwoFAViewModel getViewModel() {
        return getTwoFAViewModel();
    }

    /**
     * Forwards to getPrefManager, so it throws the same way while injection is incomplete.
     */
    public PreferencesStore getPreferences() {
        return getPrefManager();
    }
}
