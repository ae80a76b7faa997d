package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.activity.Splash;
import com.gartazo.ui.login_signup.LoginSignupActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui2.CountryPickerFrag;
import stub.backend.StubBackend;
import stub.signin.BranchLinks;

/** Jobs 22-31: log-in and sign-up in LoginSignupActivity's graph, against the stub backend. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {
    @Before
    public void backend() throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
    }

    private static LoginSignupActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginSignupActivity.class, intent).setup().get();
    }

    private static int at(LoginSignupActivity a) {
        return a.navController.getCurrentDestination().getId();
    }

    /** Waits until the screen leaves `from` (or a toast shows since the last tap), then lets the new screen settle. */
    private static void leave(LoginSignupActivity a, int from) {
        AppTestSupport.waitFor(() -> at(a) != from || ShadowToast.getTextOfLatestToast() != null);
    }

    private static void type(LoginSignupActivity a, int id, String text) {
        BackOfficeSupport.type(a.findViewById(id), text);
    }

    private static void click(LoginSignupActivity a, int id) {
        ShadowToast.reset();
        BackOfficeSupport.click(a, id);
    }

    /** The screen's Facebook, Google and Twitter buttons show on screen with their art (the word is in it). */
    private static void socialButtonsShow(LoginSignupActivity a) {
        for (int button : new int[]{R.id.btn_facebook, R.id.btn_google, R.id.btn_twitter}) {
            assertNotNull(ScreenSupport.assertOnScreen((android.widget.ImageView) a.findViewById(button)).getDrawable());
        }
    }

    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("User_ID", 0);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Job 22: a member who logged in on this phone opens the log-in screen again and goes straight to the back office. */
    @Test
    public void storedSessionResumesInBackOffice() {
        BackOfficeSupport.logInOnScreen("alice@stub.test");
        while (started() != null) ;
        LoginSignupActivity a = open(null);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** Job 31: a member whose session has no email is asked for one (titled, with the notice); the emailed code saves it. */
    @Test
    public void memberWithoutEmailAddsOne() {
        StartJobsTest.pickServerAndWait(StartJobsTest.startSplash()); // the launcher stores the backend's texts
        logIn(open(null), "alice@stub.test");
        user().edit().putString("isEmail", "false").commit(); // as a phone or social member's session stores it
        LoginSignupActivity a = open(null);
        assertEquals(R.id.emailNewFragment, at(a));
        for (int[] shown : new int[][]{{R.id.tv_title, R.string.add_new_login_method}, {R.id.info_text, R.string.infoText}, {R.id.button_getcode, R.string.continue1}}) {
            assertEquals(a.getString(shown[1]), ((TextView) a.findViewById(shown[0])).getText().toString());
        }
        socialButtonsShow(a);
        type(a, R.id.et_email, "alice.new@stub.test");
        click(a, R.id.button_getcode_email);
        leave(a, R.id.emailNewFragment);
        assertEquals(R.id.otp_verification, at(a));
        type(a, R.id.et_code, StubBackend.lastOtp("alice.new@stub.test"));
        click(a, R.id.btn_verify);
        leave(a, R.id.otp_verification);
        assertEquals("Your email is saved", ShadowToast.getTextOfLatestToast());
    }

    private static void logIn(LoginSignupActivity a, String email) {
        type(a, R.id.et_email, email);
        type(a, R.id.password_email, StubBackend.PASSWORD);
        click(a, R.id.button_getcode_email);
        AppTestSupport.waitFor(() -> !user().getString("token", "").isEmpty());
    }

    /** Job 23: a member logs in by email and password and reaches the back office. */
    @Test
    public void emailLogInOpensBackOffice() {
        LoginSignupActivity a = open(null);
        socialButtonsShow(a);
        logIn(a, "alice@stub.test");
        assertEquals("1002", user().getString("user_id", ""));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Job 23 by phone: a member who has an e-mail picks the country, types phone and password on the phone tab and reaches the back office. */
    @Test
    public void phoneLogInOpensBackOffice() {
        LoginSignupActivity a = open(null);
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        click(a, R.id.country_click);
        AppTestSupport.waitFor(() -> true);
        CountryPickerFrag picker = BackOfficeSupport.waitForFragment(a.getSupportFragmentManager(), CountryPickerFrag.class);
        ((TextView) picker.requireView().findViewById(R.id.editTextSearch)).setText("United States");
        android.view.View countries = picker.requireView().findViewById(R.id.country_name);
        BackOfficeSupport.waitForText(countries, "United States");
        BackOfficeSupport.clickText(countries, "United States");
        type(a, R.id.phone_number, "5550100");
        type(a, R.id.password, StubBackend.PASSWORD);
        click(a, R.id.button_getcode);
        BackOfficeSupport.follow(a, MainActivity.class);
        assertEquals(String.valueOf(StubBackend.ids(StubBackend.SPONSOR_EMAIL)[0]), user().getString("user_id", ""));
        assertTrue(a.isFinishing());
    }

    /** Job 23 by phone: the country list that the phone tab's country field opens shows each country with its flag. */
    @Test
    public void phoneCountryListShowsAFlagPerCountry() {
        LoginSignupActivity a = open(null);
        BackOfficeSupport.tap(((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).view);
        BackOfficeSupport.click(a, R.id.country_click);
        CountryPickerFrag picker = BackOfficeSupport.waitForFragment(a.getSupportFragmentManager(), CountryPickerFrag.class);
        android.view.ViewGroup rows = picker.requireView().findViewById(R.id.country_name);
        BackOfficeSupport.waitForText(rows, "Afghanistan");
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View row = rows.getChildAt(i);
            assertTrue(((TextView) row.findViewById(R.id.count_name)).getText() + " has no flag",
                    ((android.widget.ImageView) row.findViewById(R.id.image)).getDrawable() != null);
        }
    }

    /** Job 23's error path: a wrong password, tried once, shows the server's message and logs nobody in. */
    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginSignupActivity a = open(null);
        type(a, R.id.et_email, "alice@stub.test");
        type(a, R.id.password_email, "NotThePassword1");
        click(a, R.id.button_getcode_email);
        leave(a, R.id.loginFragment);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.loginFragment, at(a));
        assertTrue(user().getString("token", "").isEmpty());
    }

    /**
     * Jobs 2, 25, 26, 29 and 30, as a new user goes through them: a referral link opens sign-up; email, the
     * sponsor's code, the emailed code, a password, the name, then the username opens the game.
     */
    @Test
    public void referralLinkSignUpReachesGame() throws Exception {
        Splash splash = StartJobsTest.openLink(aliceLink());
        StartJobsTest.pickServerAndWait(splash);
        LoginSignupActivity a = BackOfficeSupport.follow(splash, LoginSignupActivity.class);
        assertEquals(R.id.registrationFragment, at(a));
        type(a, R.id.et_email, "newbie@stub.test");
        click(a, R.id.button_getcode);
        AppTestSupport.waitFor(() -> at(a) == R.id.referral_code && a.findViewById(R.id.button_continue) != null
                && a.findViewById(R.id.button_continue).isEnabled());
        assertEquals("ALICE", ((TextView) a.findViewById(R.id.referral_code)).getText().toString());
        click(a, R.id.button_continue);
        leave(a, R.id.referral_code);
        assertEquals(R.id.verifyEmailFragment, at(a));
        type(a, R.id.et_code, StubBackend.lastOtp("newbie@stub.test"));
        click(a, R.id.btn_verify);
        leave(a, R.id.verifyEmailFragment);
        assertEquals(R.id.setPasswordFragment, at(a));
        assertEquals("1010", user().getString("user_id", ""));
        type(a, R.id.password, "N3wPassword!");
        type(a, R.id.conf_password, "N3wPassword!");
        click(a, R.id.btn_done);
        leave(a, R.id.setPasswordFragment);
        assertEquals("Your password is set", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nameFragment, at(a));
        type(a, R.id.et_first_name, "Nina");
        type(a, R.id.et_last_name, "Newbie");
        click(a, R.id.button_getcode); // the first tap arms the button (NameClickListener 1), the second sends
        click(a, R.id.button_getcode);
        leave(a, R.id.nameFragment);
        assertEquals(R.id.username, at(a));
        type(a, R.id.et_username, "nina_new");
        AppTestSupport.waitFor(() -> a.findViewById(R.id.button_getcode).isEnabled());
        click(a, R.id.button_getcode);
        BackOfficeSupport.follow(a, MainUnityActivity.class);
        assertEquals("Nina Newbie", user().getString("name", ""));
        assertEquals("nina_new", user().getString("userName", ""));
    }

    /** Alice's referral link, served by the Branch stand-in. */
    private static String aliceLink() throws Exception {
        BranchLinks.serve();
        return BackOfficeSupport.call("PATCH", "user/login/email", "{\"email\":\"alice@stub.test\",\"password\":\""
                + StubBackend.PASSWORD + "\"}", null).getAsJsonObject().get("referralLink").getAsString();
    }

    /** Job 2 again: the player who signed up on the link opens it once more; the game gets the phone's push token. */
    @Test
    public void newPlayerOpeningTheLinkAgainGivesTheGameThePushToken() throws Exception {
        referralLinkSignUpReachesGame();
        Splash splash = StartJobsTest.openLink(aliceLink());
        StartJobsTest.pickServerAndWait(splash);
        AppTestSupport.waitFor(() -> { BackOfficeSupport.frames(); return splash.isFinishing(); }); // the texts are stored already: the splash's 3 s start
        LoginSignupActivity a = BackOfficeSupport.follow(splash, LoginSignupActivity.class);
        String values = BackOfficeSupport.follow(a, MainUnityActivity.class).getIntent().getStringExtra("userValues");
        assertTrue(values, values.contains("\"deviceToken\": \"device-token\""));
    }

    /** Job 25 from the log-in screen: sign up; the sponsor's code typed shows "Your referrer is alice"; the account is registered under her. */
    @Test
    public void typedReferralCodeShowsTheReferrerAndSetsTheSponsor() throws Exception {
        LoginSignupActivity a = open(null);
        click(a, R.id.register_text);
        AppTestSupport.waitFor(() -> at(a) == R.id.registrationFragment);
        type(a, R.id.et_email, "typed.code@stub.test");
        click(a, R.id.button_getcode);
        AppTestSupport.waitFor(() -> at(a) == R.id.referral_code);
        type(a, R.id.referral_code, "ALICE");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppTestSupport.waitFor(() -> a.findViewById(R.id.button_continue).isEnabled());
        assertTrue(AppTestSupport.visibleTexts(a).toString(), AppTestSupport.visibleTexts(a).contains("Your referrer is alice. Tap continue to confirm"));
        assertTrue(AppTestSupport.visibleTexts(a).toString(), AppTestSupport.visibleTexts(a).stream().noneMatch(t -> t.contains("Error")));
        click(a, R.id.button_continue);
        leave(a, R.id.referral_code);
        assertEquals(R.id.verifyEmailFragment, at(a));
        type(a, R.id.et_code, StubBackend.lastOtp("typed.code@stub.test"));
        click(a, R.id.btn_verify);
        leave(a, R.id.verifyEmailFragment);
        assertEquals("ALICE", BackOfficeSupport.call("GET", "team/upline", null).getAsJsonArray().get(0).getAsJsonObject().get("referralCode").getAsString());
    }

    /** Jobs 27, 28 and 29: forgot password sends a code; the code opens the new-password screen; back to log-in. */
    @Test
    public void forgotPasswordResetsByCode() {
        LoginSignupActivity a = open(null);
        click(a, R.id.forgot_password);
        AppTestSupport.waitFor(() -> at(a) == R.id.forgotPasswordFragment);
        type(a, R.id.et_email, "alice@stub.test");
        click(a, R.id.btn_submit);
        leave(a, R.id.forgotPasswordFragment);
        assertEquals(R.id.otp_verification, at(a));
        type(a, R.id.et_code, StubBackend.lastOtp("alice@stub.test"));
        click(a, R.id.btn_verify);
        leave(a, R.id.otp_verification);
        assertEquals(R.id.setPasswordFragment, at(a));
        type(a, R.id.password, "N3wPassword!");
        type(a, R.id.conf_password, "N3wPassword!");
        click(a, R.id.btn_done);
        leave(a, R.id.setPasswordFragment);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.loginFragment, at(a));
    }

    /** Job 25: a sponsor's code typed, then "Sign in" tapped before the code is checked: the log-in screen opens and stays. */
    @Test
    public void signInTappedRightAfterTypingACodeOpensLogIn() throws Exception {
        LoginSignupActivity a = open(null);
        click(a, R.id.register_text);
        AppTestSupport.waitFor(() -> at(a) == R.id.registrationFragment);
        type(a, R.id.et_email, "quick.leave@stub.test");
        click(a, R.id.button_getcode);
        AppTestSupport.waitFor(() -> at(a) == R.id.referral_code && a.findViewById(R.id.account) != null);
        type(a, R.id.referral_code, "ALICE");
        click(a, R.id.account);
        leave(a, R.id.referral_code);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(R.id.loginFragment, at(a));
    }
}
