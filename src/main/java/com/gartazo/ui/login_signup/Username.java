/*
 * Runs a screen where the user enters a username and then launches the game activity. onCreateView
 * builds the binding from the layout's required views and observes the settings view model's save
 * result and the sign-up view model's selected country. It also fills labels from stored
 * translations, requests the Firebase messaging token and enables the join button once the name
 * field is long enough. Both view models are created lazily and scoped to this fragment.
 * buildUnityIntent assembles a JSON-like text of stored user, URL and logging settings, hands it
 * to MainUnityActivity and saves a copy.
 */
package com.gartazo.ui.login_signup;


import app.core.AppUtil;
import app.core.PreferencesStore;
import app.binary.TextLengthUtil;
import app.binding.CardLayoutBinding;
import app.listeners.FragmentDialogHelper;
import app.listeners.TranslatedTextAppender;
import app.login.UsernameArgs;
import app.login.UsernameCallbacks;
import app.login.UsernameClickListener;
import app.login.UsernameFragmentBase;
import app.login.UsernameObserver;
import app.team.callbacks.FocusChangeListener;
import app.ui2.ProgressDialogFragment;


import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



/**
 * Owns two lazily created view models and a progress-dialog reference. binding is set in
 * onCreateView, while appUtil and prefManager must be assigned before any method reads them, since
 * their getters throw otherwise.
 */
public final class Username extends UsernameFragmentBase {
    public static final int INITIAL_STATE = 0;
    public static final int COMPANION_ID = 0;

    public AppUtil appUtil;
    /**
     * Holds the dialog shown by showProgressDialog(true) so that showProgressDialog(false) can
     * dismiss it; null when none is tracked.
     */
    public ProgressDialogFragment dialogFragment;


    /**
     * Created in the constructor but resolved on the first getValue(), which happens in
     * onCreateView.
     */
    public final Lazy settingsViewModel;
    public CardLayoutBinding binding;

    public PreferencesStore prefManager;
    public boolean isInitialized = true;

    /**
     * Appended into the game text by buildUnityIntent; while it is still null,
     * StringBuilder.append writes the four letters null in its place.
     */
    public String deviceToken;
    /**
     * Takes its store from this fragment through FragmentGetter and ViewModelStoreGetter, with
     * this fragment's default creation extras. The null factory producer makes the library fall
     * back to the fragment's default factory.
     */
    public final Lazy signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new ViewModelStoreGetter(new FragmentGetter(this)), this::getDefaultViewModelCreationExtras, null);


    /**
     * Builds the settings view model lazily in the same way as signupViewModel, through the
     * settings getter pair; nothing is created until getValue().
     */
    public Username() {
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsViewModelStoreGetter(new SettingsFragmentGetter(this)), this::getDefaultViewModelCreationExtras, null);
        // Only checks that the args class reference is non-null; no argument values are read here.
        Intrinsics.checkParameterIsNotNull(Reflection.getOrCreateKotlinClass(UsernameArgs.class), "navArgsClass");

    }

    @Override
    public void onStart() {
        super.onStart();

        // Logs the value stored under MyREF at verbose level each time the fragment starts; it
        // throws if prefManager is unset.
        Log.v("Avery", getPrefManager().getStringValue("MyREF", "MyREF"));
    }

    /**
     * Each label prefers the translation stored under LANG_Data and falls back to the bundled
     * string resource when that stored value is empty. getPref is read twice per label, once to
     * test and once to use. This needs binding, so it must run after onCreateView has built it.
     */
    public final void updateTexts() {
        String referralText;
        if (Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "REFERRED_BY"), "")) {
            referralText = getString(R.string.REFERRED_BY);
        } else {
            referralText = getAppUtil().getPref("LANG_Data", "REFERRED_BY");
        }
        CharSequence friendRef = getPrefManager().getStringValue("MyREF", "MyREF");
        // A null or zero-length stored ref counts as none. With label "Referred by" and ref "abc"
        // the text becomes "Referred by abc"; with no ref it becomes "Referred by GOAL".
        boolean isEmptyFriendRef = friendRef == null || friendRef.length() == 0;
        if (!isEmptyFriendRef) {
            ((MaterialTextView) getBinding().referralNameText).setText(referralText + " " + this.getPrefManager().getStringValue("MyREF", "MyREF"));
        } else {
            ((MaterialTextView) getBinding().referralNameText).setText(Intrinsics.stringPlus(referralText, " GOAL"));
        }

        ((ImageView) getBinding().progressContainer).setImageResource(
                getAppUtil().getFlagResource(
                        getAppUtil().getPref("LANG_Data", "alpha"),
                        R.drawable.globe
                )
        );


        ((MaterialTextView) getBinding().welcomeText).setText(
                Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "WELCOME_TO_GARTAZO"), "") ?
                        getString(R.string.WELCOME_TO_GARTAZO) :
                        getAppUtil().getPref("LANG_Data", "WELCOME_TO_GARTAZO")
        );

        ((MaterialTextView) getBinding().userNameLabel).setText(
                Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "USERNAME"), "") ?
                        getString(R.string.USERNAME) :
                        getAppUtil().getPref("LANG_Data", "USERNAME")
        );

        ((TextInputEditText) getBinding().amountInput).setHint(
                Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "USERNAME"), "") ?
                        getString(R.string.USERNAME) :
                        getAppUtil().getPref("LANG_Data", "USERNAME")
        );

        ((MaterialButton) getBinding().primaryButton).setText(
                Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "JOIN_BATTLE_ROYALE"), "") ?
                        getString(R.string.JOIN_BATTLE_ROYALE) :
                        getAppUtil().getPref("LANG_Data", "JOIN_BATTLE_ROYALE")
        );
    }


    /**
     * Asynchronous: getToken returns at once and UsernameCallbacks handles the outcome when the
     * task completes, so the token is not known when this method returns.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.getToken().addOnCompleteListener(new UsernameCallbacks(this, 0));
    }









    // Starts the game screen for a new user, under the name UsernameObserver uses.
    public final void startNewUserFlow() {
        // The returned intent is dropped; buildUnityIntent has already started the activity by
        // then.
        buildUnityIntent();
    }

    /**
     * Marks GAME as last opened before launching, then concatenates stored values into a JSON-like
     * block, one quoted field at a time, with each value placed between quotes as stored. Each
     * helper call receives the builder and the literal that opens the following field, so the
     * order of calls fixes the field order.
     */
    public final Intent buildUnityIntent() {
        getPrefManager().saveString("game_log", "lastOpened", "GAME");

        Intent unityIntent = new Intent(requireContext(), MainUnityActivity.class);

        // vNo is fixed at 115 in the text; every other field comes from stored preferences or from
        // the deviceToken field.
        StringBuilder builder = new StringBuilder("{\n            \"vNo\": \"115\",\n            \"token\": \"");
        builder.append(getPrefManager().getStringValue("User_ID", "token"));
        builder.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
        builder.append(deviceToken);
        builder.append("\",\n            \"langVersion\": \"");
        TranslatedTextAppender.append(getAppUtil(), "LANG_Data", "LANG_VNO", builder, "\",\n            \"backOfficeEnabled\":\"");
        builder.append(getPrefManager().getStringValue("URL", "back_office"));
        builder.append("\",\n            \"socketURL\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "gameSocketUrl", builder, "\",\n            \"gameReader\": \"");
        builder.append(getPrefManager().getStringValue("URL", "gameReader"));
        builder.append("\",\n            \"gameWriter\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "Game_BASE_url", builder, "\",\n            \"affiliateReader\": \"");
        builder.append(getPrefManager().getStringValue("URL", "READ_BASE"));
        builder.append("\",\n            \"affiliateWriter\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "WRITE_BASE", builder, "\",\n            \"currentLanguage\": \"");
        builder.append(getPrefManager().getStringValue("User_ID", "gameLang"));
        builder.append("\",\n            \"member-id\": \"");
        PrefAppendHelper.append(getPrefManager(), "User_ID", "member", builder, "\",\n             \"pwaURL\": \"");
        builder.append(getPrefManager().getStringValue("URL", "PWA"));
        builder.append("\",\n             \"userId\": \"");
        PrefAppendHelper.append(getPrefManager(), "User_ID", "user_id", builder, "\",\n            \"langListVersion\": \"");
        builder.append(getAppUtil().getPref("LANG_Data", "langListingVno"));
        builder.append("\",\n            \"userAvatar\": \"");
        PrefAppendHelper.append(getPrefManager(), "User_ID", "imageUrl", builder, "\",\n            \"userName\": \"");
        builder.append(getPrefManager().getStringValue("User_ID", "userName"));
        builder.append("\",\n             \"isLoggingEnabled\": \"");
        PrefAppendHelper.append(getPrefManager(), "game_log", "isLoggingEnabled", builder, "\",\n                  \"sendLogsToServer\": \"");
        builder.append(getPrefManager().getStringValue("game_log", "sendLogsToServer"));
        builder.append("\",\n                     \"saveLogsToFile\": \"");
        PrefAppendHelper.append(getPrefManager(), "game_log", "saveLogsToFile", builder, "\",\n                        \"UUID\": \"");
        // isNewUser is written as 1 only when the stored string parses as true, ignoring case:
        // "true" or "TRUE" give 1, while "yes" or null give 0.
        String userData = builder.append(getPrefManager().getStringValue("uuid", "uuid")).append("\",  \n            \"isNewUser\": \"")
                .append(Boolean.parseBoolean(getPrefManager().getStringValue("User_ID", "isNewUser")) ? "1" : "0").append("\",\n        }")
                .toString();
        // The finished block travels to MainUnityActivity as the userValues string extra.
        unityIntent.putExtra("userValues", userData);

        // The same text is also saved under _USER_DATA_ in a store named after the app's package
        // plus .v2.playerprefs; for package p the name is p.v2.playerprefs.
        getPrefManager().saveString(requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", userData);

        // Needs an attached context, since requireContext above throws otherwise; the intent is
        // returned after it has already been started.
        startActivity(unityIntent);
        return unityIntent;
    }

    /**
     * Passing true replaces any fragment tagged dialog in the parent manager with a new progress
     * dialog; false dismisses the one tracked in dialogFragment.
     */
    public final void showProgressDialog(boolean show) {
        if (show) {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The old tagged fragment is removed in the same transaction that shows the new one,
            // so the two do not stack under the same tag.
            Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }

            // Stored before show() so the false branch can find it later; checkNotNull throws if
            // the helper returned null.
            ProgressDialogFragment dialog = FragmentDialogHelper.showFragment(transaction, null);
            this.dialogFragment = dialog;
            Intrinsics.checkNotNull(dialog);
            // DialogFragment.show(transaction, tag) adds the dialog and commits the transaction,
            // which also carries out the removal above.
            dialog.show(transaction, "dialog");
        } else {
            Fragment current = this.dialogFragment;
            if (current != null) {
                Intrinsics.checkNotNull(current);
                // A dialog that is not added yet is neither dismissed nor cleared, so the field
                // keeps pointing to it.
                if (current.isAdded()) {
                    DialogFragment dismissible = this.dialogFragment;
                    Intrinsics.checkNotNull(dismissible);
                    dismissible.dismiss();
                    this.dialogFragment = null;
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws with the parameter name if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_username, container, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.button_getcode;
        // Each view is fetched only if the one before it exists, and missingId always names the
        // view currently being fetched.
        MaterialButton getCodeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_getcode);
        if (getCodeButton != null) {
            missingId = R.id.et_username;
            TextInputEditText usernameEdit = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_username);
            if (usernameEdit != null) {
                missingId = R.id.flag;
                CardView flagCard = (CardView) ViewBindings.findChildViewById(view, R.id.flag);
                if (flagCard != null) {
                    missingId = R.id.imageView1;
                    ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
                    if (imageView1 != null) {
                        missingId = R.id.iv_logo;
                        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                        if (logoImage != null) {
                            missingId = R.id.reg_container;
                            LinearLayout regContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reg_container);
                            if (regContainer != null) {
                                missingId = R.id.til_username;
                                TextInputLayout usernameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_username);
                                if (usernameLayout != null) {
                                    missingId = R.id.tv_referral_name;
                                    MaterialTextView referralName = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_referral_name);
                                    if (referralName != null) {
                                        missingId = R.id.tv_title;
                                        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (titleText != null) {
                                            missingId = R.id.tv_user_available;
                                            TextView userAvailableText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_available);
                                            if (userAvailableText != null) {
                                                missingId = R.id.user_namedisc;
                                                MaterialTextView userNameDisc = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.user_namedisc);
                                                if (userNameDisc != null) {
                                                    // All required views exist here; the root must be a
                                                    // ConstraintLayout for the cast to succeed.
                                                    this.binding = new CardLayoutBinding((ConstraintLayout) view, getCodeButton, usernameEdit,
                                                            flagCard, imageView1, logoImage, regContainer, usernameLayout, referralName,
                                                            titleText, userAvailableText, userNameDisc);
                                                    // The first getValue() creates SettingsViewModel in
                                                    // this fragment's store. Observing with the view
                                                    // lifecycle owner detaches the observer when the
                                                    // view is destroyed, so a recreated view does not
                                                    // pile up observers.
                                                    SettingsViewModel settingsModel = (SettingsViewModel) this.settingsViewModel.getValue();
                                                    settingsModel.saveResult.observe(getViewLifecycleOwner(), new UsernameObserver(this, 0));


                                                    // Runs after binding is assigned because updateTexts
                                                    // reads views through getBinding, which throws while
                                                    // binding is null.
                                                    updateTexts();
                                                    // Requested on every view creation; the result
                                                    // arrives later through UsernameCallbacks.
                                                    fetchFcmToken();

                                                    ((CardView) getBinding().noteInput).setOnClickListener(new UsernameClickListener(this, 0));


                                                    ((SignupViewModel) signupViewModel.getValue()).selectedCountry.observe(getViewLifecycleOwner(), new UsernameObserver(this, 1));

                                                    // Reads the name field from the binding; the check
                                                    // below throws with the given message if it is null.
                                                    TextInputEditText usernameInput = (TextInputEditText) getBinding().amountInput;
                                                    Intrinsics.checkNotNullExpressionValue(usernameInput, "binding.etUsername");
                                                    usernameInput.addTextChangedListener(new TextWatcher() {
                                                        @Override
                                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                        }

                                                        @Override
                                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        }

                                                        @Override
                                                        public void afterTextChanged(Editable s) {
                                                            // Looks views up through getBinding on each change
                                                            // rather than capturing them, so it always uses the
                                                            // binding currently held.
                                                            MaterialButton joinButton = (MaterialButton) Username.this.getBinding().primaryButton;
                                                            TextInputEditText input = (TextInputEditText) Username.this.getBinding().amountInput;
                                                            // Enables the join button only when
                                                            // TextLengthUtil.textLength returns more than 1: a
                                                            // result of 2 enables it, while 1 or 0 disables it.
                                                            joinButton.setEnabled(TextLengthUtil.textLength(input) > 1);
                                                        }
                                                    });


                                                    ((MaterialButton) getBinding().primaryButton).setOnClickListener(new UsernameClickListener(this, 1));

                                                    ((TextInputEditText) getBinding().amountInput).setOnFocusChangeListener(new FocusChangeListener(this));

                                                    // This is the ConstraintLayout inflated above,
                                                    // returned through the binding.
                                                    ConstraintLayout root = getBinding().getRootLayout();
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
        // Reached only when a lookup failed; the message names that view's resource, for example
        // et_username if that field is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException naming appUtil when the field is unset. The
     * throw null after it is never reached, because that call always throws.
     */
    public final AppUtil getAppUtil() {
        AppUtil value = this.appUtil;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
    }

    /**
     * Throws before onCreateView has assigned binding, so every method that uses views must run
     * after view creation.
     */
    public final CardLayoutBinding getBinding() {
        CardLayoutBinding value = this.binding;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same guard for prefManager: onStart, updateTexts and buildUnityIntent all fail with this
     * exception if it was never assigned.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore value = this.prefManager;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
    }
}
