/*
 * Drives the screen where a user creates or changes a username before the game activity starts.
 * onCreateView binds each view by ID, picks create or change mode from the stored user_Name flag,
 * prefills and wires the toolbar, observes two lazily created view models and installs input
 * filters. onViewCreated then adds the click, focus and text listeners and replaces the host
 * activity's back callback. Shared state is the binding field, which throws on read until
 * onCreateView sets it, plus appUtil and prefManager, which are never assigned here.
 * createGameIntent gathers stored preferences into one launch string, saves it and starts the game
 * activity.
 */
package com.gartazo.ui.login_signup;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.team.callbacks.FocusChangeListener;
import app.binding.DetailScreenBinding;
import app.ui2.ProgressDialogFragment;
import kotlin.jvm.functions.Function0;
import app.listeners.FragmentDialogHelper;
import app.twofa.CoroutineUtilsKt;
import kotlin.Lazy;
import app.login.DoubleBackResetTask;
import app.login.UsernameBaseFragment;
import app.login.UsernameCallbacks2;
import app.login.UsernameClickListener2;
import app.login.UsernameFragmentArgs;
import app.login.UsernameInputFilter;
import app.login.UsernameObserver2;
import app.login.UsernameTextHelper;
import androidx.navigation.ui.NavigationUI;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.Charsets;
import app.core.AppUtil;
import kotlin.io.TextStreamsKt;
import app.core.PreferencesStore;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.util.NoPasteEditText;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.daldenex.worldutil.Lang;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class UsernameFragment extends UsernameBaseFragment {
    // Flags the listeners read when they start; both are 0.
    public static final int DEFAULT_STATE = 0;
    public static final int classInit = 0;
    public static final int COMPANION_ID = 0;

    /**
     * Holds the progress dialog shown by toggleProgressDialog; it is cleared only when a hide
     * request finds that dialog still added.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Set once in onCreateView after every child view is found; each read checks for null and
     * throws UninitializedPropertyAccessException, so no method that touches it may run before
     * onCreateView.
     */
    public DetailScreenBinding binding;
    /**
     * Built lazily from the arguments Bundle through ArgumentsProvider; the first getValue throws
     * IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy navArgs;
    public final Lazy signupViewModel;
    public final Lazy settingsViewModel;

    /**
     * Never assigned in this class; getAppUtil throws while it is null.
     */
    public AppUtil appUtil;

    /**
     * Never assigned in this class; getPrefManager throws while it is null.
     */
    public PreferencesStore prefManager;

    /**
     * Appended as it is to the game launch string; while null it shows there as the text null,
     * because StringBuilder.append writes a null object that way.
     */
    public String deviceToken;

    /**
     * Only sets up lazies: no view model or argument is resolved until first read, so the
     * constructor does not need the fragment to be attached.
     */
    public UsernameFragment() {

        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(UsernameFragmentArgs.class), new ArgumentsProvider(this));

        // --- signupViewModel ---
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Scoped to this fragment's own ViewModelStore; the null factory producer makes the
        // library use the fragment's default factory together with its default creation extras.
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SignupViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(),
                null
        );

        // --- settingsViewModel ---
        final ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);

        // Despite the provider's name, it yields this fragment, so settingsViewModel lives in the
        // same store as signupViewModel and is cleared along with this fragment.
        Function0 viewModelStoreProvider = new ParentViewModelStoreProvider(parentFragmentProvider);

        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                viewModelStoreProvider, () -> getDefaultViewModelCreationExtras(),
                null
        );
    }

    /**
     * Fills the globe icon and the localized title, hint and button text; it must run after
     * onCreateView. The icon is looked up from the stored language, with R.drawable.globe as the
     * fallback.
     */
    public final void bindLocalizedText() {
        DetailScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.globeImage;
        AppUtil appUtil = getAppUtil();
        shapeableImageView.setImageResource(appUtil.getLanguageIcon(appUtil.getPref("LANG_Data", "alpha"), R.drawable.globe));
        // parseBoolean is true only for "true" in any case, so a missing or different value takes
        // the create branch; in change mode the profile frame gets visibility 8, which is
        // View.GONE, and the change title is used.
        if (Boolean.parseBoolean(getPrefManager().read("User_ID", "user_Name"))) {
            DetailScreenBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) binding1.profileFrame).setVisibility(8);
            DetailScreenBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            UsernameTextHelper.applyLocalizedText(this, "CHANGE_YOUR_USERNAME", R.string.change_your_username, binding2.usernameTitle);
        } else {
            DetailScreenBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            UsernameTextHelper.applyLocalizedText(this, "CREATE_YOUR_USERNAME", R.string.create_your_username, binding1.usernameTitle);
        }
        DetailScreenBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NoPasteEditText) binding1.usernameInput).setHint(getAppUtil().formatHint(getAppUtil().getLocalizedString("ENTER_USERNAME", R.string.enter_username)));
        // The hint and the button label both pass through AppUtil formatting after the localized
        // lookup, with the string resources as fallbacks.
        DetailScreenBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.continueButton.setText(getAppUtil().formatButtonText(getAppUtil().getLocalizedString("CONTINUE", R.string.continue1)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Requests the push token asynchronously and returns at once; the outcome reaches the
     * UsernameCallbacks2 listener later, so any value it produces arrives after this method has
     * returned.
     */
    public final void fetchPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new UsernameCallbacks2(this, 2));
    }

    /**
     * Launches the game activity and returns its Intent. It first sets the user_Name and
     * avatar_change flags to false, so a later visit to this screen starts in create mode. It also
     * stores Loc=Battle in the PREFERENCE_NAME file and records GAME as last opened.
     */
    public final Intent createGameIntent() {
        getPrefManager().write("User_ID", "user_Name", "false");
        getPrefManager().write("User_ID", "avatar_change", "false");
        // Mode 0 is Context.MODE_PRIVATE, and apply writes the change in the background.
        SharedPreferences.Editor editorEdit = requireContext().getSharedPreferences("PREFERENCE_NAME", 0).edit();
        editorEdit.putString("Loc", "Battle");
        editorEdit.apply();
        getPrefManager().write("game_log", "lastOpened", "GAME");
        Intent intent = new Intent(requireContext(), MainUnityActivity.class);
        // The helper calls receive the builder plus the following literal segment, so reads and
        // literals alternate in one fixed key order.
        StringBuilder builder = new StringBuilder("{\n            \"vNo\": \"115\",\n            \"token\": \"");
        builder.append((Object) getPrefManager().read("User_ID", "token"));
        builder.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
        builder.append((Object) this.deviceToken);
        builder.append("\",\n            \"langVersion\": \"");
        AppUtilAppendHelper.appendPref(getAppUtil(), "LANG_Data", "LANG_VNO", builder, "\",\n            \"backOfficeEnabled\":\"");
        builder.append((Object) getPrefManager().read("URL", "back_office"));
        builder.append("\",\n            \"socketURL\": \"");
        PrefAppendHelper.appendPref(getPrefManager(), "URL", "gameSocketUrl", builder, "\",\n            \"gameReader\": \"");
        builder.append((Object) getPrefManager().read("URL", "gameReader"));
        builder.append("\",\n            \"gameWriter\": \"");
        PrefAppendHelper.appendPref(getPrefManager(), "URL", "Game_BASE_url", builder, "\",\n            \"affiliateReader\": \"");
        builder.append((Object) getPrefManager().read("URL", "READ_BASE"));
        builder.append("\",\n            \"affiliateWriter\": \"");
        PrefAppendHelper.appendPref(getPrefManager(), "URL", "WRITE_BASE", builder, "\",\n            \"currentLanguage\": \"");
        builder.append((Object) getPrefManager().read("User_ID", "gameLang"));
        builder.append("\",\n            \"member-id\": \"");
        PrefAppendHelper.appendPref(getPrefManager(), "User_ID", "member", builder, "\",\n            \"userId\": \"");
        builder.append((Object) getPrefManager().read("User_ID", "user_id"));
        builder.append("\",\n            \"langListVersion\": \"");
        AppUtilAppendHelper.appendPref(getAppUtil(), "LANG_Data", "langListingVno", builder, "\",\n            \"userAvatar\": \"");
        builder.append((Object) getPrefManager().read("User_ID", "imageUrl"));
        builder.append("\",\n            \"userName\": \"");
        PrefAppendHelper.appendPref(getPrefManager(), "User_ID", "userName", builder, "\",\n             \"isLoggingEnabled\": \"");
        builder.append((Object) getPrefManager().read("game_log", "isLoggingEnabled"));
        builder.append("\",\n                  \"sendLogsToServer\": \"");
        PrefAppendHelper.appendPref(getPrefManager(), "game_log", "sendLogsToServer", builder, "\",\n                     \"saveLogsToFile\": \"");
        builder.append((Object) getPrefManager().read("game_log", "saveLogsToFile"));
        builder.append("\",\n                        \"UUID\": \"");
        PrefAppendHelper.appendPref(getPrefManager(), "uuid", "uuid", builder, "\",  \n                         \"pwaURL\": \"");
        builder.append((Object) getPrefManager().read("URL", "PWA"));
        builder.append("\",\n            \"isNewUser\": \"");
        // isNewUser is sent as 1 or 0: parseBoolean maps "true" in any case to 1, and anything
        // else, including a missing value, to 0.
        builder.append(Boolean.parseBoolean(getPrefManager().read("User_ID", "isNewUser")) ? "1" : "0");
        builder.append("\",\n        }");
        String string = builder.toString();
        intent.putExtra("userValues", string);
        PreferencesStore prefManager9 = getPrefManager();
        // The same string is stored under key _USER_DATA_ in a file named after the app package
        // plus .v2.playerprefs, and it is written before startActivity, so the stored copy always
        // matches the extra.
        prefManager9.write(Intrinsics.stringPlus(requireContext().getPackageName(), ".v2.playerprefs"), "_USER_DATA_", string);
        // startActivity runs before the return, so callers receive an intent that has already been
        // used.
        startActivity(intent);
        return intent;
    }

    /**
     * Returns appUtil and throws UninitializedPropertyAccessException while the field is still
     * null; the UI methods here depend on it throughout.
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
     * Returns prefManager and throws UninitializedPropertyAccessException while the field is still
     * null.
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
     * True when the input holds at least one ASCII letter or digit anywhere: "__a" gives true and
     * "___" gives false. Because '.' does not match line terminators and matches() must cover the
     * whole input, text containing a line break fails. A null input throws NullPointerException,
     * and the pattern is compiled again on every call.
     */
    public final boolean containsAlphanumeric(String input) {
        return Pattern.compile(".*[a-zA-Z0-9].*").matcher(input).matches();
    }

    /**
     * The first call creates the view model through the lazy; later calls return the same instance
     * for as long as the fragment's store lives.
     */
    public final SignupViewModel getSignupViewModel() {
        return (SignupViewModel) this.signupViewModel.getValue();
    }

    /**
     * A plain alias for toggleProgressDialog.
     */
    public final void showProgress(boolean state) {
        toggleProgressDialog(state);
    }

    /**
     * true shows a fresh progress dialog and false dismisses the tracked one.
     */
    public final void toggleProgressDialog(boolean state) {
        if (state) {
            // Replaces any dialog already shown under the "dialog" tag
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment existing = getParentFragmentManager().findFragmentByTag("dialog");
            if (existing != null) {
                transaction.remove(existing);
            }
            // The old dialog's removal and the new dialog go into one transaction, which show
            // commits, so the swap happens in a single commit; checkNotNull throws if the helper
            // returns null.
            ProgressDialogFragment progressDialog = FragmentDialogHelper.showFragment(transaction, null);
            this.dialogFragment = progressDialog;
            Intrinsics.checkNotNull(progressDialog);
            progressDialog.show(transaction, "dialog");
            return;
        }
        // Hide path: dismisses only when the stored dialog is added; if it was never added, the
        // reference is kept and the call does nothing.
        DialogFragment current = this.dialogFragment;
        if (current != null) {
            Intrinsics.checkNotNull(current);
            if (current.isAdded()) {
                DialogFragment currentDialog = this.dialogFragment;
                Intrinsics.checkNotNull(currentDialog);
                currentDialog.dismiss();
                this.dialogFragment = null;
            }
        }
    }

    /**
     * Chooses between the error layout and the username layout. The error layout shows only when
     * both flags are true, and the username layout shows when isAnimated is true and isError is
     * false. Cases: (true,true) shows the error only, (false,true) shows the username only, and
     * (any,false) hides both.
     */
    public final void setViewsVisibility(boolean isError, boolean isAnimated) {
        AppUtil appUtil = getAppUtil();
        DetailScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout errorLayout = (ConstraintLayout) binding.errorLayout;
        if (!isAnimated) {
            isError = false;
        }
        appUtil.setVisibilityAnimated(errorLayout, isError);
        AppUtil appUtil2 = getAppUtil();
        DetailScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appUtil2.setVisibilityAnimated(binding2.usernameLayout, isAnimated && !isError);
    }

    /**
     * Inflates the layout, binds its views by ID, then sets up the mode-dependent UI before
     * returning the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_initial_profile_saving, container, false);
        // missingId always holds the ID being looked up, so when a lookup returns null, control
        // falls out of the nested ifs carrying that ID, and the final throw names exactly the
        // missing view.
        int missingId = R.id.bg_tier;
        View view = ViewBindings.findChildViewById(viewInflate, R.id.bg_tier);
        if (view != null) {
            missingId = R.id.cl_error;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.cl_error);
            if (constraintLayout != null) {
                missingId = R.id.et_username;
                NoPasteEditText noPasteEditText = (NoPasteEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_username);
                if (noPasteEditText != null) {
                    missingId = R.id.fl_profile;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.fl_profile);
                    if (frameLayout != null) {
                        missingId = R.id.imageView1;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.imageView1);
                        if (shapeableImageView != null) {
                            missingId = R.id.iv_br;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_br);
                            if (imageView != null) {
                                missingId = R.id.iv_logo;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_logo);
                                if (imageView2 != null) {
                                    missingId = R.id.ll_username;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_username);
                                    if (constraintLayout2 != null) {
                                        missingId = R.id.siv_user;
                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.siv_user);
                                        if (shapeableImageView2 != null) {
                                            missingId = R.id.siv_user_big;
                                            ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.siv_user_big);
                                            if (shapeableImageView3 != null) {
                                                missingId = R.id.toolbar;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                                                if (materialToolbar != null) {
                                                    missingId = R.id.tv_continue;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_continue);
                                                    if (textView != null) {
                                                        missingId = R.id.tv_counter;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_counter);
                                                        if (textView2 != null) {
                                                            missingId = R.id.tv_error;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_error);
                                                            if (textView3 != null) {
                                                                missingId = R.id.tv_error_special;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_error_special);
                                                                if (textView4 != null) {
                                                                    missingId = R.id.tv_underscore;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.tv_underscore);
                                                                    if (imageView3 != null) {
                                                                        missingId = R.id.tv_username;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_username);
                                                                        if (textView5 != null) {
                                                                            // The argument order must match the
                                                                            // DetailScreenBinding constructor; the binding is
                                                                            // stored before anything below reads this.binding.
                                                                            this.binding = new DetailScreenBinding((ConstraintLayout) viewInflate, view, constraintLayout, noPasteEditText, frameLayout, shapeableImageView, imageView, imageView2, constraintLayout2, shapeableImageView2, shapeableImageView3, materialToolbar, textView, textView2, textView3, textView4, imageView3, textView5);
                                                                            AppUtil appUtil = getAppUtil();
                                                                            DetailScreenBinding binding = this.binding;
                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            appUtil.applyStatusBarTopMargin(binding.toolbar);
                                                                            // An exact, case-sensitive comparison with "true",
                                                                            // unlike the parseBoolean checks elsewhere; only
                                                                            // then is the toolbar tied to the navigation
                                                                            // controller and given a back arrow.
                                                                            if (Intrinsics.areEqual(getPrefManager().read("User_ID", "user_Name"), "true")) {
                                                                                DetailScreenBinding binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                NavigationUI.setupWithNavController(binding2.toolbar, NavHostFragment.findNavController(this));
                                                                                DetailScreenBinding binding3 = this.binding;
                                                                                if (binding3 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                binding3.toolbar.setNavigationIcon(R.drawable.arrow_left);
                                                                            }
                                                                            DetailScreenBinding binding4 = this.binding;
                                                                            if (binding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Set after setupWithNavController, so this listener
                                                                            // replaces the navigation listener that call
                                                                            // installs; toolbar back clicks always go to
                                                                            // UsernameClickListener2.
                                                                            binding4.toolbar.setNavigationOnClickListener(new UsernameClickListener2(this, 2));
                                                                            // Change mode hides the profile frame (8 is
                                                                            // View.GONE) and prefills the input with the stored
                                                                            // userName; the prefill runs before the input
                                                                            // filters are installed below, so they do not trim
                                                                            // it.
                                                                            if (Boolean.parseBoolean(getPrefManager().read("User_ID", "user_Name"))) {
                                                                                DetailScreenBinding binding5 = this.binding;
                                                                                if (binding5 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((FrameLayout) binding5.profileFrame).setVisibility(8);
                                                                                DetailScreenBinding binding6 = this.binding;
                                                                                if (binding6 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((NoPasteEditText) binding6.usernameInput).setText(Editable.Factory.getInstance().newEditable(getPrefManager().read("User_ID", "userName")));
                                                                            }
                                                                            fetchPushToken();
                                                                            ((SettingsViewModel) this.settingsViewModel.getValue()).saveResult.observe(getViewLifecycleOwner(), new UsernameObserver2(this, 0));
                                                                            // Both observers are bound to the view lifecycle
                                                                            // owner, so they are removed when the view is
                                                                            // destroyed, and a fresh onCreateView does not stack
                                                                            // duplicates.
                                                                            getSignupViewModel().selectedLanguage.observe(getViewLifecycleOwner(), new UsernameObserver2(this, 1));
                                                                            // The nav-arg imageUrl only decides whether the
                                                                            // avatar views appear; the pictures themselves are
                                                                            // loaded from the stored imageUrl preference.
                                                                            String imageUrl = ((UsernameFragmentArgs) this.navArgs.getValue()).getImageUrl();
                                                                            boolean isImageUrlEmpty = imageUrl == null || imageUrl.length() == 0;
                                                                            if (!isImageUrlEmpty) {
                                                                                AppUtil appUtil2 = getAppUtil();
                                                                                DetailScreenBinding binding7 = this.binding;
                                                                                if (binding7 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                FrameLayout profileFrame = (FrameLayout) binding7.profileFrame;
                                                                                appUtil2.setVisibilityAnimated(profileFrame, !isImageUrlEmpty);
                                                                                // In change mode, the small profile frame is hidden
                                                                                // again right after being animated in, and the small
                                                                                // avatar is not loaded; otherwise Glide loads the
                                                                                // stored image, crops it to a circle, and uses the
                                                                                // placeholder on error.
                                                                                if (Boolean.parseBoolean(getPrefManager().read("User_ID", "user_Name"))) {
                                                                                    Log.v("Robin", getPrefManager().read("User_ID", "userName").toString());
                                                                                    DetailScreenBinding binding8 = this.binding;
                                                                                    if (binding8 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((FrameLayout) binding8.profileFrame).setVisibility(8);
                                                                                } else {
                                                                                    com.bumptech.glide.Glide.with(requireContext()).load(getPrefManager().read("User_ID", "imageUrl")).error(R.drawable.avatar_placeholder).circleCrop().into((ShapeableImageView) this.binding.userImage);
                                                                                }
                                                                                AppUtil appUtil3 = getAppUtil();
                                                                                DetailScreenBinding binding9 = this.binding;
                                                                                if (binding9 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ShapeableImageView bigUserImage = (ShapeableImageView) binding9.bigUserImage;
                                                                                // The large avatar is shown and loaded in both modes
                                                                                // whenever the nav-arg URL is non-empty.
                                                                                appUtil3.setVisibilityAnimated(bigUserImage, !isImageUrlEmpty);
                                                                                com.bumptech.glide.Glide.with(requireContext()).load(getPrefManager().read("User_ID", "imageUrl")).error(R.drawable.avatar_placeholder).circleCrop().into((ShapeableImageView) this.binding.bigUserImage);
                                                                            }
                                                                            DetailScreenBinding binding10 = this.binding;
                                                                            if (binding10 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            NoPasteEditText etUsername = (NoPasteEditText) binding10.usernameInput;
                                                                            Intrinsics.checkNotNullExpressionValue(etUsername, "binding.etUsername");
                                                                            // UsernameInputFilter runs first, then LengthFilter
                                                                            // caps the text at 13 characters, the same 13 the
                                                                            // counter in onViewCreated counts down from.
                                                                            etUsername.setFilters(new InputFilter[]{new UsernameInputFilter(this), new InputFilter.LengthFilter(13)});
                                                                            // Runs once the binding and filters are in place; it
                                                                            // sets the title, hint and button text for the
                                                                            // chosen mode.
                                                                            bindLocalizedText();
                                                                            DetailScreenBinding binding11 = this.binding;
                                                                            if (binding11 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ConstraintLayout root = binding11.getRootLayout();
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
        }
        // Reached only when a lookup failed; the message carries the resource name of missingId.
        String strResourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    /**
     * Attaches the listeners and the back handler; it relies on onCreateView having set binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DetailScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) binding.globeImage).setOnClickListener(new UsernameClickListener2(this, 0));
        DetailScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NoPasteEditText) binding2.usernameInput).setOnFocusChangeListener(new FocusChangeListener(this));
        // The language preference is only checked here: a null result throws NullPointerException,
        // and the value is not kept.
        Intrinsics.checkNotNullExpressionValue(getAppUtil().getPref("LANG_Data", "LANG"), "appUtil.getPrefrence(Con\u2026E_DATA_PREFERENCE,\"LANG\")");
        String strReadFromAssets;
        Context context = requireContext();
        // Reads the bundled language list; on any failure the value stays null
        try {
            InputStream inputStreamOpenRawResource = context.getResources().openRawResource(R.raw.unity_lang);
            Intrinsics.checkNotNullExpressionValue(inputStreamOpenRawResource, "context.resources.openRawResource(resId)");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpenRawResource, Charsets.UTF_8), 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable t) {
                CoroutineUtilsKt.closeFinally(bufferedReader, t);
                throw t;
            }
            CoroutineUtilsKt.closeFinally(bufferedReader, null);
            strReadFromAssets = text;
        } catch (Exception e) {
            Timber.e(e, "readFromAssets: ");
            strReadFromAssets = null;
        }
        // Gson returns null for a null string, so when reading failed, the check below throws
        // NullPointerException.
        Object parsed = new Gson().fromJson(strReadFromAssets, Lang[].class);
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(values, Array<Lang>::class.java)");
        final Lang[] languageObjects = (Lang[]) parsed;
        DetailScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NoPasteEditText etUsername = (NoPasteEditText) binding3.usernameInput;
        Intrinsics.checkNotNullExpressionValue(etUsername, "binding.etUsername");
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppUtil appUtil = getAppUtil();
                DetailScreenBinding binding4 = UsernameFragment.this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView counterText = (TextView) binding4.counterText;
                int length = 0;
                appUtil.setVisibilityAnimated(counterText, (editable == null ? 0 : editable.length()) > 0);
                if (editable == null) {
                    length = 0;
                } else {
                    length = editable.length();
                }
                if (length < 3) {
                    UsernameFragment.this.binding.counterText.setBackgroundResource(R.drawable.red_circle_bg);
                    AppUtil appUtil2 = getAppUtil();
                    DetailScreenBinding binding5 = UsernameFragment.this.binding;
                    if (binding5 != null) {
                        appUtil2.setVisibilityAnimated(binding5.continueButton, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    UsernameFragment.this.binding.counterText.setBackgroundResource(R.drawable.green_circle_bg);
                    AppUtil appUtil3 = getAppUtil();
                    DetailScreenBinding binding6 = UsernameFragment.this.binding;
                    if (binding6 != null) {
                        appUtil3.setVisibilityAnimated(binding6.continueButton, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // Uses editable.length() when present, otherwise the 0 set above, so a null
                // editable displays 13.
                UsernameFragment.this.binding.counterText.setText(String.valueOf(13 - (editable != null ? editable.length() : length)));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        DetailScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.continueButton.setOnClickListener(new UsernameClickListener2(this, 1));
        // Shared flag for the double-back handling, held in a BooleanRef so the callback and the
        // delayed reset task see the same value.
        final BooleanRef booleanRef = new BooleanRef();
        // The host must be OnBoardingActivity or the cast throws ClassCastException; this
        // assignment replaces whatever callback the activity held before.
        Context context2 = requireActivity();
        ((OnBoardingActivity) context2).backStackCallback = new OnBoardingActivity.BackStackCallback() {
            @Override
            public void onResult(int pos) {
                // In change mode, back launches the game directly and finishes the activity,
                // skipping the double-press check.
                if (Intrinsics.areEqual(UsernameFragment.this.getPrefManager().read("User_ID", "user_Name"), "true")) {
                    UsernameFragment usernameFragment = UsernameFragment.this;
                    usernameFragment.createGameIntent();
                    requireActivity().finish();
                    return;
                }
                // A second back press within two seconds closes the screen
                if (booleanRef.element) {
                    ((OnBoardingActivity) UsernameFragment.this.requireActivity()).finish();
                    return;
                }
                // First press: sets the flag, shows the press_back toast and posts
                // DoubleBackResetTask after 2000 ms on a Handler bound to the current thread's
                // Looper.
                booleanRef.element = true;
                UsernameFragment.this.getAppUtil().showErrorToast(UsernameFragment.this.getString(R.string.press_back));
                Handler handler = new Handler();
                BooleanRef booleanRef2 = booleanRef;
                handler.postDelayed(new DoubleBackResetTask(booleanRef2, 4), 2000L);
            }
        };
    }


    /**
     * Same as createGameIntent, so calling it also writes preferences and starts the game
     * activity.
     */
    public Intent createIntent() {
        return createGameIntent();
    }

    /**
     * Returns appUtil under another name; it throws while the field is unset.
     */
    public AppUtil getKeyboardHelper() {
        return getAppUtil();
    }

    /**
     * Returns prefManager under another name; it throws while the field is unset.
     */
    public PreferencesStore getPreferences() {
        return getPrefManager();
    }

    /**
     * Another alias of createGameIntent, with the same preference writes and activity start.
     */
    public Intent getMainIntent() {
        return createGameIntent();
    }
}
