/*
 * Hosts the Unity player and, when the player unloads, acts on a command string that the Unity
 * side stored earlier through showMainActivity under the nativeIntent preference. onCreate builds
 * the preference store and utility helpers that the unload handler relies on, so it must run
 * before any unload. The unload handler compares the stored command while ignoring case. Depending
 * on the command, it sets flags and opens the onboarding screen, wipes the stored user data,
 * records a logout or closes the task's activities. An empty or unknown command does nothing.
 */
package com.gartazo.activity;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import kotlin.text.StringsKt;

import com.company.product.OverrideUnityActivity;
import com.gartazo.R;
import com.gartazo.ui.login_signup.OnBoardingActivity;


import java.util.Set;

import app.core.AppUtil;
import app.core.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;


public final class MainUnityActivity extends OverrideUnityActivity {
    public PreferencesStore preferenceStore;
    public AppUtil appUtil;

    @Override
    public void onCreate(Bundle judul) {
        super.onCreate(judul);
        Intent intent = getIntent();
        appUtil = new AppUtil(this);
        preferenceStore = new PreferencesStore(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest intent instead of
        // the one that first launched the activity.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onUnityPlayerQuitted() {
        super.onUnityPlayerQuitted();
        Timber.Forest.d("Quitted");
    }

    @SuppressLint({"SuspiciousIndentation"})
    @Override
    public void onUnityPlayerUnloaded() {
        Timber.Forest.d("Unloaded");
        Set<String> logout = null;
        // Reads the command saved by showMainActivity. StringsKt.equals with ignoreCase true
        // matches any letter case, so "logout" matches "LOGOUT", and a null value matches none of
        // the branches.
        String value = preferenceStore.getStringValue("User_ID", "nativeIntent");
        if (StringsKt.equals(value, "AVATAR_EDIT", true)) {
            preferenceStore.saveString("game_log", "lastOpened", "AFFILIATE");
            // Clearing nativeIntent keeps a later unload from running this edit flow again.
            preferenceStore.saveString("User_ID", "nativeIntent", "");
            preferenceStore.saveString("User_ID", "avatar_change", "true");
            Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            startActivity(intent);
        } else if (StringsKt.equals(value, "USERNAME_EDIT", true)) {
            preferenceStore.saveString("game_log", "lastOpened", "AFFILIATE");
            preferenceStore.saveString("User_ID", "nativeIntent", "");
            preferenceStore.saveString("User_ID", "user_Name", "true");
            Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            startActivity(intent);
        } else if (StringsKt.equals(value, "DELETE_ACCOUNT", true)) {
            Context appContext = getApplicationContext();
            // Empties the whole User_ID preferences file through the platform API; apply writes
            // the change asynchronously.
            SharedPreferences sharedPref = appContext.getSharedPreferences("User_ID", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.clear();
            editor.apply();
            Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
            if (appUtil != null) {
                // Copies the pre-registration language, language name and alpha values back into
                // the active keys after the user data has been wiped.
                appUtil.savePref("LANG_Data", "LANG", appUtil.getPref("LANG_Data", "LANG_PRE_REGISTRATION"));
                appUtil.savePref("LANG_Data", "LANG_Name", appUtil.getPref("LANG_Data", "LANG_Name_PRE"));
                appUtil.savePref("LANG_Data", "alpha", appUtil.getPref("LANG_Data", "alpha_pre"));
            }
            recreate();
            startActivity(intent);
        } else if (StringsKt.equals(value, "ONBOARDING", true)) {
            preferenceStore.saveString("GuestUser", "isFromGame", "true");
            preferenceStore.saveString("User_ID", "nativeIntent", "");
            // parseBoolean is true only for "true" in any case, so a missing value (null) counts
            // as an existing user and leads to onboarding.
            if (Boolean.parseBoolean(preferenceStore.getStringValue("User_ID", "isNewUser"))) {
                finishAffinity();
            } else {
                Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                startActivity(intent);
            }
        } else if (StringsKt.equals(value, "LOGOUT", true)) {
            preferenceStore.saveString("game_log", "lastOpened", "GAME");
            // Reads user_id and adds it to the logged-out set before the User_ID preferences are
            // cleared further down. A null set is stored back unchanged.
            logout = preferenceStore.getStringSet("LoggedOt", "loggedOutUser");
            if (logout != null) {
                logout.add(preferenceStore.getStringValue("User_ID", "user_id"));
            }
            preferenceStore.putStringSet("LoggedOt", "loggedOutUser", logout);
            Context appContext = getApplicationContext();
            SharedPreferences sharedPref = appContext.getSharedPreferences("User_ID", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.clear();
            editor.apply();
            Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
            if (appUtil != null) {
                appUtil.savePref("LANG_Data", "LANG", appUtil.getPref("LANG_Data", "LANG_PRE_REGISTRATION"));
                appUtil.savePref("LANG_Data", "LANG_Name", appUtil.getPref("LANG_Data", "LANG_Name_PRE"));
                appUtil.savePref("LANG_Data", "alpha", appUtil.getPref("LANG_Data", "alpha_pre"));
            }
            startActivity(intent);
        } else if (StringsKt.equals(value, "BACKOFFICE", true)) {
            // Both branches call finishAffinity, which ends this activity and the ones below it in
            // the task that share its affinity.
            if (Boolean.parseBoolean(preferenceStore.getStringValue("User_ID", "isNewUser"))) {
                finishAffinity();
            } else {
                finishAffinity();
            }
        }
    }

    @Override
    public void showMainActivity(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Only stores the command. Nothing happens until onUnityPlayerUnloaded reads it, and a
        // second call before then overwrites the earlier value.
        preferenceStore.saveString("User_ID", "nativeIntent", str);
    }
}
