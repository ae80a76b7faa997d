package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.ui.login_signup.LoginSignupActivity;
import com.gartazo.ui.login_signup.OnBoardingActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.signin.GoogleOneTap;

/** Google One Tap sign-in (jobs 11, 24 and 42): the app's Google button, Google's answer from the stand-in, the stub backend. */
@RunWith(AppTestRunner.class)
@Config(shadows = GoogleOneTap.class)
public class GoogleSignInJobsTest {
    @Before
    public void backend() throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
    }

    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("User_ID", 0);
    }

    /** Taps the screen's Google button and waits for the One Tap sheet the app opens. */
    private static void tapGoogle(Activity a, int button) {
        AppTestSupport.waitFor(() -> a.findViewById(button) != null);
        ShadowToast.reset();
        BackOfficeSupport.click(a, button);
        AppTestSupport.waitFor(() -> shadowOf(a).getLastIntentSenderRequest() != null || ShadowToast.getTextOfLatestToast() != null);
    }

    /** Job 11: from the launcher, a new player signs in with Google on the sign-in choices and is asked for a sponsor. */
    @Test
    public void googleSignInOfNewPlayerAsksForSponsor() throws Exception {
        OnBoardingActivity a = OnboardingJobsTest.fromLauncher();
        tapGoogle(a, R.id.btn_google);
        GoogleOneTap.signIn(a, "gina@gmail.test", "Gina Google");
        AppTestSupport.waitFor(() -> a.navController.getCurrentDestination().getId() == R.id.referralCodeFragment);
    }

    /** Job 24: a known member logs in with Google on the log-in screen; the app opens the game with the member's session. */
    @Test
    public void googleLogInOfMemberOpensGame() throws Exception {
        LoginSignupActivity a = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        tapGoogle(a, R.id.mcv_google);
        GoogleOneTap.signIn(a, "alice@stub.test", "Alice Left");
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainUnityActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1002", user().getString("user_id", ""));
        assertTrue(game.getStringExtra("userValues").contains(user().getString("token", "-")));
    }

    /** Job 24's cancelled path: the user closes Google's sheet (status 16); nothing is posted and the screen stays. */
    @Test
    public void closedGoogleSheetLogsNobodyIn() throws Exception {
        LoginSignupActivity a = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        tapGoogle(a, R.id.mcv_google);
        GoogleOneTap.close(a);
        for (int i = 0; i < 20; i++) AppTestSupport.waitFor(() -> true);
        assertEquals(R.id.loginFragment, a.navController.getCurrentDestination().getId());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(user().getString("token", "").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** Job 42: from the log-in screen, the bonuses' avatar opens the profile; the member connects a Google account there; the backend now holds it. */
    @Test
    public void profileConnectsGoogleAccount() throws Exception {
        MainActivity main = BackOfficeSupport.logInOnScreen("alice@stub.test");
        BackOfficeSupport.click(main, R.id.btn_bonuses);
        com.gartazo.activity.BonusesActivity a = BackOfficeSupport.follow(main, com.gartazo.activity.BonusesActivity.class);
        AppTestSupport.waitFor(() -> a.findViewById(R.id.siv_balance_user) != null);
        BackOfficeSupport.click(a, R.id.siv_balance_user);
        AppTestSupport.waitFor(() -> BackOfficeSupport.destination(a) == R.id.blackProfileFragment);
        BackOfficeSupport.waitForText(BackOfficeSupport.current(a), "Alice");
        tapGoogle(a, R.id.ctv_google);
        GoogleOneTap.signIn(a, "alice.left@gmail.test", "Alice Left");
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your google account is connected", ShadowToast.getTextOfLatestToast());
        assertFalse(BackOfficeSupport.call("GET", "user/" + BackOfficeSupport.pref("User_ID", "user_id") + "/setting", null)
                .getAsJsonObject().get("googleId").getAsString().isEmpty());
    }
}
