/*
 * Chooses where the user lands when the login and signup screen opens, and routes back presses
 * through its navigation graph. onCreate inflates the layout, takes the NavHostFragment's
 * controller, registers a destination listener and starts a push-token fetch. It then branches on
 * stored preferences: a stored user_id with isNewUser true sends a text payload of session values
 * to MainUnityActivity. Other stored users reach MainActivity or the email fragment depending on
 * isEmail, and users with no user_id launched with the fromBranch extra go to registration.
 * prefManager and appUtil must be set before onCreate, and onBackPressed and open rely on the
 * navController that onCreate assigns.
 */
package com.gartazo.ui.login_signup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainUnityActivity;

import app.login.CallbackDispatcher;
import app.login.DestinationChangedListener;
import app.login.InjectableActivity;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.TranslatedTextAppender;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSignupActivity extends InjectableActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned in onCreate from the host fragment's controller; onBackPressed and open dereference
     * it through checkNotNull, so they throw if called before onCreate has set it.
     */
    public NavController navController;

    /**
     * Found by id in onCreate; if the layout had no such fragment this stays null and the
     * getNavController call there throws.
     */
    public NavHostFragment navHostFragment;

    /**
     * Stays null until something assigns it; the new-user branch of onCreate reads the stored copy
     * when it is still null at that point.
     */
    public String deviceToken;

    /**
     * onCreate reads it through checkNotNull before branching, so a null here aborts onCreate with
     * an exception rather than falling through to any route.
     */
    public PreferencesStore prefManager;

    public AppUtil appUtil;

    @Override
    public void onBackPressed() {
        // Pops one graph entry only when the host holds more than one entry and the current screen
        // is not pinFragment. For example, with three entries on pinFragment, or a single entry
        // anywhere, the press goes to the dispatcher instead.
        Fragment hostFragment = this.navHostFragment;
        Intrinsics.checkNotNull(hostFragment);
        if (hostFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
            NavController controller = this.navController;
            Intrinsics.checkNotNull(controller);
            NavDestination currentDestination = controller.getCurrentDestination();
            Intrinsics.checkNotNull(currentDestination);
            if (currentDestination.getId() != R.id.pinFragment) {
                NavController backController = this.navController;
                Intrinsics.checkNotNull(backController);
                backController.popBackStack();
                return;
            }
        }

        // Registered back callbacks get the press first; with none enabled the dispatcher falls
        // back to the activity's default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with no parent, so setContentView supplies the root's layout parameters.
        View rootView = layoutInflater.inflate(R.layout.activity_login_signup, null, false);
        Objects.requireNonNull(rootView, "rootView");
        this.setContentView((ConstraintLayout) rootView);
        this.navHostFragment = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.fragment);
        View hostView;
        // Both branches end in IllegalArgumentException when the id names no view: requireViewById
        // throws it on level 28 and up, and the manual check throws the same type below that
        // level.
        if (Build.VERSION.SDK_INT >= 28) {
            hostView = this.requireViewById(R.id.fragment);
        } else {
            hostView = this.findViewById(R.id.fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController navController = this.navHostFragment.getNavController();
        // Stops onCreate with IllegalStateException when the host yields no controller, before any
        // routing below dereferences it.
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362613");
        }
        this.navController = navController;
        // Registered before the navigate calls further down, so the listener also sees the
        // destinations chosen during onCreate.
        navController.addOnDestinationChangedListener(new DestinationChangedListener(this));
        this.registerPushToken();
        PreferencesStore store = this.prefManager;
        Intrinsics.checkNotNull(store);
        // TextUtils.isEmpty treats null and "" alike, so a missing user_id takes the outer else
        // branch, where only the fromBranch extra can change the screen.
        if (!TextUtils.isEmpty(store.getStringValue("User_ID", "user_id"))) {
            PreferencesStore userStore = this.prefManager;
            Intrinsics.checkNotNull(userStore);
            // Boolean.parseBoolean is true only for "true" in any letter case; null, "1" or "yes"
            // all read as false and take the existing-user branch.
            if (Boolean.parseBoolean(userStore.getStringValue("User_ID", "isNewUser"))) {
                // Mode 0 is MODE_PRIVATE; apply writes the Loc value in the background without
                // blocking onCreate.
                SharedPreferences.Editor editor = this.getSharedPreferences("PREFERENCE_NAME", 0).edit();
                editor.putString("Loc", "Battle");
                editor.apply();
                PreferencesStore logStore = this.prefManager;
                if (logStore != null) {
                    logStore.saveString("game_log", "lastOpened", "GAME");
                }

                Intent intent = new Intent(this, MainUnityActivity.class);
                // User payload handed to the Unity activity
                StringBuilder builder = new StringBuilder("{\n            \"vNo\": \"115\",\n            \"token\": \"");
                // Each value below is appended straight into quotes with no escaping; a null (no
                // prefManager or no stored value) appends the text null, so a missing token yields
                // "token": "null".
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("User_ID", "token"));
                builder.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
                // The token fetch started above answers only after onCreate; until then the token
                // that Splash fetched and stored under "User_ID" stands in.
                if (this.deviceToken == null) this.deviceToken = this.getSharedPreferences("User_ID", 0).getString("deviceToken", null);
                // The cast to Object keeps a null token printing as null rather than failing.
                builder.append((Object) this.deviceToken);
                builder.append("\",\n            \"langVersion\": \"");
                TranslatedTextAppender.appendPref(this.getAppUtil(), "LANG_Data", "LANG_VNO", builder, "\",\n            \"backOfficeEnabled\":\"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("URL", "back_office"));
                builder.append("\",\n            \"socketURL\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("URL", "gameSocketUrl"));
                builder.append("\",\n            \"gameReader\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("URL", "gameReader"));
                builder.append("\",\n            \"gameWriter\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("URL", "Game_BASE_url"));
                builder.append("\",\n            \"affiliateReader\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("URL", "READ_BASE"));
                builder.append("\",\n            \"affiliateWriter\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("URL", "WRITE_BASE"));
                builder.append("\",\n            \"currentLanguage\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("User_ID", "gameLang"));
                builder.append("\",\n            \"member-id\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("User_ID", "member"));
                builder.append("\",\n            \"userId\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("User_ID", "user_id"));
                builder.append("\",\n            \"userAvatar\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("User_ID", "imageUrl"));
                builder.append("\",\n            \"langListVersion\": \"");
                TranslatedTextAppender.appendPref(this.getAppUtil(), "LANG_Data", "langListingVno", builder, "\",\n            \"userName\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("User_ID", "userName"));
                builder.append("\",\n             \"isLoggingEnabled\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("game_log", "isLoggingEnabled"));
                builder.append("\",\n                  \"sendLogsToServer\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("game_log", "sendLogsToServer"));
                builder.append("\",\n                     \"saveLogsToFile\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("game_log", "saveLogsToFile"));
                builder.append("\",\n                        \"UUID\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("uuid", "uuid"));
                builder.append("\",  \n                          \"pwaURL\": \"");
                builder.append(this.prefManager == null ? null : this.prefManager.getStringValue("URL", "PWA"));
                builder.append("\",\n                     \"isNewUser\": \"");
                // Inside this branch isNewUser was already parsed as true, so the same stored
                // value appends 1 here; the builder is then closed off and frozen into the string
                // handed on below.
                String userValues = builder.append(Boolean.parseBoolean(this.prefManager != null ? this.prefManager.getStringValue("User_ID", "isNewUser") : null) ? "1" : "0").append("\",\n        }").toString();
                // MainUnityActivity receives the whole payload as one string extra under
                // userValues.
                intent.putExtra("userValues", userValues);
                this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                PreferencesStore playerPrefs = this.prefManager;
                if (playerPrefs != null) {
                    // The same payload is also stored under _USER_DATA_ in a file named after the
                    // package, for example p.v2.playerprefs for package name p, but only when
                    // prefManager is non-null.
                    playerPrefs.saveString(Intrinsics.stringPlus(this.getPackageName(), ".v2.playerprefs"), "_USER_DATA_", userValues);
                }
                // Unlike the MainActivity routes, this path does not call finish, so this activity
                // stays beneath the new one.
                this.startActivity(intent);
            } else {
                PreferencesStore emailStore = this.prefManager;
                // A null or empty isEmail goes straight to MainActivity. A stored value is read
                // again through getAppUtil, and only one that parses as true also goes to
                // MainActivity; "false" or any other text opens emailNewFragment.
                String isEmail = emailStore == null ? null : emailStore.getStringValue("User_ID", "isEmail");
                if (isEmail == null || isEmail.length() == 0) {
                    this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
                    // finish removes this screen, so back from MainActivity does not return to
                    // login.
                    this.finish();
                } else if (!Boolean.parseBoolean(this.getAppUtil().getPref("User_ID", "isEmail"))) {
                    NavController emailController = this.navController;
                    Intrinsics.checkNotNull(emailController);
                    emailController.navigate(R.id.emailNewFragment, null, null);
                } else {
                    this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
                    this.finish();
                }
            }
        } else if (this.getIntent().getBooleanExtra("fromBranch", false)) {
            NavController registrationController = this.navController;
            Intrinsics.checkNotNull(registrationController);
            registrationController.navigate(R.id.registrationFragment, null, null);
        }
    }

    /**
     * Navigates to mainMenu with the id of the screen shown at the time stored under
     * lastDestination. It throws if the controller has no current destination.
     */
    public final void open(MenuItem item) {
        Bundle arguments = new Bundle();
        NavController controller = this.navController;
        Intrinsics.checkNotNull(controller);
        NavDestination currentDestination = controller.getCurrentDestination();
        Intrinsics.checkNotNull(currentDestination);
        arguments.putInt("lastDestination", currentDestination.getId());
        NavController menuController = this.navController;
        Intrinsics.checkNotNull(menuController);
        menuController.navigate(R.id.mainMenu, arguments, null);
    }

    public final void registerPushToken() {
        // The token arrives asynchronously, and the CallbackDispatcher built with this activity is
        // what receives the completed task.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackDispatcher(this));
    }

    /**
     * Acts as a late-initialised property. Reading it before appUtil is set throws
     * UninitializedPropertyAccessException naming appUtil, and the throw null after that call is
     * never reached.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return appUtil;
    }
}
