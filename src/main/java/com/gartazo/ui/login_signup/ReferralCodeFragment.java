/*
 * Lets a user type, paste or restore a referral code during onboarding, checks it with the server,
 * and holds the calls that submit a referral, complete a signup and launch the game. onCreateView
 * binds the layout, observes two view-model streams and starts the push-token request.
 * onViewCreated restores a saved code, attaches a debounced text watcher and wires the buttons and
 * back handling. Edits flow through the watcher's parser into validateReferral, which resets the
 * UI for a blank code or asks SignupViewModel to verify it. The isDebouncing flag gates that path,
 * and the referralCode and referrerCode fields carry parsed values into later requests.
 */
package com.gartazo.ui.login_signup;


import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.room.Room;

import kotlin.text.StringsKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserDataModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.binding.ReferralCodeBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.language2.LanguageCallback;
import app.listeners.ApiResponseObserver;
import app.listeners.FragmentDialogHelper;
import app.login.CountryNameFormatter;
import app.login.DoubleBackResetTask;
import app.login.LocaleUtils;
import app.login.ReferralClickListener;
import app.login.ReferralCodeBaseFragment;
import app.login.ReferralCodeCallbacks;
import app.login.ReferralCodeFragmentArgs;
import app.login.ReferralCodeObserver;
import app.login.UserJsonFactory;
import app.team.callbacks.FocusChangeListener;
import app.ui2.ProgressDialogFragment;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;


import repository.AccountRepository;

import app.config.ApiConfig;

import androidx.viewbinding.ViewBindings;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class ReferralCodeFragment
    extends ReferralCodeBaseFragment
    implements LanguageCallback {
    /**
     * Set only in onCreateView, so every method that touches views needs the view to have been
     * created first.
     */
    public ReferralCodeBinding binding;
    public AppUtil appUtil;
    public PreferencesStore prefManager;
    /**
     * The code last parsed from input or restored from preferences; submitSignup sends this field,
     * not the current text of the box.
     */
    public String referralCode;
    /**
     * Referrer parsed from a "+" input or a five-part link; validateReferral sends an empty string
     * when it is null.
     */
    public String referrerCode;
    /**
     * Push token that openGame copies as is into the launch parameters; a null value is appended
     * as the text null.
     */
    public String deviceToken;
    /**
     * Kept so showProgress(false) can dismiss the dialog that showProgress(true) created.
     */
    public ProgressDialogFragment progressDialog;
    public AppDatabase appDatabase;
    /**
     * Set by the first edit and cleared by whitespace or blank input, or by onDestroyView; while
     * set, further edits schedule no new parse.
     */
    public boolean isDebouncing = false;
    // Set by the submit listeners once a submit has been started.
    public boolean submitClicked = false;
    /**
     * Handler and task of the pending delayed parse, kept so onDestroyView can cancel them.
     */
    public Handler debounceHandler;
    public Runnable debounceRunnable;
    /**
     * Lazy delegates: no view model is created until getValue, which first happens in onCreateView
     * or a getter.
     */
    public final Lazy signupViewModel$delegate;
    public final Lazy languageViewModel$delegate;
    public final Lazy settingsViewModel$delegate;
    // The same lazy view model under the name the result callbacks read.
    public final Lazy settingsViewModelDelegate;

    /**
     * Lazy navigation arguments; the Bundle is read, and a missing one throws, only on the first
     * getNavArgs call.
     */
    public final NavArgsLazy navArgs;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    // The names the listeners read the same flag under.
    public static final int classInit = DEFAULT_FLAG;
    public static final int DEFAULT_STATE = DEFAULT_FLAG;
    public static final int COMPANION_ID = 0;

    /**
     * Only wires lazy delegates; nothing is resolved until it is first used.
     */
    public ReferralCodeFragment() {
        super();
        final Function0 ownerProducer = new FragmentOwnerSupplier(this);
        // The owner producer returns this fragment, so the signup view model lives in the
        // fragment's own ViewModelStore, not the activity's.
        this.signupViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new StoreOwnerSupplier(ownerProducer), () -> getDefaultViewModelCreationExtras(), null);
        final Function0 ownerProducer2 = new ViewModelOwnerSupplier(this);
        // A second lazy for the same SignupViewModel class in the same store; ViewModelProvider
        // keys instances by class, so both delegates yield one shared instance.
        this.languageViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new SignupStoreSupplier(ownerProducer2), () -> getDefaultViewModelCreationExtras(), null);
        final Function0 ownerProducer3 = new SettingsOwnerSupplier(this);
        this.settingsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsStoreSupplier(ownerProducer3), () -> getDefaultViewModelCreationExtras(), null);
        this.settingsViewModelDelegate = this.settingsViewModel$delegate;
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ReferralCodeFragmentArgs.class), new NavArgsSupplier(this));
    }

    /**
     * The first call creates the view model, so it must run once the fragment is attached.
     */
    public final SignupViewModel getSignupViewModel() {
        return (SignupViewModel) this.signupViewModel$delegate.getValue();
    }

    public final AppUtil getAppUtil() {
        return this.appUtil;
    }

    public final PreferencesStore getPrefManager() {
        return this.prefManager;
    }

    /**
     * The first call reads the arguments through NavArgsSupplier and throws IllegalStateException
     * if the fragment has none.
     */
    public final ReferralCodeFragmentArgs getNavArgs() {
        return (ReferralCodeFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        View view = inflater.inflate(R.layout.fragment_initial_referral, container, false);
        // id always holds the view currently being looked up, so when any lookup returns null the
        // exception after the chain names that exact view.
        int id = R.id.bg_tier;
        View bgTier = ViewBindings.findChildViewById(view, R.id.bg_tier);
        if (bgTier != null) {
            id = R.id.cl_template;
            ConstraintLayout clTemplate = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_template);
            if (clTemplate != null) {
                id = R.id.cv_referral;
                CardView cvReferral = (CardView) ViewBindings.findChildViewById(view, R.id.cv_referral);
                if (cvReferral != null) {
                    id = R.id.et_referral;
                    TextInputEditText etReferral = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_referral);
                    if (etReferral != null) {
                        id = R.id.imageView1;
                        ShapeableImageView imageView1 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
                        if (imageView1 != null) {
                            id = R.id.iv_br;
                            ImageView ivBr = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_br);
                            if (ivBr != null) {
                                id = R.id.iv_logo;
                                ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                                if (ivLogo != null) {
                                    id = R.id.iv_template;
                                    ImageView ivTemplate = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_template);
                                    if (ivTemplate != null) {
                                        id = R.id.ll_referral;
                                        LinearLayout llReferral = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_referral);
                                        if (llReferral != null) {
                                            id = R.id.siv_referral_user;
                                            ShapeableImageView sivReferralUser = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_referral_user);
                                            if (sivReferralUser != null) {
                                                id = R.id.toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.tv_continue;
                                                    TextView tvContinue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_continue);
                                                    if (tvContinue != null) {
                                                        id = R.id.tv_error;
                                                        TextView tvError = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                                                        if (tvError != null) {
                                                            id = R.id.tv_initials;
                                                            TextView tvInitials = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
                                                            if (tvInitials != null) {
                                                                id = R.id.tv_no_referral;
                                                                TextView tvNoReferral = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_referral);
                                                                if (tvNoReferral != null) {
                                                                    id = R.id.tv_referral;
                                                                    TextView tvReferral = (TextView) ViewBindings.findChildViewById(view, R.id.tv_referral);
                                                                    if (tvReferral != null) {
                                                                        id = R.id.tv_referral_user;
                                                                        TextView tvReferralUser = (TextView) ViewBindings.findChildViewById(view, R.id.tv_referral_user);
                                                                        if (tvReferralUser != null) {
                                                                            id = R.id.tv_template_info;
                                                                            TextView tvTemplateInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_template_info);
                                                                            if (tvTemplateInfo != null) {
                                                                                id = R.id.tv_template_title;
                                                                                TextView tvTemplateTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_template_title);
                                                                                if (tvTemplateTitle != null) {
                                                                                    // Reached only when all nineteen child views exist;
                                                                                    // the inflated root is cast to ConstraintLayout for
                                                                                    // the binding.
                                                                                    this.binding = new ReferralCodeBinding((ConstraintLayout) view, bgTier,
                                                                                            clTemplate, cvReferral, etReferral, imageView1, ivBr,
                                                                                            ivLogo, ivTemplate, llReferral, sivReferralUser, toolbar,
                                                                                            tvContinue, tvError, tvInitials, tvNoReferral, tvReferral,
                                                                                            tvReferralUser, tvTemplateInfo, tvTemplateTitle);
                                                                                    this.getAppUtil().setupToolbar(this.binding.toolbar);
                                                                                    // A new Room database handle is built each time the
                                                                                    // view is created and kept in appDatabase.
                                                                                    this.appDatabase = Room.databaseBuilder(requireContext(), AppDatabase.class, "gamehub").build();
                                                                                    ((SettingsViewModel) this.settingsViewModel$delegate.getValue()).saveResult.observe(this.getViewLifecycleOwner(), new ReferralCodeObserver(this, 0));
                                                                                    ((SignupViewModel) this.languageViewModel$delegate.getValue()).selectedLanguage.observe(this.getViewLifecycleOwner(), new ReferralCodeObserver(this, 1));
                                                                                    // The token request runs asynchronously; its result
                                                                                    // arrives through ReferralCodeCallbacks after this
                                                                                    // method returns.
                                                                                    this.fetchFcmToken();
                                                                                    this.bindStrings();
                                                                                    return this.binding.getRoot();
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
        // Reached only when a lookup failed; id then names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the language flag and four texts through AppUtil, each call given a lookup key and a
     * bundled resource id, with the globe drawable as the flag default.
     */
    public final void bindStrings() {
        this.binding.imageView1.setImageResource(this.getAppUtil().getFlagResource(this.getAppUtil().getPrefrence("LANG_Data", "alpha"), R.drawable.globe));
        this.binding.tvReferral.setText(this.getAppUtil().getLocalizedString("REFERRAL_CODE", R.string.REFERRAL_CODE));
        this.binding.etReferral.setHint(this.getAppUtil().capitalize(this.getAppUtil().getLocalizedString("ENTER_REFERRAL_CODE", R.string.ENTER_REFERRAL_CODE)));
        this.binding.tvContinue.setText(this.getAppUtil().toTitleCase(this.getAppUtil().getLocalizedString("CONTINUE", R.string.continue1)));
        this.binding.tvNoReferral.setText(this.getAppUtil().capitalize(this.getAppUtil().getLocalizedString("I_DONT_HAVE_A_REFERRAL_CODE", R.string.i_don_t_have_a_referral_code)));
    }

    /**
     * Runs after onCreateView, so binding is already set here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding.imageView1.setOnClickListener(new ReferralClickListener(this, 0));
        this.getAppUtil().getPrefrence("LANG_Data", "LANG");
        this.getPrefManager().getStringValue("", "");
        // A non-empty code saved under MyREF is shown and validated at once; this happens before
        // the watcher is attached, so the setText below does not start a debounce.
        this.referralCode = this.getPrefManager().getStringValue("MyREF", "MyREF");
        Log.v("Robin", String.valueOf(this.referralCode));
        if (this.referralCode != null && this.referralCode.length() != 0) {
            this.binding.etReferral.setText(this.referralCode);
            this.validateReferral(this.referralCode);
        }

        TextInputEditText etReferral = this.binding.etReferral;
        // Only the first edit schedules a parse; later keystrokes within the two seconds add
        // nothing, so the runnable reads whatever the field holds when it fires.
        etReferral.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Parses the entered code or link two seconds after the first edit.
            @Override
            public void afterTextChanged(Editable s) {
                if (!ReferralCodeFragment.this.isDebouncing) {
                    ReferralCodeFragment.this.isDebouncing = true;
                    // Posts on the main looper because the runnable hides the keyboard and reads
                    // views.
                    ReferralCodeFragment.this.debounceHandler = new Handler(Looper.getMainLooper());
                    final ReferralCodeFragment fragment = ReferralCodeFragment.this;
                    Runnable runnable = new Runnable() {
                        @Override
                        public final void run() {
                            fragment.getAppUtil().hideKeyboard(fragment.requireActivity());
                            fragment.binding.etReferral.clearFocus();
                            Editable text = fragment.binding.etReferral.getText();
                            // The text is trimmed, turned into a string and trimmed again, so
                            // surrounding whitespace never reaches the parser.
                            String input = StringsKt.trim(String.valueOf(text == null ? null : StringsKt.trim(text))).toString();

                            List parts;
                            // Links are recognised by URLUtil.isValidUrl; any other text is
                            // treated as a bare code or a code+referrer pair.
                            if (URLUtil.isValidUrl(input)) {
                                Timber.d("Valid--");
                                // A link carries "<code>+<referrer>" or ".../<code>/<referrer>".
                                if (StringsKt.contains(input, "+", false)) {
                                    parts = StringsKt.split(input, new String[]{"+"}, false, 0);
                                    fragment.referrerCode = (String) CollectionsKt.last(parts);
                                    fragment.referralCode = (String) CollectionsKt.last(StringsKt.split((CharSequence) CollectionsKt.first(parts), new String[]{"/"}, false, 0));
                                    fragment.validateReferral(fragment.referralCode);
                                } else {
                                    parts = StringsKt.split(input, new String[]{"/"}, false, 0);
                                    if (parts.size() == 5) {
                                        fragment.referrerCode = (String) parts.get(4);
                                        fragment.referralCode = (String) parts.get(3);
                                    } else {
                                        // Any other link shape clears the referrer and leaves the
                                        // referralCode field as it was.
                                        fragment.referrerCode = null;
                                    }

                                    fragment.validateReferral(parts.size() > 3 ? (String) parts.get(3) : "");
                                }
                            } else {
                                // Plain text carries a referrer only when it contains "+".
                                fragment.referrerCode = null;
                                // Example: "ABC+XYZ" gives referrer XYZ and code ABC; "r/ABC+XYZ"
                                // also gives ABC, because the part before "+" is cut at its last
                                // "/".
                                if (StringsKt.contains(input, "+", false)) {
                                    parts = StringsKt.split(input, new String[]{"+"}, false, 0);
                                    fragment.referrerCode = (String) CollectionsKt.last(parts);
                                    fragment.referralCode = (String) CollectionsKt.last(StringsKt.split((CharSequence) CollectionsKt.first(parts), new String[]{"/"}, false, 0));
                                } else {
                                    // A plain code is taken exactly as it stands after trimming.
                                    fragment.referralCode = input;
                                }

                                fragment.validateReferral(fragment.referralCode);
                            }

                        }
                    };
                    // Stored on the fragment so onDestroyView can remove it if the view is
                    // destroyed before it runs.
                    fragment.debounceRunnable = runnable;
                    Handler handler = fragment.debounceHandler;
                    if (handler != null) {
                        handler.postDelayed(runnable, 2000L);
                    }

                }
            }
        });
        this.binding.etReferral.setOnFocusChangeListener(new FocusChangeListener(this));
        this.binding.tvNoReferral.setOnClickListener(new ReferralClickListener(this, 1));
        this.binding.tvContinue.setOnClickListener(new ReferralClickListener(this, 2));
        // BooleanRef gives the anonymous callback and the reset task one mutable flag that
        // survives between back presses.
        final BooleanRef pressed = new BooleanRef();
        // Back must be pressed twice within two seconds to leave.
        ((OnBoardingActivity) this.requireActivity()).backStackCallback = new OnBoardingActivity.BackStackCallback() {
            @Override
            public void onResult(int fragmentCount) {
                if (!pressed.element) {
                    pressed.element = true;
                    ReferralCodeFragment.this.getAppUtil().showErrorToast(ReferralCodeFragment.this.getString(R.string.press_back));
                    Handler handler = new Handler();
                    // The reset task gets the same flag and runs after 2000 ms; the no-argument
                    // Handler posts to the current thread's looper.
                    handler.postDelayed(new DoubleBackResetTask(pressed, 2), 2000L);
                } else {
                    ((OnBoardingActivity) ReferralCodeFragment.this.requireActivity()).finish();
                }

            }
        };
    }

    /**
     * Cancels a pending parse so it cannot run against a destroyed view, and clears isDebouncing
     * so a recreated view can debounce again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.debounceHandler != null && this.debounceRunnable != null) {
            this.debounceHandler.removeCallbacks(this.debounceRunnable);
        }
        this.isDebouncing = false;
    }

    /**
     * With show true, any fragment tagged "dialog" is removed in the same transaction before the
     * new dialog is shown, so two never stack, and show(transaction, tag) commits it. With show
     * false the dialog is dismissed only if still added, and the field is cleared either way, so
     * repeated false calls do nothing.
     */
    public final void showProgress(boolean show) {
        if (show) {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            this.progressDialog = FragmentDialogHelper.create(transaction, null);
            this.progressDialog.show(transaction, "dialog");
        } else if (this.progressDialog != null) {
            if (this.progressDialog.isAdded()) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = null;
        }
    }

    /**
     * Three outcomes: whitespace-only text only clears isDebouncing and leaves the UI alone; empty
     * text resets the UI to the no-referral state; anything else goes to
     * SignupViewModel.verifyReferral, whose result ApiResponseObserver handles.
     */
    public final void validateReferral(String code) {
        // The + needs at least one character, so "" fails this match and falls to the blank
        // branch, while "   " stops here.
        if (Pattern.compile("\\s+").matcher(code).matches()) {
            isDebouncing = false;
        } else {
            if (kotlin.text.StringsKt.isBlank(code)) {
                isDebouncing = false;
                showProgress(false);
                // Shows the no-referral link and hides the continue button, the template card and
                // the error text.
                getAppUtil().setVisibilityAnimated(binding.tvNoReferral, true);
                getAppUtil().setVisibilityAnimated(binding.tvContinue, false);
                getAppUtil().setVisibilityAnimated(binding.clTemplate, false);
                getAppUtil().setVisibilityAnimated(binding.tvError, false);
            } else {
                SignupViewModel viewModel = getSignupViewModel();
                // The value stored under key "" is sent only when the code equals the one saved
                // under MyREF; otherwise an empty string is sent.
                String storedValue = Objects.equals(code, this.getPrefManager().getStringValue("MyREF", "MyREF")) ? this.getPrefManager().getStringValue("", "") : "";
                // The observer also receives the code being checked and is bound to the view
                // lifecycle.
                viewModel.verifyReferral(code, storedValue, referrerCode != null ? referrerCode : "").observe(getViewLifecycleOwner(), new ApiResponseObserver(this, code));
            }
        }

    }

    /**
     * Builds the request JSON from the session repository, then adds the code, a fixed ANDROID
     * device type, playerId under the email key, and the country code and name.
     */
    public final void submitReferral(String code, String playerId) {
        Locale deviceLocale = Locale.getDefault();
        Locale englishLocale = Locale.ENGLISH;

        String displayCountry = deviceLocale.getDisplayCountry(englishLocale);
        String locationName = "WORLD";
        // The country name stays WORLD unless the device locale has a non-empty English display
        // country.
        if (displayCountry != null && displayCountry.length() != 0) {
            locationName = CountryNameFormatter.formatCountry(englishLocale, getAppUtil(), "WORLD");
        }

        String countryCode = LocaleUtils.localize(getAppUtil(), "");
        AccountRepository repository = getSignupViewModel().session;
        JSONObject body = UserJsonFactory.create(repository);

        // A JSONException is only printed; the request below still goes out with whatever fields
        // were added before it.
        try {
            body.put("referralCode", code);
            body.put("deviceType", "ANDROID");
            body.put("email", playerId);
            body.put("countryCode", countryCode);
            body.put("countryName", locationName);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        // Sends the body through the repository's apiClient to REFERRAL_URL and parses the reply
        // as UserDataModel, handled by the observer built with argument 3.
        repository.apiClient.request(1, ApiConfig.REFERRAL_URL, body, UserDataModel.class).observe(this.getViewLifecycleOwner(), new ReferralCodeObserver(this, 3));
    }

    /**
     * Defers entirely to LanguageCallback's default implementation.
     */
    @Override
    public void onLanguagesLoaded(String langData, List<LanguageModel> languages) {
        LanguageCallback.DefaultImpls.onLanguagesLoaded(this, langData, languages);
    }

    /**
     * Saves a Battle location and a last-opened marker, builds the launch-parameter text from
     * stored preferences, stores that text again, then starts the game activity and returns the
     * intent used.
     */
    public final Intent openGame() {
        SharedPreferences.Editor editor = this.requireContext().getSharedPreferences("PREFERENCE_NAME", 0).edit();
        editor.putString("Loc", "Battle");
        // commit writes synchronously, so the Loc value is saved before the game activity starts.
        editor.commit();
        this.getPrefManager().saveString("game_log", "lastOpened", "GAME");
        Intent intent = new Intent(this.requireContext(), MainUnityActivity.class);
        // Launch parameters handed to the Unity player.
        StringBuilder builder = new StringBuilder("{\n            \"vNo\": \"115\",\n            \"token\": \"").append(this.getPrefManager().getStringValue("User_ID", "token")).append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"").append(this.deviceToken).append("\",\n            \"langVersion\": \"");
        builder.append(this.getAppUtil().getPrefrence("LANG_Data", "LANG_VNO")).append("\",\n            \"backOfficeEnabled\":\"").append(this.getPrefManager().getStringValue("URL", "back_office")).append("\",\n            \"socketURL\": \"").append(this.getPrefManager().getStringValue("URL", "gameSocketUrl")).append("\",\n            \"gameReader\": \"").append(this.getPrefManager().getStringValue("URL", "gameReader")).append("\",\n            \"gameWriter\": \"").append(this.getPrefManager().getStringValue("URL", "Game_BASE_url")).append("\",\n            \"affiliateReader\": \"").append(this.getPrefManager().getStringValue("URL", "READ_BASE")).append("\",\n            \"affiliateWriter\": \"").append(this.getPrefManager().getStringValue("URL", "WRITE_BASE")).append("\",\n            \"currentLanguage\": \"").append(this.getPrefManager().getStringValue("User_ID", "gameLang")).append("\",\n            \"member-id\": \"").append(this.getPrefManager().getStringValue("User_ID", "member")).append("\",\n             \"pwaURL\": \"").append(this.getPrefManager().getStringValue("URL", "PWA")).append("\",\n             \"userId\": \"").append(this.getPrefManager().getStringValue("User_ID", "user_id")).append("\",\n            \"langListVersion\": \"");
        builder.append(this.getAppUtil().getPrefrence("LANG_Data", "langListingVno")).append("\",\n            \"userAvatar\": \"").append(this.getPrefManager().getStringValue("User_ID", "imageUrl")).append("\",\n            \"userName\": \"").append(this.getPrefManager().getStringValue("User_ID", "userName")).append("\",\n             \"isLoggingEnabled\": \"");
        builder.append(this.getPrefManager().getStringValue("game_log", "isLoggingEnabled")).append("\",\n                  \"sendLogsToServer\": \"").append(this.getPrefManager().getStringValue("game_log", "sendLogsToServer")).append("\",\n                     \"saveLogsToFile\": \"").append(this.getPrefManager().getStringValue("game_log", "saveLogsToFile")).append("\",\n                        \"UUID\": \"").append(this.getPrefManager().getStringValue("uuid", "uuid")).append("\",  \n            \"isNewUser\": \"");
        // Boolean.parseBoolean turns only a stored "true", in any case, into 1; null or any other
        // value gives 0.
        String userValues = builder.append(Boolean.parseBoolean(this.getPrefManager().getStringValue("User_ID", "isNewUser")) ? "1" : "0").append("\",\n        }").toString();
        intent.putExtra("userValues", userValues);
        // The same text is also saved in the package-named playerprefs store under _USER_DATA_, so
        // it can be read back without this intent.
        this.getPrefManager().saveString(this.requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", userValues);
        this.startActivity(intent);
        return intent;
    }

    @Override
    public void onCancel() {
        if (Boolean.parseBoolean(this.getPrefManager().getStringValue("User_ID", "isNewUser"))) {
            this.openGame();
        } else {
            this.openGame();
        }

    }

    /**
     * Changes the caller's params in place, adding marketing opt-in, image URL, referral code,
     * guest reference id and country fields, then calls completeProfile; the observer built with
     * argument 2 handles the response.
     */
    public final void submitSignup(JSONObject params) throws JSONException {
        Locale deviceLocale = Locale.getDefault();
        Locale englishLocale = Locale.ENGLISH;
        String displayCountry = deviceLocale.getDisplayCountry(englishLocale);
        // Same WORLD fallback as in submitReferral.
        String countryName = "WORLD";
        if (displayCountry != null && displayCountry.length() != 0) {
            countryName = CountryNameFormatter.formatCountry(englishLocale, getAppUtil(), "WORLD");
        }

        String countryCode = LocaleUtils.localize(getAppUtil(), "");
        String newsletterPrefs = getPrefManager().getStringValue("User_ID", "news_letter");
        // With no stored news_letter value the user counts as opted in; a stored value other than
        // "true", in any case, means opted out.
        boolean newsletter = Boolean.parseBoolean(newsletterPrefs != null ? newsletterPrefs : "true");
        params.put("subscribeMarketing", newsletter);
        String imageUrl = getNavArgs().getImageUrl();
        String value = "";
        // An absent, empty or literal "null" image URL is sent as an empty string.
        boolean isEmpty = imageUrl == null || imageUrl.length() == 0;
        if (!isEmpty && !"null".equals(getNavArgs().getImageUrl())) {
            value = getNavArgs().getImageUrl();

        }
        params.put("imageUrl", value);
        // org.json's put removes the key when its value is null, so a null referralCode leaves the
        // request without a referralCode field.
        params.put("referralCode", referralCode);
        String referenceId = getAppUtil().getPrefrence("GuestUser", "referenceId");
        // A missing guest reference id is sent as an empty string.
        params.put("referenceId", referenceId != null ? referenceId : "");
        params.put("countryCode", countryCode);
        params.put("countryName", countryName);
        SignupViewModel vm = getSignupViewModel();
        vm.completeProfile(params).observe(getViewLifecycleOwner(), new ReferralCodeObserver(this, 2));
    }

    /**
     * getToken returns a Task; the callback receives its result, token or failure, once the task
     * completes.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ReferralCodeCallbacks(this, 2));
    }


    /**
     * The methods from here on forward to the ones above and add nothing of their own.
     */
    public void applyReferralCode(String code) {
        validateReferral(code);
    }

    public void fetchPushToken() {
        fetchFcmToken();
    }

    public AppUtil getKeyboardHelper() {
        return getAppUtil();
    }

    public ReferralCodeFragmentArgs getSocialData() {
        return getNavArgs();
    }

    /**
     * Only re-applies the localized texts and flag through bindStrings.
     */
    public void showLoading() {
        bindStrings();
    }

    public void submitSocial(JSONObject params) throws JSONException {
        submitSignup(params);
    }

    /**
     * Passes show straight to showProgress, so it follows the same add, dismiss and clear rules.
     */
    public void toggleProgressDialog(boolean show) {
        showProgress(show);
    }
}
