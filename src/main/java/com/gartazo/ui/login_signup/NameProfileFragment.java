/*
 * Drives the onboarding screen where a user enters a first name and an optional surname, and later
 * hands the session to the Unity game activity. onCreateView resolves every required child view
 * into binding, starts observing the settings and signup view models, requests the push token and
 * fills the translated texts. onViewCreated then attaches text, focus and click listeners and
 * installs a BackPressListener on the host OnBoardingActivity. binding, appUtil and prefManager
 * are shared by all methods and must be set first, because each access throws while they are null.
 * launchGame turns stored preferences into a text payload for MainUnityActivity.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.login.HiltFragmentBase3;
import app.login.NameProfileClickListener;
import app.login.NameProfileFocusListener;
import app.login.NameProfileFragmentArgs;
import app.login.NameProfileListener;
import app.login.NameProfileObserver;

import app.core.AppUtil;
import app.core.PreferencesStore;
import app.binding.ScreenLayoutBinding;
import app.listeners.FragmentDialogHelper;
import app.ui2.ProgressDialogFragment;

import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NameProfileFragment extends HiltFragmentBase3 {
    // Flag the listeners read when they start; it is 0.
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Set by toggleDialog(true). It is cleared only when toggleDialog(false) finds the dialog
     * added and dismisses it, so a dialog that was never added keeps this reference.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Placed between quotes in the launchGame payload; while it is still null, StringBuilder
     * appends the four letters null in its place.
     */
    public String deviceToken;

    /**
     * Read only through getAppUtil, which throws instead of returning null, so it must be assigned
     * before onCreateView runs.
     */
    public AppUtil appUtil;
    /**
     * Like appUtil, this is reached only through getPrefManager and must be set before launchGame
     * or any other caller uses it.
     */
    public PreferencesStore prefManager;

    /**
     * Resolved lazily. NavArgsProvider throws IllegalStateException if the fragment has no
     * argument bundle when the value is first requested.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NameProfileFragmentArgs.class),
            new NavArgsProvider(this));
    /**
     * Assigned in onCreateView once every required child view is found; each method rechecks it
     * and throws while it is still null.
     */
    public ScreenLayoutBinding binding;
    /**
     * Created on the first getValue call, in onCreateView. The owner provider returns this
     * fragment, so the view model lives in this fragment's own ViewModelStore.
     */
    public final Lazy signupViewModel;
    public final Lazy settingsViewModel;
    // The same lazy view model under the name the language listener reads.
    public final Lazy settingsViewModel$delegate;


    /**
     * Only builds the lazies; no view model exists until onCreateView asks for one. Creation
     * extras come from this fragment's defaults, and the null factory argument leaves the default
     * factory in place.
     */
    public NameProfileFragment() {
        SignupOwnerProvider ownerProducer = new SignupOwnerProvider(this);
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class),
                new SignupStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), null);
        SettingsOwnerProvider ownerProducer2 = new SettingsOwnerProvider(this);
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new SettingsStoreProvider(ownerProducer2), () -> getDefaultViewModelCreationExtras(), null);
        // Both fields hold one Lazy object, so either name yields the same SettingsViewModel
        // instance.
        this.settingsViewModel$delegate = this.settingsViewModel;
    }

    /**
     * Writes every translatable text on the screen. getTranslation takes a key plus a string
     * resource as its second argument, and the language icon lookup takes the stored alpha value
     * with R.drawable.globe as its second argument. It must run after binding is set, as
     * onCreateView does.
     */
    public final void bindTexts() {
        ScreenLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) binding.fourthView)
                .setImageResource(getAppUtil().getLanguageIcon(getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));
        ScreenLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.headerLabel.setText(getAppUtil().getTranslation("ENTER_YOUR_NAME", R.string.enter_your_name));
        ScreenLayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding3.secondView)
                .setHint(getAppUtil().formatHint(getAppUtil().getTranslation("FIRST_NAME", R.string.first_name)));
        ScreenLayoutBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText lastNameInput = (TextInputEditText) binding4.thirdView;
        AppUtil util = getAppUtil();
        // Builds the surname hint from two translations: with SURNAME as Surname and OPTIONAL as
        // optional, the format gives Surname (optional), which formatHint then processes.
        String hint = String.format("%s (%s)",
                Arrays.copyOf(new Object[]{getAppUtil().getTranslation("SURNAME", R.string.surname),
                getAppUtil().getTranslation("OPTIONAL", R.string.optional)}, 2));
        Intrinsics.checkNotNullExpressionValue(hint, "format(format, *args)");
        lastNameInput.setHint(util.formatHint(hint));
        ScreenLayoutBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // firstLabel carries the continue text; its visibility is later driven by the first-name
        // watcher in onViewCreated.
        binding5.firstLabel.setText(getAppUtil().formatButtonLabel(getAppUtil().getTranslation("CONTINUE", R.string.continue1)));
    }

    /**
     * Asks FirebaseMessaging for the current token asynchronously. The result reaches
     * NameProfileListener, built with this fragment, only when the task completes, not before this
     * method returns.
     */
    public final void fetchPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new NameProfileListener(this, 1));
    }

    /**
     * Stores the user's session payload and opens the Unity game screen with it.
     */
    public final Intent launchGame() {
        // Mode 0 is MODE_PRIVATE. apply writes to disk in the background, so the value is visible
        // in memory at once, but the write may finish after the game activity starts.
        SharedPreferences.Editor editor = requireContext().getSharedPreferences("PREFERENCE_NAME", 0).edit();
        editor.putString("Loc", "Battle");
        editor.apply();
        getPrefManager().putValue("game_log", "lastOpened", "GAME");
        Intent intent = new Intent(requireContext(), MainUnityActivity.class);
        // Assembles the payload by hand as JSON-shaped text: each field's literal opens a quote
        // that the next append or helper call fills and closes. The helper calls take the builder,
        // a preference file and key, and the literal that starts the following field.
        StringBuilder builder = new StringBuilder("{\n            \"vNo\": \"115\",\n            \"token\": \"");
        builder.append(getPrefManager().getValue("User_ID", "token"));
        builder.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
        builder.append(deviceToken);
        builder.append("\",\n            \"langVersion\": \"");
        AppUtilPrefAppender.append(getAppUtil(), "LANG_Data", "LANG_VNO", builder, "\",\n            \"backOfficeEnabled\":\"");
        builder.append(getPrefManager().getValue("URL", "back_office"));
        builder.append("\",\n            \"socketURL\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "gameSocketUrl", builder, "\",\n            \"gameReader\": \"");
        builder.append(getPrefManager().getValue("URL", "gameReader"));
        builder.append("\",\n            \"gameWriter\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "Game_BASE_url", builder, "\",\n            \"affiliateReader\": \"");
        builder.append(getPrefManager().getValue("URL", "READ_BASE"));
        builder.append("\",\n            \"affiliateWriter\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "WRITE_BASE", builder, "\",\n            \"currentLanguage\": \"");
        builder.append(getPrefManager().getValue("User_ID", "gameLang"));
        builder.append("\",\n            \"member-id\": \"");
        PrefAppendHelper.append(getPrefManager(), "User_ID", "member", builder, "\",\n             \"userId\": \"");
        builder.append(getPrefManager().getValue("User_ID", "user_id"));
        builder.append("\",\n            \"userAvatar\": \"");
        PrefAppendHelper.append(getPrefManager(), "User_ID", "imageUrl", builder, "\",\n            \"langListVersion\": \"");
        builder.append(getAppUtil().getPref("LANG_Data", "langListingVno"));
        builder.append("\",\n            \"userName\": \"");
        PrefAppendHelper.append(getPrefManager(), "User_ID", "userName", builder, "\",\n             \"isLoggingEnabled\": \"");
        builder.append(getPrefManager().getValue("game_log", "isLoggingEnabled"));
        builder.append("\",\n                  \"sendLogsToServer\": \"");
        PrefAppendHelper.append(getPrefManager(), "game_log", "sendLogsToServer", builder, "\",\n                     \"saveLogsToFile\": \"");
        builder.append(getPrefManager().getValue("game_log", "saveLogsToFile"));
        builder.append("\",\n                      \"pwaURL\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "PWA", builder, "\",\n                        \"UUID\": \"");
        // isNewUser becomes 1 only when the stored text parses as true, ignoring case. A stored
        // false, any other text or a missing value gives 0.
        String userValues = builder.append(getPrefManager().getValue("uuid", "uuid")).append("\",  \n            \"isNewUser\": \"")
                .append(Boolean.parseBoolean(getPrefManager().getValue("User_ID", "isNewUser")) ? "1" : "0").append("\",\n        }")
                .toString();
        // MainUnityActivity receives the whole text under the userValues extra.
        intent.putExtra("userValues", userValues);
        // The same text is also stored under the package name plus ".v2.playerprefs". For example,
        // package "com.gartazo" gives "com.gartazo.v2.playerprefs", key "_USER_DATA_".
        getPrefManager().putValue(Intrinsics.stringPlus(requireContext().getPackageName(), ".v2.playerprefs"), "_USER_DATA_", userValues);
        // The activity is started here, so any caller of this method, buildGameIntent included,
        // launches the game and rewrites the stored preferences. The returned intent has already
        // been used.
        startActivity(intent);
        return intent;
    }

    /**
     * Returns the assigned helper or throws UninitializedPropertyAccessException naming appUtil;
     * it never returns null.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return appUtil;
    }

    /**
     * Same rule as getAppUtil: it throws naming prefManager when the field is unset.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore prefManager = this.prefManager;
        if (prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
        return prefManager;
    }

    /**
     * Shows the progress dialog, replacing any dialog already tagged "dialog", or dismisses the shown one.
     */
    public final void toggleDialog(boolean show) {
        if (show) {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // A previous dialog with the same tag is removed in this same transaction, so the old
            // one is replaced rather than stacked under the new one.
            Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            ProgressDialogFragment dialog = FragmentDialogHelper.createProgressDialog(transaction, null);
            this.dialogFragment = dialog;
            Intrinsics.checkNotNull(dialog);
            // DialogFragment.show with a transaction adds the dialog and commits that transaction,
            // which also carries the removal above.
            dialog.show(transaction, "dialog");
        } else {
            Fragment current = this.dialogFragment;
            if (current != null) {
                Intrinsics.checkNotNull(current);
                // Dismisses only a dialog that is currently added; otherwise nothing is dismissed
                // and the reference is kept.
                if (current.isAdded()) {
                    DialogFragment shown = this.dialogFragment;
                    Intrinsics.checkNotNull(shown);
                    shown.dismiss();
                    this.dialogFragment = null;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.fragment_name_profile, container, false);
        // bgTier always holds the id of the view being looked up next, so when a lookup returns
        // null the exception below names that view. For example, if et_lastname is missing, bgTier
        // is R.id.et_lastname and the message ends with that resource's full name, such as
        // package:id/et_lastname.
        int bgTier = R.id.bg_tier;
        View bgTierView = ViewBindings.findChildViewById(view, R.id.bg_tier);
        if (bgTierView != null) {
            bgTier = R.id.et_firstname;
            TextInputEditText firstNameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_firstname);
            if (firstNameInput != null) {
                bgTier = R.id.et_lastname;
                TextInputEditText lastNameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_lastname);
                if (lastNameInput != null) {
                    bgTier = R.id.imageView1;
                    ShapeableImageView userImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
                    if (userImage != null) {
                        bgTier = R.id.iv_br;
                        ImageView brLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_br);
                        if (brLogo != null) {
                            bgTier = R.id.iv_logo;
                            ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                            if (logo != null) {
                                bgTier = R.id.ll_firstname;
                                LinearLayout firstNameLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_firstname);
                                if (firstNameLayout != null) {
                                    bgTier = R.id.ll_lastname;
                                    LinearLayout lastNameLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_lastname);
                                    if (lastNameLayout != null) {
                                        bgTier = R.id.siv_user;
                                        ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_user);
                                        if (userAvatar != null) {
                                            bgTier = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                bgTier = R.id.tv_continue;
                                                TextView continueText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_continue);
                                                if (continueText != null) {
                                                    bgTier = R.id.tv_error;
                                                    TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                                                    if (errorText != null) {
                                                        bgTier = R.id.tv_username;
                                                        TextView usernameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_username);
                                                        if (usernameText != null) {
                                                            // Reached only when all thirteen child views exist.
                                                            // binding must be stored before the calls below,
                                                            // since bindTexts reads it.
                                                            ScreenLayoutBinding binding = new ScreenLayoutBinding((ConstraintLayout) view, bgTierView, firstNameInput, lastNameInput, userImage, brLogo, logo, firstNameLayout, lastNameLayout, userAvatar, toolbar, continueText, errorText, usernameText);
                                                            this.binding = binding;
                                                            // The view models are created on their first
                                                            // getValue call below. The observers are tied to the
                                                            // view lifecycle owner, so they stop when the view
                                                            // is destroyed and a recreated view subscribes
                                                            // again: saveResult goes to NameProfileObserver tag
                                                            // 0 and selectedLanguage to tag 1.
                                                            getAppUtil().applyStatusBarTopMargin((MaterialToolbar) binding.ninthView);
                                                            ((SettingsViewModel) settingsViewModel.getValue()).saveResult
                                                                    .observe(getViewLifecycleOwner(), new NameProfileObserver(this, 0));
                                                            ((SignupViewModel) signupViewModel.getValue()).selectedLanguage
                                                                    .observe(getViewLifecycleOwner(), new NameProfileObserver(this, 1));
                                                            // The token request only starts here and does not
                                                            // hold back the text setup that follows.
                                                            fetchPushToken();
                                                            bindTexts();
                                                            ScreenLayoutBinding binding2 = this.binding;
                                                            if (binding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ConstraintLayout root = binding2.getConstraintRoot();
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
        // Only reached when some lookup failed; getResourceName turns the id left in bgTier into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(bgTier);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onViewCreated runs after onCreateView, so binding is normally set here. The image that
        // shows the language icon gets NameProfileClickListener tag 0.
        ScreenLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) binding.fourthView).setOnClickListener(new NameProfileClickListener(this, 0));
        ScreenLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText = (TextInputEditText) binding2.secondView;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.etFirstname");
        // Shows the continue label only while the first name has text: typing A shows it, and
        // deleting back to empty hides it. A null Editable counts as empty.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                AppUtil util = NameProfileFragment.this.getAppUtil();
                ScreenLayoutBinding binding = NameProfileFragment.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                util.setVisibilityAnimated(binding.firstLabel, !(s == null || s.length() == 0));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Focus changes on the first-name and surname fields go to NameProfileFocusListener with
        // tags 0 and 1.
        ScreenLayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding3.secondView).setOnFocusChangeListener(new NameProfileFocusListener(this, 0));
        ScreenLayoutBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding4.thirdView).setOnFocusChangeListener(new NameProfileFocusListener(this, 1));

        // checkNotNullExpressionValue throws if the stored LANG value is null.
        String prefValue = getAppUtil().getPref("LANG_Data", "LANG");
        Intrinsics.checkNotNullExpressionValue(prefValue, "appUtil.getPrefrence(Con…E_DATA_PREFERENCE,\"LANG\")");

        ScreenLayoutBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tapping the continue label goes to NameProfileClickListener tag 1.
        binding5.firstLabel.setOnClickListener(new NameProfileClickListener(this, 1));

        /**
         * This code manages the back press functionality by tracking whether the back button has been
         * pressed once. If the back button is pressed once, it shows a toast message and prevents
         * exiting the activity. If the back button is pressed twice within a short time frame, it
         * allows the activity to exit.
         */
        BooleanRef backPressedDoneOnce = new BooleanRef();

        ((OnBoardingActivity) this.requireActivity()).backStackCallback = new BackPressListener(backPressedDoneOnce, this);

    }


    /**
     * Delegates entirely to launchGame, so it has the same side effects.
     */
    public Intent buildGameIntent() {
        return launchGame();
    }
}
