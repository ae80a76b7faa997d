/*
 * Drives the social sign-in screen. It binds the login layout, wires Facebook, Google Identity and
 * other buttons to indexed listener objects, and posts the chosen provider's profile to the social
 * login endpoint. To enter the game, one of two builders assembles a payload text from stored
 * preferences, saves it in the package's player prefs and starts MainUnityActivity with it.
 * onCreateView must run before onViewCreated, because it creates the binding and the Facebook
 * callback manager that onViewCreated uses. Two fragment-scoped view models are created lazily,
 * and preferences, translations and network calls all go through the field-backed getters.
 */
package com.gartazo.ui.login_signup;



import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.android.gms.auth.api.identity.Identity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.room.Room;
import androidx.viewbinding.ViewBindings;

import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.login.CountryNameFormatter;
import app.login.FacebookProfileCallback;
import app.login.HiltSocialFragment;
import app.login.LocaleUtils;
import app.login.ResponseObserver;
import app.login.SocialCallback;
import app.login.SocialFragmentClickListener;
import app.login.SocialFragmentObserver;
import app.login.SocialFragmentPrefs;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.listeners.FragmentDialogHelper;
import app.listeners.ParamStringBuilder;
import app.listeners.TranslatedTextAppender;


import org.json.JSONObject;

import com.google.gson.JsonObject;

import app.binding.FormBinding;

import kotlin.Lazy;

import app.ui2.CheckedChangeHandler;
import app.ui2.ProgressDialogFragment;

import app.language2.LanguageCallback;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;

import app.config.ApiConfig;
import kotlin.jvm.internal.Reflection;

public final class SocialFragment extends HiltSocialFragment implements LanguageCallback {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreateView; onViewCreated registers the Facebook login callback on it and
     * throws if it is still null.
     */
    public com.facebook.CallbackManager callbackManager;
    /**
     * Set in onViewCreated from Identity.getSignInClient, so it is null until the view has been
     * created.
     */
    public com.google.android.gms.auth.api.identity.SignInClient signInClient;
    /**
     * Combined password, Google ID token and passkey request, built in onViewCreated.
     */
    public com.google.android.gms.auth.api.identity.BeginSignInRequest signInOptions;
    /**
     * The loading dialog last shown by showLoadingDialog(true), or null when none is shown; it is
     * the only link between the show and hide calls.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Assigned in onCreateView once every required view is found; every method that touches a
     * label or button needs it set.
     */
    public FormBinding binding;
    public AppUtil appUtil;
    public PreferencesStore prefManager;
    public ApiRepository networkUtils;
    public com.android.volley.RequestQueue helper;
    /**
     * Appended as-is by both payload builders and put into the login body. While it is null,
     * StringBuilder writes the text null, and JSONObject.put leaves the deviceToken key out.
     */
    public String deviceToken;
    public JSONObject userJson;
    /**
     * Rebuilt on every onCreateView, so each new view gets its own database instance.
     */
    public AppDatabase database;
    /**
     * Resolved on the first getValue, in the store of this fragment rather than the activity.
     */
    public final Lazy signupViewModel$delegate;
    public final Lazy settingsViewModel$delegate;
    // The same lazy view model under the name the sign-in callback reads.
    public final Lazy settingsViewModelLazy;
    /**
     * Launcher for intent-sender results, registered once in the constructor with SocialCallback
     * index 0 as its result handler.
     */
    public androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> signInLauncher;

    public SocialFragment() {
        // The owner supplier returns this fragment and the store supplier asks it for its store,
        // so both view models live exactly as long as this fragment. The null factory producer
        // makes the lazy use the fragment's default factory, fed with its default creation extras.
        SignupOwnerSupplier signupOwner = new SignupOwnerSupplier(this);
        signupViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SignupViewModel.class), new SignupStoreSupplier(signupOwner), () -> getDefaultViewModelCreationExtras(), null);
        SettingsOwnerSupplier settingsOwner = new SettingsOwnerSupplier(this);
        settingsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsStoreSupplier(settingsOwner), () -> getDefaultViewModelCreationExtras(), null);
        settingsViewModelLazy = settingsViewModel$delegate;
        // Registering in the constructor meets the AndroidX rule that activity result launchers
        // exist before the fragment is created; registering later throws.
        signInLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), new SocialCallback(this, 0));
    }

    /**
     * Re-applies every translatable label from stored preferences, so calling it again after a
     * language change refreshes the screen. It uses binding, so it can only run after
     * onCreateView.
     */
    public final void updateTexts() {
        ((ShapeableImageView) binding.imageView1)
                .setImageResource(getAppUtil().getLanguageIcon(getAppUtil().getPrefrence("LANG_Data", "alpha"), com.gartazo.R.drawable.globe));
        // Boolean.parseBoolean is true only for the text true, in any letter case. A missing
        // preference (null) or any other text selects the join-or-log-in text.
        if (Boolean.parseBoolean(getPrefManager().getPreference("GuestUser", "isReferenceValid"))) {
            binding.tvProgress.setText(getAppUtil().getTranslation("SAVE_YOUR_PROGRESS", com.gartazo.R.string.save_your_progress));
        } else {
            binding.tvProgress.setText(getAppUtil().getTranslation("JOIN_OR_LOG_IN", com.gartazo.R.string.join_or_log_in));
        }
        // Each label pairs a translation key with a bundled string resource; only the privacy
        // policy text goes through formatLinkText, the others through formatText.
        binding.tvEmailAddress.setText(getAppUtil().formatText(getAppUtil().getTranslation("EMAIL_ADDRESS", com.gartazo.R.string.email_address)));
        binding.tvPrivacyPolicy.setText(getAppUtil().formatLinkText(getAppUtil().getTranslation("PRIVACY_POLICY", com.gartazo.R.string.privacy_policy)));
        ((AppCompatCheckBox) binding.cbNewsletter)
                .setText(getAppUtil().formatText(getAppUtil().getTranslation("RECEIVE_ANNOUNCEMENT", com.gartazo.R.string.receive_announcement)));
        binding.tvCreateAccountLater.setText(getAppUtil().formatText(getAppUtil().getTranslation("CONTINUE_AS_GUEST", com.gartazo.R.string.continue_as_guest)));
    }

    /**
     * Starts an asynchronous token request whose completion goes to SocialCallback index 6;
     * nothing here waits for it to finish.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SocialCallback(this, 6));
    }

    /** Builds the launch payload for a signed-in user, stores it and starts the game activity. */
    public final Intent buildUserIntent() {
        // Mode 0 is MODE_PRIVATE. apply updates the in-memory preferences at once but writes to
        // disk in the background.
        SharedPreferences.Editor editor = requireContext().getSharedPreferences("PREFERENCE_NAME", 0).edit();
        editor.putString("Loc", "Battle");
        editor.apply();
        // Marks GAME as lastOpened in the game_log store, as the guest builder also does.
        getPrefManager().saveString("game_log", "lastOpened", "GAME");
        Intent intent = new Intent(requireContext(), MainUnityActivity.class);
        // NEW_TASK starts the activity in a new task; the guest builder does not set this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The payload is built by hand: each literal closes the previous value's quote and opens
        // the next key. Literal appends and value appends must therefore keep this alternating
        // order, and every helper call receives the literal that follows its own value.
        StringBuilder builder = new StringBuilder();
        builder.append("{\n            \"vNo\": \"115\",\n            \"token\": \"");
        // Identity fields here come from the User_ID store, whereas the guest payload reads them
        // from GuestUser.
        builder.append(getPrefManager().getPreference("User_ID", "token"));
        builder.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
        builder.append(deviceToken);
        builder.append("\",\n            \"langVersion\": \"");
        // langVersion and langListVersion are read from AppUtil's LANG_Data store; most other
        // fields come from PreferencesStore.
        TranslatedTextAppender.append(getAppUtil(), "LANG_Data", "LANG_VNO", builder, "\",\n            \"backOfficeEnabled\":\"");
        builder.append(getPrefManager().getPreference("URL", "back_office"));
        builder.append("\",\n            \"socketURL\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "gameSocketUrl", builder, "\",\n            \"gameReader\": \"");
        builder.append(getPrefManager().getPreference("URL", "gameReader"));
        builder.append("\",\n            \"gameWriter\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "Game_BASE_url", builder, "\",\n            \"affiliateReader\": \"");
        builder.append(getPrefManager().getPreference("URL", "READ_BASE"));
        builder.append("\",\n            \"affiliateWriter\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "WRITE_BASE", builder, "\",\n            \"currentLanguage\": \"");
        builder.append(getPrefManager().getPreference("User_ID", "gameLang"));
        builder.append("\",\n            \"member-id\": \"");
        PrefAppendHelper.append(getPrefManager(), "User_ID", "member", builder, "\",\n            \"userId\": \"");
        builder.append(getPrefManager().getPreference("User_ID", "user_id"));
        builder.append("\",\n            \"langListVersion\": \"");
        TranslatedTextAppender.append(getAppUtil(), "LANG_Data", "langListingVno", builder, "\",\n            \"userAvatar\": \"");
        builder.append(getPrefManager().getPreference("User_ID", "imageUrl"));
        builder.append("\",\n            \"userName\": \"");
        PrefAppendHelper.append(getPrefManager(), "User_ID", "userName", builder, "\",\n             \"isLoggingEnabled\": \"");
        builder.append(getPrefManager().getPreference("game_log", "isLoggingEnabled"));
        builder.append("\",\n                  \"sendLogsToServer\": \"");
        PrefAppendHelper.append(getPrefManager(), "game_log", "sendLogsToServer", builder, "\",\n                     \"saveLogsToFile\": \"");
        builder.append(getPrefManager().getPreference("game_log", "saveLogsToFile"));
        builder.append("\",\n                        \"UUID\": \"");
        PrefAppendHelper.append(getPrefManager(), "uuid", "uuid", builder, "\",  \n                         \"pwaURL\": \"");
        // isNewUser is 1 only when the stored value parses as true. Null or any other text gives
        // 0; for example TRUE gives 1 and yes gives 0.
        String userValues = builder.append(getPrefManager().getPreference("URL", "PWA")).append("\",\n            \"isNewUser\": \"")
                .append(Boolean.parseBoolean(getPrefManager().getPreference("User_ID", "isNewUser")) ? "1" : "0").append("\",\n        }")
                .toString();
        // The same string goes into the userValues extra and into the player prefs under
        // _USER_DATA_, so both places hold the identical payload.
        intent.putExtra("userValues", userValues);
        getPrefManager().saveString(requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", userValues);
        // Starting the activity is part of building, so any caller that only wants the intent
        // still launches the game.
        startActivity(intent);
        return intent;
    }

    /**
     * Every other member reaches appUtil through this getter, so an unset field fails here: throw
     * null raises a NullPointerException.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        throw null;
    }

    /**
     * Same rule as getAppUtil: an unset networkUtils makes throw null raise a
     * NullPointerException.
     */
    public final ApiRepository getNetworkUtils() {
        ApiRepository apiRepository = this.networkUtils;
        if (apiRepository != null) {
            return apiRepository;
        }
        throw null;
    }

    /**
     * Same rule as getAppUtil: an unset prefManager makes throw null raise a NullPointerException.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        throw null;
    }

    /** Builds the launch payload for a guest user, stores it and starts the game activity. */
    public final Intent buildGuestIntent() {
        // Unlike buildUserIntent, this writes no Loc preference and sets no NEW_TASK flag. It
        // takes token, member id, user name, reference id and avatar from GuestUser, fixes
        // isNewUser at 0 and adds referenceId and member-Type.
        getPrefManager().saveString("game_log", "lastOpened", "GAME");
        Intent intent = new Intent(requireContext(), MainUnityActivity.class);
        StringBuilder builder = new StringBuilder("{\n            \"vNo\": \"115\",\n            \"token\": \"");
        builder.append(getPrefManager().getPreference("GuestUser", "token"));
        builder.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
        builder.append(deviceToken);
        builder.append("\",\n            \"langVersion\": \"");
        TranslatedTextAppender.append(getAppUtil(), "LANG_Data", "LANG_VNO", builder, "\",\n            \"backOfficeEnabled\":\"");
        builder.append(getPrefManager().getPreference("URL", "back_office"));
        builder.append("\",\n            \"socketURL\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "gameSocketUrl", builder, "\",\n            \"gameReader\": \"");
        builder.append(getPrefManager().getPreference("URL", "gameReader"));
        builder.append("\",\n            \"gameWriter\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "Game_BASE_url", builder, "\",\n            \"affiliateReader\": \"");
        builder.append(getPrefManager().getPreference("URL", "READ_BASE"));
        builder.append("\",\n            \"affiliateWriter\": \"");
        PrefAppendHelper.append(getPrefManager(), "URL", "WRITE_BASE", builder, "\",\n            \"currentLanguage\": \"");
        builder.append(getPrefManager().getPreference("User_ID", "gameLang"));
        builder.append("\",\n            \"member-id\": \"");
        PrefAppendHelper.append(getPrefManager(), "GuestUser", "member", builder, "\",\n            \"langListVersion\": \"");
        // langListVersion is read directly from AppUtil here, where the user payload passes it
        // through TranslatedTextAppender.
        builder.append(getAppUtil().getPrefrence("LANG_Data", "langListingVno"));
        builder.append("\",\n            \"userName\": \"");
        PrefAppendHelper.append(getPrefManager(), "GuestUser", "userName", builder, "\",\n            \"referenceId\": \"");
        builder.append(getPrefManager().getPreference("GuestUser", "referenceId"));
        // A guest payload always reports isNewUser as 0, whatever is stored.
        builder.append("\",\n            \"isNewUser\": \"0\",\n            \"userAvatar\": \"");
        PrefAppendHelper.append(getPrefManager(), "GuestUser", "userAvatar", builder, "\",\n            \"member-Type\": \"");
        // member-Type is still read from User_ID, not from GuestUser.
        builder.append(getPrefManager().getPreference("User_ID", "memberType"));
        builder.append("\",\n               \"isLoggingEnabled\": \"");
        PrefAppendHelper.append(getPrefManager(), "game_log", "isLoggingEnabled", builder, "\",\n                  \"sendLogsToServer\": \"");
        builder.append(getPrefManager().getPreference("game_log", "sendLogsToServer"));
        builder.append("\",\n                     \"saveLogsToFile\": \"");
        PrefAppendHelper.append(getPrefManager(), "game_log", "saveLogsToFile", builder, "\",\n                        \"UUID\": \"");
        StringBuilder pwaBuilder = builder.append(getPrefManager().getPreference("uuid", "uuid"))
                .append("\",  \n                         \"pwaURL\": \"");
        // The last helper gets the builder with the pwaURL key already open and the closing
        // literal; its return value is the finished payload stored and sent below.
        String guestJson = ParamStringBuilder.build(getPrefManager(), "URL", "PWA", pwaBuilder, "\",\n        }");
        intent.putExtra("userValues", guestJson);
        getPrefManager().saveString(requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", guestJson);
        startActivity(intent);
        return intent;
    }

    /**
     * Sends one social login request for the given provider and hands the live response to a
     * ResponseObserver bound to the view lifecycle, which stops observing when the view is
     * destroyed. Any failure, including a JSONException from put, is rethrown unchecked through
     * sneakyThrow.
     */
    public final void postSocialLogin(String loginType, String accessToken, String tokenSecret, String screenName,
            String email, String firstName, String lastName, String imageUrl) {
        try {
            // This Gson object only feeds the verbose log line; the body actually sent is the
            // separate JSONObject built below.
            JsonObject request = new JsonObject();
            request.addProperty("loginType", loginType);
            request.addProperty("screenName", screenName);
            request.addProperty("email", email);
            request.addProperty("fullName", firstName);
            request.addProperty("lastName", lastName);
            request.addProperty("imageUrl", imageUrl);
            Log.v("SocialLogin", request.toString());
            // A default locale with no region, such as plain English, has an empty display country
            // and gives WORLD; otherwise CountryNameFormatter supplies the name.
            Locale locale = Locale.getDefault();
            String displayCountry = locale.getDisplayCountry(Locale.ENGLISH);
            String country = displayCountry != null && displayCountry.length() != 0
                    ? CountryNameFormatter.format(Locale.ENGLISH, getAppUtil(), "WORLD") : "WORLD";
            String countryCode = LocaleUtils.getCountryCode(getAppUtil(), "");
            ApiRepository networkUtils = getNetworkUtils();
            String url = ApiConfig.SOCIAL_LOGIN_URL;
            JSONObject body = new JSONObject();
            // A null loginType makes the String switch throw NullPointerException. facebook and
            // google add the same name and email fields; twitter sends the token secret and uses
            // the screen name as first name; any other type adds none of these. JSONObject.put
            // drops a key whose value is null, so a missing email just leaves email out.
            switch (loginType) {
                case "facebook":
                    body.put("firstName", firstName);
                    body.put("lastName", lastName);
                    body.put("email", email);
                    break;
                case "twitter":
                    body.put("secret", tokenSecret);
                    body.put("screenName", screenName);
                    body.put("firstName", screenName);
                    break;
                case "google":
                    body.put("firstName", firstName);
                    body.put("lastName", lastName);
                    body.put("email", email);
                    break;
            }
            String newsletter = getPrefManager().getPreference("User_ID", "news_letter");
            // The newsletter choice defaults to subscribed: null becomes true, while a stored
            // false unsubscribes.
            body.put("subscribeMarketing", Boolean.parseBoolean(newsletter == null ? "true" : newsletter));
            // Null, empty and the literal text null all count as no image and send an empty
            // string. For example, an imageUrl of null (the text) sends the empty string.
            body.put("imageUrl", !(imageUrl == null || imageUrl.length() == 0) && !"null".equals(imageUrl) ? imageUrl : "");
            body.put("token", accessToken);
            body.put("loginType", loginType);
            body.put("deviceType", "ANDROID");
            body.put("deviceToken", deviceToken);
            body.put("lang", getAppUtil().getPrefrence("LANG_Data", "LANG"));
            body.put("countryCode", countryCode);
            // Locale.ROOT keeps upper-casing independent of the device language, so a letter such
            // as i is not mapped to a locale-specific capital.
            body.put("countryName", country.toUpperCase(Locale.ROOT));
            // The observer receives loginType and imageUrl alongside the response, since it cannot
            // read them from the reply.
            networkUtils.requestObject(1, url, body, JsonObject.class).observe(getViewLifecycleOwner(), new ResponseObserver(this, loginType, imageUrl));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * true shows a new loading dialog under the tag dialog, false dismisses the one held in
     * dialogFragment.
     */
    public final void showLoadingDialog(boolean show) {
        if (show) {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // A fragment already tagged dialog is removed in the same transaction the new one is
            // shown with, so repeated show calls leave one dialog, not a stack.
            Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            dialogFragment = FragmentDialogHelper.showFragment(transaction, null);
            dialogFragment.show(transaction, "dialog");
        } else {
            Fragment fragment = dialogFragment;
            if (fragment != null) {
                // The dialog is dismissed only while it is added, but the field is cleared in
                // either case, so a second hide call does nothing.
                if (fragment.isAdded()) {
                    dialogFragment.dismiss();
                }
                dialogFragment = null;
            }
        }
    }

    /**
     * Inflates the login layout and builds the binding by hand. The nested checks look up each
     * required view in turn, and id always holds the one being looked up, so the first missing
     * view ends the chain and is named in the NullPointerException below. For example, if
     * btn_google is absent, id is btn_google and the message ends with that view's resource name.
     * Every throwable is rethrown unchanged by sneakyThrow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds so the layout
            // can draw under the system bars; it applies to the host activity's whole window.
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View inflate = inflater.inflate(com.gartazo.R.layout.fragment_initial_login, container, false);
            int id = com.gartazo.R.id.barrier1;
            Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(inflate, com.gartazo.R.id.barrier1);
            if (barrier1 != null) {
                id = com.gartazo.R.id.barrier2;
                Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(inflate, com.gartazo.R.id.barrier2);
                if (barrier2 != null) {
                    id = com.gartazo.R.id.barrier3;
                    Barrier barrier3 = (Barrier) ViewBindings.findChildViewById(inflate, com.gartazo.R.id.barrier3);
                    if (barrier3 != null) {
                        id = com.gartazo.R.id.bg_tier;
                        View bgTier = ViewBindings.findChildViewById(inflate, com.gartazo.R.id.bg_tier);
                        if (bgTier != null) {
                            id = com.gartazo.R.id.btn_facebook;
                            ImageView btnFacebook = (ImageView) ViewBindings.findChildViewById(inflate, com.gartazo.R.id.btn_facebook);
                            if (btnFacebook != null) {
                                id = com.gartazo.R.id.btn_google;
                                ImageView btnGoogle = (ImageView) ViewBindings.findChildViewById(inflate, com.gartazo.R.id.btn_google);
                                if (btnGoogle != null) {
                                    id = com.gartazo.R.id.btn_twitter;
                                    ImageView btnTwitter = (ImageView) ViewBindings.findChildViewById(inflate, com.gartazo.R.id.btn_twitter);
                                    if (btnTwitter != null) {
                                        id = com.gartazo.R.id.cb_newsletter;
                                        AppCompatCheckBox cbNewsletter = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate,
                                                com.gartazo.R.id.cb_newsletter);
                                        if (cbNewsletter != null) {
                                            id = com.gartazo.R.id.imageView1;
                                            ShapeableImageView imageView1 = (ShapeableImageView) ViewBindings.findChildViewById(inflate,
                                                    com.gartazo.R.id.imageView1);
                                            if (imageView1 != null) {
                                                id = com.gartazo.R.id.iv_br;
                                                ImageView ivBr = (ImageView) ViewBindings.findChildViewById(inflate, com.gartazo.R.id.iv_br);
                                                if (ivBr != null) {
                                                    id = com.gartazo.R.id.iv_logo;
                                                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(inflate,
                                                            com.gartazo.R.id.iv_logo);
                                                    if (ivLogo != null) {
                                                        id = com.gartazo.R.id.toolbar;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate,
                                                                com.gartazo.R.id.toolbar);
                                                        if (toolbar != null) {
                                                            id = com.gartazo.R.id.tv_create_account_later;
                                                            TextView tvCreateAccountLater = (TextView) ViewBindings.findChildViewById(inflate,
                                                                    com.gartazo.R.id.tv_create_account_later);
                                                            if (tvCreateAccountLater != null) {
                                                                id = com.gartazo.R.id.tv_email_address;
                                                                TextView tvEmailAddress = (TextView) ViewBindings.findChildViewById(inflate,
                                                                        com.gartazo.R.id.tv_email_address);
                                                                if (tvEmailAddress != null) {
                                                                    id = com.gartazo.R.id.tv_privacy_policy;
                                                                    TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(inflate,
                                                                            com.gartazo.R.id.tv_privacy_policy);
                                                                    if (tvPrivacyPolicy != null) {
                                                                        id = com.gartazo.R.id.tv_progress;
                                                                        TextView tvProgress = (TextView) ViewBindings.findChildViewById(inflate,
                                                                                com.gartazo.R.id.tv_progress);
                                                                        if (tvProgress != null) {
                                                                            binding = new FormBinding((ConstraintLayout) inflate,
                                                                                    barrier1, barrier2, barrier3, bgTier,
                                                                                    btnFacebook, btnGoogle, btnTwitter, cbNewsletter, imageView1, ivBr,
                                                                                    ivLogo, toolbar, tvCreateAccountLater, tvEmailAddress, tvPrivacyPolicy,
                                                                                    tvProgress);
                                                                            // The toolbar is set up through AppUtil as soon as
                                                                            // the binding exists.
                                                                            getAppUtil().setupToolbar((MaterialToolbar) binding.toolbar);
                                                                            // Must be created here, before onViewCreated
                                                                            // registers the Facebook callback on it.
                                                                            callbackManager = new CallbackManagerImpl();
                                                                            // Each new view builds a fresh database instance
                                                                            // named "gartazo".
                                                                            database = Room.databaseBuilder(requireContext(),
                                                                                    AppDatabase.class, "gartazo").build();
                                                                            ((SettingsViewModel) settingsViewModel$delegate.getValue()).saveResult
                                                                                    .observe(getViewLifecycleOwner(), new SocialFragmentObserver(this, 1));
                                                                            ((SignupViewModel) signupViewModel$delegate.getValue()).selectedLanguage
                                                                                    .observe(getViewLifecycleOwner(), new SocialFragmentObserver(this, 2));
                                                                            // Same rule as in updateTexts: only an
                                                                            // isReferenceValid of true selects the
                                                                            // save-your-progress text.
                                                                            if (Boolean.parseBoolean(getPrefManager()
                                                                                    .getPreference("GuestUser", "isReferenceValid"))) {
                                                                                binding.tvProgress.setText(getAppUtil()
                                                                                        .getTranslation("SAVE_YOUR_PROGRESS",
                                                                                        com.gartazo.R.string.save_your_progress));
                                                                            } else {
                                                                                binding.tvProgress.setText(getAppUtil()
                                                                                        .getTranslation("JOIN_OR_LOG_IN",
                                                                                        com.gartazo.R.string.join_or_log_in));
                                                                            }
                                                                            // The guest option is hidden only when the reference
                                                                            // is valid and login is mandatory; onViewCreated
                                                                            // separately disables it under the same two
                                                                            // conditions.
                                                                            if (SocialFragmentPrefs.readBooleanPref(this, "GuestUser",
                                                                                    "isReferenceValid") && SocialFragmentPrefs.readBooleanPref(this,
                                                                                    "GuestUser", "loginMandatory")) {
                                                                                binding.tvCreateAccountLater.setVisibility(View.GONE);
                                                                            }
                                                                            ((AppCompatCheckBox) binding.cbNewsletter)
                                                                                    .setOnCheckedChangeListener(new CheckedChangeHandler(this));
                                                                            // The newsletter preference is reset to true on
                                                                            // every view creation and the box is checked to
                                                                            // match. The listener is attached first, so checking
                                                                            // the box notifies it if the box was unchecked.
                                                                            getPrefManager().saveString("User_ID", "news_letter", "true");
                                                                            ((AppCompatCheckBox) binding.cbNewsletter).setChecked(true);
                                                                            // fetchFcmToken does not wait for the token;
                                                                            // updateTexts can run here because the binding now
                                                                            // exists.
                                                                            fetchFcmToken();
                                                                            updateTexts();
                                                                            // The server is asked whether login is mandatory
                                                                            // only when isFromGame is true. A missing
                                                                            // referenceId is sent as an empty string, and the
                                                                            // reply goes to SocialFragmentObserver index 3.
                                                                            if (Boolean.parseBoolean(getPrefManager()
                                                                                    .getPreference("GuestUser", "isFromGame"))) {
                                                                                ApiRepository networkUtils = getNetworkUtils();
                                                                                String url = ApiConfig.BASE_URL + "checkMandatoryLoginStatus";
                                                                                JSONObject body = new JSONObject();
                                                                                String referenceId = getAppUtil().getPrefrence("GuestUser", "referenceId");
                                                                                body.put("referenceId", referenceId == null ? "" : referenceId);
                                                                                networkUtils.requestObject(1, url, body, JsonObject.class)
                                                                                        .observe(getViewLifecycleOwner(), new SocialFragmentObserver(this, 3));
                                                                            }
                                                                            ConstraintLayout rootLayout = binding.rootView;
                                                                            return rootLayout;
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
            // Reached only when a lookup returned null; getResourceName gives the package:id/name
            // form of the view that was missing.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kotlin interface default bodies are compiled into a DefaultImpls class, so a Java
     * implementer must forward to it explicitly to keep the default behaviour.
     */
    @Override
    public void onLanguagesLoaded(String source, List<LanguageModel> list) {
        LanguageCallback.DefaultImpls.onLanguagesLoaded(this, source, list);
    }

    /**
     * Depends on what onCreateView built: binding for every listener and callbackManager for
     * Facebook. It sets the guest option's state, wires click listeners whose indexes 0 to 6
     * select behaviour in the shared listener class, prepares Facebook and Google sign-in, then
     * requests the remote configuration.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Disabled only when loginMandatory and isReferenceValid both read as true; any other
        // combination, including missing values, enables it.
        if (Boolean.parseBoolean(getPrefManager().getPreference("GuestUser", "loginMandatory"))
                && SocialFragmentPrefs.readBooleanPref(this, "GuestUser", "isReferenceValid")) {
            getAppUtil().setViewEnabled(binding.tvCreateAccountLater, false);
        } else {
            getAppUtil().setViewEnabled(binding.tvCreateAccountLater, true);
        }
        ((ShapeableImageView) binding.imageView1).setOnClickListener(new SocialFragmentClickListener(this, 0));
        binding.tvPrivacyPolicy.setOnClickListener(new SocialFragmentClickListener(this, 1));
        binding.tvEmailAddress.setOnClickListener(new SocialFragmentClickListener(this, 2));
        getAppUtil().getPrefrence("LANG_Data", "LANG");
        binding.btnFacebook.setOnClickListener(new SocialFragmentClickListener(this, 3));
        // Logging out first clears any cached Facebook session, so the next login starts without a
        // previous account.
        if (com.facebook.login.LoginManager.getInstance() != null) {
            com.facebook.login.LoginManager.getInstance().logOut();
        }
        com.facebook.login.LoginManager loginManager = com.facebook.login.LoginManager.getInstance();
        com.facebook.CallbackManager facebookCallbackManager = callbackManager;
        // throw null raises a NullPointerException if onCreateView has not created the callback
        // manager.
        if (facebookCallbackManager == null) {
            throw null;
        }
        // Errors are shown as a long toast with the SDK message; a cancelled login does nothing.
        loginManager.registerCallback(facebookCallbackManager, new com.facebook.FacebookCallback() {
            @Override
            public void onError(FacebookException error) {
                Toast.makeText(SocialFragment.this.getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object result) {
                com.facebook.login.LoginResult loginResult = (com.facebook.login.LoginResult) result;
                SocialFragment fragment = SocialFragment.this;
                // A null result leaves both the token and the user id null, and the graph path
                // then becomes /null/.
                String userId = null;
                com.facebook.AccessToken accessToken;
                if (loginResult == null) {
                    accessToken = null;
                } else {
                    accessToken = loginResult.getAccessToken();
                }
                if (loginResult != null) {
                    com.facebook.AccessToken resultToken = loginResult.getAccessToken();
                    if (resultToken != null) {
                        userId = resultToken.getUserId();
                    }
                }
                fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                Bundle parameters = new Bundle();
                // Requests first and last name, email and a 200 by 200 picture;
                // FacebookProfileCallback gets the response together with the access token.
                parameters.putString("fields", "first_name, last_name, email, picture.width(200).height(200)");
                new com.facebook.GraphRequest(accessToken, "/" + userId + "/", parameters, HttpMethod.GET,
                        new FacebookProfileCallback(fragment, accessToken), null).executeAsync();
            }

            @Override
            public void onCancel() {}
        });
        // The sign-in client needs a context, so it is created here rather than in the
        // constructor.
        signInClient = Identity.getSignInClient(requireContext());
        com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions.builder();
        com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions.builder();
        // Passkey options keep the builder defaults, while password sign-in is explicitly marked
        // supported.
        com.google.android.gms.auth.api.identity.BeginSignInRequest.PasskeysRequestOptions passkeyOptions = com.google.android.gms.auth.api.identity.BeginSignInRequest.PasskeysRequestOptions.builder().build();
        com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions passwordOptions = com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build();
        Objects.requireNonNull(passwordOptions, "null reference");
        String serverClientId = getString(com.gartazo.R.string.server_client_id);
        // checkNotEmpty throws IllegalArgumentException for an empty server client id, so a blank
        // resource value fails here, before any sign-in starts.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(serverClientId);
        // setFilterByAuthorizedAccounts(false) offers every Google account on the device, not only
        // accounts that have already authorized this app. The server client id sets which backend
        // the returned ID token is issued for.
        com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions idTokenOptions = com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(serverClientId).setFilterByAuthorizedAccounts(false).build();
        Objects.requireNonNull(idTokenOptions, "null reference");
        signInOptions = com.google.android.gms.auth.api.identity.BeginSignInRequest.builder().setPasswordRequestOptions(passwordOptions).setGoogleIdTokenRequestOptions(idTokenOptions).setPasskeysSignInRequestOptions(passkeyOptions).build();
        ((ImageView) binding.btnGoogle).setOnClickListener(new SocialFragmentClickListener(this, 4));
        ((ImageView) binding.btnTwitter).setOnClickListener(new SocialFragmentClickListener(this, 5));
        // Index 6 handles the continue-as-guest label, whose enabled state was set at the top of
        // this method.
        binding.tvCreateAccountLater.setOnClickListener(new SocialFragmentClickListener(this, 6));
        // Requests the remote configuration with no body; SocialFragmentObserver index 0 handles
        // the reply only while the view lifecycle is active.
        getNetworkUtils().requestObject(0, ApiConfig.CONFIG_URL, null, JsonObject.class).observe(getViewLifecycleOwner(), new SocialFragmentObserver(this, 0));
    }

    /**
     * Every branch starts the game through buildUserIntent; only a new user also finishes the host
     * activity.
     */
    @Override
    public void onCancel() {
        if (SocialFragmentPrefs.readBooleanPref(this, "User_ID", "isNewUser")) {
            buildUserIntent();
            requireActivity().finish();
        } else if (Objects.equals(getPrefManager().getPreference("User_ID", "lastLogout"), "GAME")) {
            buildUserIntent();
        } else {
            buildUserIntent();
        }
    }

    /** Rethrows checked exceptions (such as JSONException) unchanged from methods that cannot declare them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no ClassCastException occurs and a checked
        // exception leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }


    /**
     * Accessor used by the shared helper classes; it has the same null rule as getAppUtil.
     */
    public AppUtil getAppPreferences() {
        return getAppUtil();
    }

    /**
     * Not a plain getter: each call writes preferences, stores the payload and starts the game
     * activity.
     */
    public Intent getLaunchIntent() {
        return buildUserIntent();
    }

    /**
     * Accessor used by the shared helper classes; it has the same null rule as getPrefManager.
     */
    public PreferencesStore getUserPreferences() {
        return getPrefManager();
    }

    /**
     * Same contract as showLoadingDialog: true shows the dialog, false dismisses it.
     */
    public void showLoading(boolean show) {
        showLoadingDialog(show);
    }
}
