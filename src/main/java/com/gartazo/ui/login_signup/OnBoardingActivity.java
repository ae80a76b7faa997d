/*
 * Hosts the login and sign-up navigation graph and, on creation, uses stored "User_ID" and
 * "game_log" preference values to pick the starting point: the avatar screen, the username screen,
 * the game, or the graph's own start. Launching the game first requests a messaging token. It then
 * builds a JSON-style text of stored user, URL and logging values, passes it to MainUnityActivity
 * as an extra, saves a copy, and finishes this activity. Back presses either go to an optional
 * callback, pop the graph, or need a second press within two seconds to exit.
 */
package com.gartazo.ui.login_signup;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.TranslatedTextAppender;
import app.login.CallbackDispatcher;
import app.login.HiltComponentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import javax.inject.Inject;
import timber.log.Timber;


@AndroidEntryPoint
public final class OnBoardingActivity extends HiltComponentActivity {

    /**
     * Receives the activity fragment manager's back-stack count, so the current screen can handle
     * back itself on certain destinations.
     */
    public interface BackStackCallback {
        void onResult(int size);
    }

    /**
     * Set only by a successful token request in launchGame; if that request fails it stays unset,
     * and StringBuilder.append then writes the text "null" into the game payload.
     */
    public String DEVICE_TOKEN;
    public NavHostFragment navHostFragment;
    public NavController navController;
    /**
     * Not assigned in this class; while it is null, back on the callback destinations simply pops
     * the graph.
     */
    public BackStackCallback backStackCallback;
    /**
     * Armed by the first back press at the root and cleared 2000 ms later by a posted Handler
     * task.
     */
    public boolean isBackPressedOnce = false;
    /**
     * Threshold for the nav host's child back-stack count: above zero there is a graph screen to
     * return to.
     */
    public static final int DEFAULT_FLAG = 0;

    @Inject
    public PreferencesStore prefManager;

    @Inject
    public AppUtil appUtil;

    public final PreferencesStore getPrefManager() {
        return prefManager;
    }

    @Override
    public void onBackPressed() {

        // Read from the activity's own fragment manager, not the nav host's child manager tested
        // below; only this value reaches the callback.
        int prevFragmentSize = getSupportFragmentManager().getBackStackEntryCount();

        Timber.d("backStack: " + navHostFragment.getChildFragmentManager().getBackStackEntryCount());
        if (navHostFragment.getChildFragmentManager().getBackStackEntryCount() > DEFAULT_FLAG) {

            // The first else below pairs with the null check and the second with this destination
            // test, so any destination other than these five always pops.
            if (navController.getCurrentDestination().getId() == R.id.resetPasswordFragment || navController.getCurrentDestination().getId() == R.id.referralCodeFragment ||
                    navController.getCurrentDestination().getId() == R.id.usernameFragment || navController.getCurrentDestination().getId() == R.id.nameProfileFragment ||
                    navController.getCurrentDestination().getId() == R.id.avatarFragment)
                if (backStackCallback != null) {
                    Timber.d("backPressed");
                    backStackCallback.onResult(prevFragmentSize);
                } else {
                    Timber.d("popBackStack");
                    navController.popBackStack();
                }

            else {
                Timber.d("popBackStack");
                navController.popBackStack();
            }

        } else {
            // Example: a press at 0 ms shows the toast and arms the flag; another press at 1500 ms
            // calls finishAffinity; a press at 2500 ms finds the flag cleared and shows the toast
            // again.
            if (!isBackPressedOnce) {
                isBackPressedOnce = true;
                Toast.makeText(this, getString(R.string.press_back), Toast.LENGTH_LONG).show();
                new Handler().postDelayed(() -> isBackPressedOnce = false, 2000);
            } else {
                finishAffinity();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the window draw the status bar background so the color set next takes effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.trans));

        View view = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        Objects.requireNonNull(view, "rootView");
        setContentView((ConstraintLayout) view);

        new MainUnityActivity().onUnityPlayerQuitted();

        // Both fields must be set here before any back press, since onBackPressed dereferences
        // them without checks.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        assert navHostFragment != null;
        navController = navHostFragment.getNavController();

        // Routing happens only when a user id is stored and nextAction is exactly "NONE";
        // otherwise the graph's start destination stays shown.
        String playerId = getPrefManager().getString("User_ID", "user_id");

        if (playerId != null && !playerId.isEmpty() && Objects.equals(getPrefManager().getString("User_ID", "nextAction"), "NONE")) {

            // Boolean.parseBoolean is true only for "true" in any case, so a missing or other
            // value counts as false. New users go to the avatar screen if avatar_change is true,
            // else the username screen if user_Name is true, else the game.
            if (Boolean.parseBoolean(getPrefManager().getString("User_ID", "isNewUser"))) {
                if (Boolean.parseBoolean(getPrefManager().getString("User_ID", "avatar_change"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", getPrefManager().getString("User_ID", "imageUrl"));
                    assert navController != null;
                    navController.navigate(R.id.avatarFragment, bundle, null);
                } else if (Boolean.parseBoolean(getPrefManager().getString("User_ID", "user_Name"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", getPrefManager().getString("User_ID", "imageUrl"));
                    assert navController != null;
                    navController.navigate(R.id.usernameFragment, bundle, null);
                } else {
                    getPrefManager().saveString("game_log", "lastOpened", "GAME");
                    launchGame();
                }
            } else {
                // Returning users whose last screen was the game go straight back to it; otherwise
                // they follow the same avatar, username, game order.
                Timber.d("lastOpened" + getPrefManager().getString("game_log", "lastOpened"));

                if (Objects.equals(getPrefManager().getString("game_log", "lastOpened"), "GAME")) {
                    getPrefManager().saveString("game_log", "lastOpened", "GAME");
                    launchGame();
                } else {
                    if (Boolean.parseBoolean(getPrefManager().getString("User_ID", "avatar_change"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUrl", getPrefManager().getString("User_ID", "imageUrl"));
                        assert navController != null;
                        navController.navigate(R.id.avatarFragment, bundle, null);
                    } else if (Boolean.parseBoolean(getPrefManager().getString("User_ID", "user_Name"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUrl", getPrefManager().getString("User_ID", "imageUrl"));
                        assert navController != null;
                        navController.navigate(R.id.usernameFragment, bundle, null);
                    } else {
                        getPrefManager().saveString("game_log", "lastOpened", "GAME");
                        launchGame();
                    }
                }
            }
        }

        // A game launch above builds its intent only once its own token request has completed.
        fetchFcmToken();   //device token
    }

    /**
     * Makes its own token request and hands the result to a CallbackDispatcher bound to this
     * activity, separate from the request launchGame makes.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackDispatcher(this));
    }

    private void launchGame() {
        // The intent is built and started whether or not the token request succeeds. Finishing
        // afterwards removes this activity from the back stack.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DEVICE_TOKEN = task.getResult();
            }
            startActivity(createGameIntent());
            finish();
        });
    }

    public final Intent createGameIntent() {
        // Writes "Loc" = "Battle" to a separate preferences file; apply saves the value in the
        // background.
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Loc", "Battle");
        editor.apply();
        getPrefManager().saveString("game_log", "lastOpened", "GAME");
        Intent intent = new Intent(this, MainUnityActivity.class);

        // Assembles the payload field by field in a fixed key order, taking each value from the
        // preference store. TranslatedTextAppender gets the builder and the text that opens the
        // next field, so it both supplies the language value and continues the sequence.
        StringBuilder builder = new StringBuilder("{\n            \"vNo\": \"115\",\n            \"token\": \"");
        builder.append(getPrefManager().getString("User_ID", "token"));
        builder.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"");
        builder.append(DEVICE_TOKEN);
        builder.append("\",\n            \"langVersion\": \"");
        TranslatedTextAppender.append(appUtil, "LANG_Data", "LANG_VNO", builder, "\",\n            \"backOfficeEnabled\":\"");
        builder.append(getPrefManager().getString("URL", "back_office"));
        builder.append("\",\n            \"socketURL\": \"");
        builder.append(getPrefManager().getString("URL", "gameSocketUrl"));
        builder.append("\",\n            \"gameReader\": \"");
        builder.append(getPrefManager().getString("URL", "gameReader"));
        builder.append("\",\n            \"gameWriter\": \"");
        builder.append(getPrefManager().getString("URL", "Game_BASE_url"));
        builder.append("\",\n            \"affiliateReader\": \"");
        builder.append(getPrefManager().getString("URL", "READ_BASE"));
        builder.append("\",\n            \"affiliateWriter\": \"");
        builder.append(getPrefManager().getString("URL", "WRITE_BASE"));
        builder.append("\",\n            \"currentLanguage\": \"");
        builder.append(getPrefManager().getString("User_ID", "gameLang"));
        builder.append("\",\n            \"member-id\": \"");
        builder.append(getPrefManager().getString("User_ID", "member"));
        builder.append("\",\n            \"userId\": \"");
        builder.append(getPrefManager().getString("User_ID", "user_id"));
        builder.append("\",\n            \"userAvatar\": \"");
        builder.append(getPrefManager().getString("User_ID", "imageUrl"));
        builder.append("\",\n            \"langListVersion\": \"");
        TranslatedTextAppender.append(appUtil, "LANG_Data", "langListingVno", builder, "\",\n            \"userName\": \"");
        builder.append(getPrefManager().getString("User_ID", "userName"));
        builder.append("\",\n             \"isLoggingEnabled\": \"");
        builder.append(getPrefManager().getString("game_log", "isLoggingEnabled"));
        builder.append("\",\n                  \"sendLogsToServer\": \"");
        builder.append(getPrefManager().getString("game_log", "sendLogsToServer"));
        builder.append("\",\n                     \"saveLogsToFile\": \"");
        builder.append(getPrefManager().getString("game_log", "saveLogsToFile"));
        builder.append("\",\n                        \"UUID\": \"");
        builder.append(getPrefManager().getString("uuid", "uuid"));
        builder.append("\",  \n                          \"pwaURL\": \"");
        builder.append(getPrefManager().getString("URL", "PWA"));
        builder.append("\",\n                     \"isNewUser\": \"");
        // Stored "TRUE" gives "1"; a missing or any other value gives "0".
        String jsonData = builder.append(Boolean.parseBoolean(getPrefManager().getString("User_ID", "isNewUser")) ? "1" : "0")
                .append("\",\n        }").toString();
        intent.putExtra("userValues", jsonData);
        // Runs while the intent is built, before launchGame calls startActivity, to request the
        // slide transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        // The same payload is stored under "_USER_DATA_" in a group named from the package name
        // plus ".v2.playerprefs".
        getPrefManager().saveString(getPackageName() + ".v2.playerprefs", "_USER_DATA_", jsonData);
        return intent;
    }
}
