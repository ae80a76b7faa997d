package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.ui.login_signup.OnBoardingActivity;
import com.gartazo.ui.login_signup.LoginSignupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.signin.FacebookLogin;

/** Job 24 (and 11): Facebook sign-in from the app's own button, answered by Facebook's stand-in, against the stub backend. */
@RunWith(AppTestRunner.class)
public class FacebookSignInJobsTest {
    @Before
    public void backend() throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
    }

    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("User_ID", 0);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The registration screen, with its Facebook button tapped (the app launches Facebook's log-in). */
    private static LoginSignupActivity registrationFacebookTapped() {
        LoginSignupActivity a = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        BackOfficeSupport.click(a, R.id.register_text);
        AppTestSupport.waitFor(() -> a.navController.getCurrentDestination().getId() == R.id.registrationFragment);
        BackOfficeSupport.click(a, R.id.mcv_facebook);
        return a;
    }

    /** Job 24 on the registration screen: a known member signs in with Facebook and reaches the back office. */
    @Test
    public void facebookSignUpScreenLogsInKnownMember() {
        LoginSignupActivity a = registrationFacebookTapped();
        FacebookLogin.signIn(a, "Alice", "Left", "alice@stub.test");
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("1002", user().getString("user_id", ""));
    }

    /** Job 11: from the launcher, on the sign-in choices, a known member signs in with Facebook and the game opens with the session. */
    @Test
    public void socialScreenFacebookSignInLogsInKnownMember() {
        OnBoardingActivity a = OnboardingJobsTest.fromLauncher();
        BackOfficeSupport.click(a, R.id.btn_facebook);
        FacebookLogin.signIn(a, "Alice", "Left", "alice@stub.test");
        BackOfficeSupport.follow(a, MainUnityActivity.class);
        assertEquals("1002", user().getString("user_id", ""));
    }

    /** Job 24's cancel: closing Facebook's screen posts nothing and logs nobody in. */
    @Test
    public void cancelledFacebookSignInLogsNobodyIn() {
        LoginSignupActivity a = registrationFacebookTapped();
        FacebookLogin.cancel(a);
        ShadowLooper.idleMainLooper();
        assertNull(started());
        assertEquals("", user().getString("token", ""));
        assertEquals(R.id.registrationFragment, a.navController.getCurrentDestination().getId());
    }
}
