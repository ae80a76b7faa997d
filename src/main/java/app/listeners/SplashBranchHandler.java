/*
 * Splash-screen callbacks for two async results: a token task and Branch session initialisation. A
 * successful non-null token becomes the splash's API key and, when AppUtil is present, is stored
 * as deviceToken; any other result calls onTokenUnavailable. The Branch result decides whether the
 * splash's onboarding intent is redirected to sign-up, with fromBranch set to match.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.gartazo.activity.Splash;
import com.gartazo.ui.login_signup.LoginSignupActivity;

import app.core.AppUtil;
import app.core.PreferencesStore;

import io.branch.referral.Branch;

import io.branch.referral.BranchError;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Branch and Firebase token handlers for the splash screen
 */
public final class SplashBranchHandler implements Branch.BranchReferralInitListener, com.google.android.gms.tasks.OnCompleteListener<String> {
    public final Splash splash;

    /**
     * The int argument is ignored; only the splash is kept.
     */
    public SplashBranchHandler(Splash splash, int unused) {
        this.splash = splash;
    }

    // Firebase token retrieval
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<String> task) {
        Splash splash = this.splash;
        if (!task.isSuccessful()) {
            splash.onTokenUnavailable();
        } else if (task.getResult() != null) {
            String token = task.getResult();
            splash.setApiKey(token);
            AppUtil appUtil = splash.appUtil;
            if (appUtil != null) {
                appUtil.updateField("User_ID", "deviceToken", token);
            }
        } else {
            splash.onTokenUnavailable();
        }
    }

    // Branch deep link handling
    @Override
    public void onInitFinished(JSONObject referringParams, BranchError error) {
        Splash splash = this.splash;
        // Example: params with loginReferral "ABC" and no error take this branch. A missing or
        // empty loginReferral, an error, or null params all fall to the else branch.
        if (error == null && referringParams != null && !TextUtils.isEmpty(referringParams.optString("loginReferral", ""))) {
            PreferencesStore store = splash.userPreferences;
            // userPreferences and onBoardingIntent must already be set on the splash, or these
            // checks throw.
            kotlin.jvm.internal.Intrinsics.checkNotNull(store);
            store.saveValue("MyREF", "MyREF", referringParams.optString("loginReferral", ""));
            PreferencesStore templateStore = splash.userPreferences;
            kotlin.jvm.internal.Intrinsics.checkNotNull(templateStore);
            templateStore.saveValue("", "", referringParams.optString("templateId", ""));
            Intent intent = splash.onBoardingIntent;
            kotlin.jvm.internal.Intrinsics.checkNotNull(intent);
            // A referral link opens sign-up: LoginSignupActivity reads fromBranch and shows its registration screen.
            intent.setClass(splash, LoginSignupActivity.class);
            intent.putExtra("fromBranch", true);
        } else {
            // The intent keeps whatever target it already had; only fromBranch false is added.
            Intent intent = splash.onBoardingIntent;
            kotlin.jvm.internal.Intrinsics.checkNotNull(intent);
            intent.putExtra("fromBranch", false);
        }
        // Logs the referral, or "null" when params are null.
        Log.v("Branch", String.valueOf(referringParams == null ? null : referringParams.optString("loginReferral", "")));
    }
}
