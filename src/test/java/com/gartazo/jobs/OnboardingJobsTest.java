package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import android.view.View;
import android.widget.TextView;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.ui.login_signup.OnBoardingActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stub.backend.StubBackend;

/** The onboarding graph of OnBoardingActivity (jobs 10-21), run as a new user against the stub backend. */
@RunWith(AppTestRunner.class)
public class OnboardingJobsTest {
    private OnBoardingActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStubBackend();
        storePushToken();
    }

    /**
     * The push token a device already holds in Firebase Messaging's store. Without one, the screens' token
     * fetch (which asks again at once on failure) spins against the unreachable Firebase servers.
     */
    static void storePushToken() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", "{\"token\":\"device-token\",\"appVersion\":\""
                        + version + "\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
    }

    private OnBoardingActivity start() {
        return activity = fromLauncher();
    }

    /** The launcher (Splash, server picked) opens the sign-in choices; returns them once their buttons show. */
    static OnBoardingActivity fromLauncher() {
        com.gartazo.activity.Splash splash = StartJobsTest.startSplash();
        StartJobsTest.pickServerAndWait(splash);
        OnBoardingActivity choices = BackOfficeSupport.follow(splash, OnBoardingActivity.class);
        AppTestSupport.waitFor(() -> choices.findViewById(R.id.btn_facebook) != null
                && choices.findViewById(R.id.btn_facebook).getVisibility() == View.VISIBLE);
        return choices;
    }

    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    private void waitForDestination(int id) {
        AppTestSupport.waitFor(() -> destination() == id);
    }

    private Fragment screen() {
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    private void click(int id) {
        BackOfficeSupport.tap(view(id));
    }

    private void type(int id, String text) {
        BackOfficeSupport.type(view(id), text);
    }

    /** A new player walks the steps (email, link, password, sponsor, username, name) until the screen is reached. */
    private void newPlayerUpTo(int destination) throws Exception {
        newPlayerAtSponsorStep("new.player@stub.test");
        if (destination == R.id.referralCodeFragment) return;
        type(R.id.et_referral, "SPONSOR");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(activity).stream().anyMatch(t -> t.contains("Sam Sponsor")));
        click(R.id.tv_continue);
        waitForDestination(R.id.usernameFragment);
        if (destination == R.id.usernameFragment) return;
        type(R.id.et_username, "player_one");
        click(R.id.tv_continue);
        waitForDestination(R.id.nameProfileFragment);
        if (destination == R.id.nameProfileFragment) return;
        type(R.id.et_firstname, "Nora");
        type(R.id.et_lastname, "Newman");
        click(R.id.tv_continue);
        waitForDestination(R.id.avatarFragment);
    }

    /** Jobs 13 and 15 as a new user: email, the link in the mail opened, status checked; ends on the password screen. */
    private void verifiedNewUser(String email) throws Exception {
        start();
        enterEmail(email);
        waitForDestination(R.id.emailVerificationFragment);
        HttpURLConnection link = (HttpURLConnection) new URL(StubBackend.verificationLink(email)).openConnection();
        assertEquals(200, link.getResponseCode());
        click(R.id.tv_verification_status);
        waitForDestination(R.id.resetPasswordFragment);
    }

    private String pref(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    private void enterEmail(String email) {
        click(R.id.tv_email_address);
        waitForDestination(R.id.emailFragment);
        type(R.id.et_email, email);
        click(R.id.btn_continue);
    }

    /** Job 10 from the launcher: the sign-in choices; the Facebook, Google and Twitter buttons show on screen with their art; a tap on Twitter starts its sign-in. */
    @Test
    public void socialButtonsShowAndTakeTheTap() {
        start();
        assertEquals(R.id.socialFragment, destination());
        assertTrue(AppTestSupport.visibleTexts(activity).contains("Join or log in"));
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.btn_twitter).getVisibility() == View.VISIBLE);
        for (int button : new int[]{R.id.btn_facebook, R.id.btn_google, R.id.btn_twitter}) {
            assertNotNull(ScreenSupport.assertOnScreen((android.widget.ImageView) view(button)).getDrawable());
        }
        ScreenSupport.tapLabel(view(R.id.btn_twitter), R.id.btn_twitter);
        AppTestSupport.waitFor(() -> screen().getChildFragmentManager().findFragmentByTag("twitterLogin") != null);
    }

    /** Job 12: from the launcher, a guest's first entry: the server registers the guest and the game opens with the guest's own values. */
    @Test
    public void playAsGuest() {
        start();
        click(R.id.tv_create_account_later);
        MainUnityActivity game = BackOfficeSupport.follow(activity, MainUnityActivity.class);
        assertTrue(pref("GuestUser", "userName").startsWith("Guest"));
        String values = game.getIntent().getStringExtra("userValues");
        assertTrue(values, values.contains("\"token\": \"" + pref("GuestUser", "token") + "\""));
        assertTrue(values, values.contains("\"member-id\": \"" + pref("GuestUser", "member") + "\""));
        assertTrue(values, values.contains("\"userName\": \"" + pref("GuestUser", "userName") + "\""));
        assertTrue(activity.isFinishing());
    }

    /** Job 13 with the mistake the screen checks: a malformed email is refused before any call. */
    @Test
    public void malformedEmailIsRefusedAndNothingIsSent() {
        start();
        enterEmail("new.player@stub");
        TextView error = view(R.id.tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Enter a valid email address", error.getText().toString());
        assertEquals(R.id.emailFragment, destination());
        assertNull(StubBackend.lastOtp("new.player@stub"));
    }

    /** Job 14: a known email asks for the password; the log-in stores the session and opens the game. */
    @Test
    public void logInWithEmailAndPassword() {
        start();
        enterEmail(StubBackend.SPONSOR_EMAIL);
        waitForDestination(R.id.emailLoginFragment);
        type(R.id.et_password, StubBackend.PASSWORD);
        click(R.id.btn_continue);
        AppTestSupport.waitFor(() -> pref("User_ID", "token") != null);
        assertEquals(String.valueOf(StubBackend.ids(StubBackend.SPONSOR_EMAIL)[0]), pref("User_ID", "user_id"));
        BackOfficeSupport.follow(activity, MainUnityActivity.class);
    }

    /** Job 17: with log-in 2FA on, the password step sends a code by email; the code entered logs in and opens the game. */
    @Test
    public void onboardingCodeForTwoFactorLogIn() {
        start();
        enterEmail(StubBackend.SECURE_EMAIL);
        waitForDestination(R.id.emailLoginFragment);
        type(R.id.et_password, StubBackend.PASSWORD);
        click(R.id.btn_continue);
        waitForDestination(R.id.onBoardingTwoFa);
        AppTestSupport.waitFor(() -> StubBackend.lastOtp(StubBackend.SECURE_EMAIL) != null);
        assertNull(pref("User_ID", "token"));
        type(R.id.et_code, StubBackend.lastOtp(StubBackend.SECURE_EMAIL));
        AppTestSupport.waitFor(() -> pref("User_ID", "token") != null);
        BackOfficeSupport.follow(activity, MainUnityActivity.class);
    }

    /** Jobs 13 and 15: a new email is sent a link; once it is opened, "check status" stores the session and asks for a password. */
    @Test
    public void verifyNewEmailByLink() throws Exception {
        verifiedNewUser("link.player@stub.test");
        assertEquals(String.valueOf(StubBackend.ids("link.player@stub.test")[0]), pref("User_ID", "id"));
    }

    /** Job 16: the new account's password is set on the server, then the sponsor step follows. */
    @Test
    public void setThePassword() throws Exception {
        newPlayerUpTo(R.id.referralCodeFragment);
        assertEquals("SET_REFERRAL", pref("User_ID", "nextAction"));
    }

    /** A new player from the launcher (Splash, server picked) through email, the mail's link and a password to the sponsor step. */
    private void newPlayerAtSponsorStep(String email) throws Exception {
        verifiedNewUser(email);
        type(R.id.et_new_password, StubBackend.PASSWORD);
        type(R.id.et_repeat_password, StubBackend.PASSWORD);
        click(R.id.tv_continue);
        waitForDestination(R.id.referralCodeFragment);
    }

    /** Job 18: the sponsor's code shows who invites the player; confirming it sets the sponsor and the username step follows. */
    @Test
    public void enterTheSponsorCode() throws Exception {
        newPlayerAtSponsorStep("code.player@stub.test");
        type(R.id.et_referral, "SPONSOR");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(activity).contains("sponsor invited you"));
        click(R.id.tv_continue);
        waitForDestination(R.id.usernameFragment);
        assertEquals("SET_USERNAME", pref("User_ID", "nextAction"));
    }

    /** Job 18 without a code: "I don't have a referral code" takes the house sponsor (the app sends 2023); the username step follows. */
    @Test
    public void noReferralCodeTakesTheHouseSponsor() throws Exception {
        newPlayerAtSponsorStep("house.player@stub.test");
        click(R.id.tv_no_referral);
        waitForDestination(R.id.usernameFragment);
        assertEquals("SET_USERNAME", pref("User_ID", "nextAction"));
    }

    /** Job 19: a name with a sign not allowed gets its message; the name typed stays on screen, is saved on the server, then the name step follows. */
    @Test
    public void createTheUsername() throws Exception {
        newPlayerUpTo(R.id.usernameFragment);
        type(R.id.et_username, "lena!m");
        click(R.id.tv_continue);
        TextView message = view(R.id.tv_error_special);
        AppTestSupport.waitFor(message::isShown);
        assertTrue(ScreenSupport.assertOnScreen(message).getText().toString(), message.getText().toString().startsWith("Allowed special characters"));
        type(R.id.et_username, "player_one");
        assertEquals("player_one", ScreenSupport.assertOnScreen((TextView) view(R.id.et_username)).getText().toString());
        click(R.id.tv_continue);
        waitForDestination(R.id.nameProfileFragment);
        assertEquals("player_one", pref("User_ID", "userName"));
    }

    /** Jobs 19 and 30 on the log-in screen: a player new through Twitter types a username and joins: the game starts once. */
    @Test
    public void newPlayersUsernameStartsTheGameOnce() {
        com.gartazo.ui.login_signup.LoginSignupActivity a = org.robolectric.Robolectric.buildActivity(com.gartazo.ui.login_signup.LoginSignupActivity.class).setup().get();
        BackOfficeSupport.click(a, R.id.mcv_twitter);
        app.login.TwitterLoginFragment page = BackOfficeSupport.waitForFragment(a.getSupportFragmentManager(), app.login.TwitterLoginFragment.class);
        AppTestSupport.waitFor(() -> page.getView() != null);
        stub.signin.TwitterLogin.approve(a, "tweeter");
        AppTestSupport.waitFor(() -> a.findViewById(R.id.et_username) != null);
        BackOfficeSupport.type(a.findViewById(R.id.et_username), "tweeter_one");
        BackOfficeSupport.click(a, R.id.button_getcode);
        AppTestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        int games = 0;
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (MainUnityActivity.class.getName().equals(i.getComponent().getClassName())) games++;
        }
        assertEquals(1, games);
    }

    /** Job 20: the name is saved on the server, then the avatar step follows. */
    @Test
    public void enterTheName() throws Exception {
        newPlayerUpTo(R.id.avatarFragment);
    }

    /** Job 21: an avatar chosen from the gallery is saved on the server and the game opens. */
    @Test
    public void chooseAnAvatar() throws Exception {
        newPlayerUpTo(R.id.avatarFragment);
        click(R.id.btn_change_avatar);
        waitForDestination(R.id.battleRoyaleGallery);
        RecyclerView list = BackOfficeSupport.rows(activity, R.id.rv_br_gallery);
        BackOfficeSupport.tap(list.getChildAt(1));
        click(R.id.btn_continue);
        waitForDestination(R.id.avatarFragment);
        click(R.id.btn_continue);
        BackOfficeSupport.follow(activity, MainUnityActivity.class);
        assertEquals("NONE", pref("User_ID", "nextAction"));
    }

    /** Job 18: the site's own address pasted as the code (no code in it): nothing is checked, and the player can go on without one. */
    @Test
    public void pastedSiteAddressWithoutCodeLeavesNoCodeChoice() throws Exception {
        newPlayerAtSponsorStep("link.player@stub.test");
        type(R.id.et_referral, "https://gartazo.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.waitFor(() -> view(R.id.tv_no_referral).isShown());
        click(R.id.tv_no_referral);
        waitForDestination(R.id.usernameFragment);
    }

    /** Job 16: a member who logged in comes back through the launcher: onboarding opens the game with the device's push token. */
    @Test
    public void memberBackFromLauncherOpensTheGameWithThePushToken() throws Exception {
        start();
        enterEmail(StubBackend.SPONSOR_EMAIL);
        waitForDestination(R.id.emailLoginFragment);
        type(R.id.et_password, StubBackend.PASSWORD);
        click(R.id.btn_continue);
        BackOfficeSupport.follow(activity, MainUnityActivity.class);
        com.gartazo.activity.Splash splash = StartJobsTest.startSplash();
        StartJobsTest.pickServerAndWait(splash);
        OnBoardingActivity back = BackOfficeSupport.follow(splash, OnBoardingActivity.class);
        String values = BackOfficeSupport.follow(back, MainUnityActivity.class).getIntent().getStringExtra("userValues");
        assertTrue(values, values.contains("\"deviceToken\": \"device-token\""));
    }
}
