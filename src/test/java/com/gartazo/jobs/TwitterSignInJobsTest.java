package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.ui.login_signup.LoginSignupActivity;
import com.gartazo.ui.login_signup.OnBoardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.login.TwitterLoginFragment;
import stub.signin.TwitterLogin;

/** Job 24 (and 11): Twitter sign-in from the app's own button, answered by Twitter's stand-in, against the stub backend. */
@RunWith(AppTestRunner.class)
public class TwitterSignInJobsTest {
    @Before
    public void backend() throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
    }

    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("User_ID", 0);
    }

    private static int at(FragmentActivity a) {
        return NavHostFragment.findNavController(a.getSupportFragmentManager().getFragments().get(0)).getCurrentDestination().getId();
    }

    private static boolean twitterPageShown(FragmentActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().anyMatch(nav -> nav.getChildFragmentManager().getFragments()
                .stream().anyMatch(f -> f.getChildFragmentManager().findFragmentByTag("twitterLogin") instanceof TwitterLoginFragment));
    }

    /** The log-in screen, with its Twitter button tapped and Twitter's sign-in page shown. */
    private static LoginSignupActivity logInTwitterTapped() {
        LoginSignupActivity a = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        BackOfficeSupport.click(a, R.id.mcv_twitter);
        AppTestSupport.waitFor(() -> twitterPageShown(a));
        return a;
    }

    /** Job 24 on the log-in screen: an unknown player approves on Twitter, is signed up and asked for a username. */
    @Test
    public void twitterLogInSignsUpNewPlayer() {
        LoginSignupActivity a = logInTwitterTapped();
        TwitterLogin.approve(a, "tweeter");
        AppTestSupport.waitFor(() -> at(a) != R.id.loginFragment);
        assertEquals(R.id.username, at(a));
        assertFalse(user().getString("token", "").isEmpty());
    }

    /** Job 11: from the launcher, on the sign-in choices, an unknown player approves on Twitter and is asked for a sponsor's referral code. */
    @Test
    public void socialScreenTwitterSignInAsksNewPlayerForReferral() {
        OnBoardingActivity a = OnboardingJobsTest.fromLauncher();
        AppTestSupport.waitFor(() -> a.findViewById(R.id.btn_twitter).isShown());
        BackOfficeSupport.click(a, R.id.btn_twitter);
        AppTestSupport.waitFor(() -> twitterPageShown(a));
        TwitterLogin.approve(a, "tweeter");
        AppTestSupport.waitFor(() -> at(a) != R.id.socialFragment);
        assertEquals(R.id.referralCodeFragment, at(a));
    }

    /** The address Twitter's sign-in page shows in the app's web view. */
    private static String twitterPageAddress(FragmentActivity a) {
        return shadowOf((WebView) BackOfficeSupport.waitForFragment(a.getSupportFragmentManager(), TwitterLoginFragment.class).requireView()).getLastLoadedUrl();
    }

    /** Job 24 with the device turned while Twitter's page shows: the page comes back with the same sign-in address. */
    @Test
    public void twitterPageComesBackAfterRotation() {
        ActivityController<LoginSignupActivity> controller = Robolectric.buildActivity(LoginSignupActivity.class).setup();
        BackOfficeSupport.click(controller.get(), R.id.mcv_twitter);
        AppTestSupport.waitFor(() -> twitterPageShown(controller.get()));
        String page = twitterPageAddress(controller.get());
        LoginSignupActivity a = controller.recreate().get();
        AppTestSupport.waitFor(() -> twitterPageShown(a));
        assertEquals(page, twitterPageAddress(a));
    }

    /** Job 24's cancel: denying on Twitter's page closes it, posts nothing and logs nobody in. */
    @Test
    public void deniedTwitterSignInLogsNobodyIn() {
        LoginSignupActivity a = logInTwitterTapped();
        TwitterLogin.deny(a);
        ShadowLooper.idleMainLooper();
        assertFalse(twitterPageShown(a));
        assertNull(user().getString("token", null));
        assertEquals(R.id.loginFragment, at(a));
    }
}
