package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.BattleRoyaleActivity;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.activity.Splash;
import com.gartazo.ui.login_signup.OnBoardingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.ui2.LanguageDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.backend.StubBackend;

/** Area B: the game hand-off (play, come back) and the Battle Royale page. */
@RunWith(AppTestRunner.class)
public class GameJobsTest {
    private String backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.useStubBackend();
    }

    /**
     * A member logged in: the backend's log-in answer stored under the User_ID keys the app's log-in code writes
     * (LoginResponseObserver), and the server URLs the config load stores.
     */
    static JsonObject logIn(String backend) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend + "user/login/email").openConnection();
        c.setRequestMethod("PATCH");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"email\":\"" + StubBackend.SPONSOR_EMAIL + "\",\"password\":\"" + StubBackend.PASSWORD + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject user = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        StartJobsTest.prefs("User_ID").edit().putString("user_id", user.get("id").getAsString())
                .putString("token", user.get("token").getAsString()).putString("member", user.get("member").getAsString())
                .putString("userName", user.get("userName").getAsString()).putString("imageUrl", user.get("imageUrl").getAsString())
                .putString("isNewUser", user.get("isNewUser").getAsString()).putString("nextAction", "NONE").commit();
        StartJobsTest.prefs("URL").edit().putString("READ_BASE", backend).putString("WRITE_BASE", backend)
                .putString("gameSocketUrl", backend.replace("http", "ws") + "socket").commit();
        return user;
    }

    /** Opens the games a screen started as the system does: a second start of a one-instance game reaches the running one. */
    private static List<MainUnityActivity> openGames(android.app.Activity from) throws Exception {
        List<ActivityController<MainUnityActivity>> running = new ArrayList<>();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null || !i.getComponent().getClassName().equals(MainUnityActivity.class.getName())) continue;
            int mode = from.getPackageManager().getActivityInfo(i.getComponent(), 0).launchMode;
            if (mode != ActivityInfo.LAUNCH_MULTIPLE && !running.isEmpty()) running.get(0).newIntent(i);
            else running.add(Robolectric.buildActivity(MainUnityActivity.class, i).setup());
        }
        List<MainUnityActivity> games = new ArrayList<>();
        for (ActivityController<MainUnityActivity> c : running) games.add(c.get());
        return games;
    }

    /** From the launcher, a member logs in with e-mail and password on onboarding; returns onboarding once it has started the game. */
    private static OnBoardingActivity logInOnOnboarding() throws Exception {
        OnboardingJobsTest.storePushToken();
        Splash splash = StartJobsTest.startSplash();
        StartJobsTest.pickServerAndWait(splash);
        OnBoardingActivity onBoarding = BackOfficeSupport.follow(splash, OnBoardingActivity.class);
        AppTestSupport.waitFor(() -> onBoarding.findViewById(R.id.tv_email_address) != null);
        BackOfficeSupport.click(onBoarding, R.id.tv_email_address);
        AppTestSupport.waitFor(() -> onBoarding.findViewById(R.id.et_email) != null);
        BackOfficeSupport.type(onBoarding.findViewById(R.id.et_email), StubBackend.SPONSOR_EMAIL);
        BackOfficeSupport.click(onBoarding, R.id.btn_continue);
        AppTestSupport.waitFor(() -> onBoarding.findViewById(R.id.et_password) != null);
        BackOfficeSupport.type(onBoarding.findViewById(R.id.et_password), StubBackend.PASSWORD);
        BackOfficeSupport.click(onBoarding, R.id.btn_continue);
        AppTestSupport.waitFor(() -> shadowOf(onBoarding).peekNextStartedActivity() != null);
        return onBoarding;
    }

    /** Job 7: from the launcher, a member logs in with e-mail and password on onboarding: one game opens with the member's userValues. */
    @Test
    public void emailLogInOpensOneGameWithUserValues() throws Exception {
        List<MainUnityActivity> games = openGames(logInOnOnboarding());
        assertEquals(1, games.size());
        String values = games.get(0).getIntent().getStringExtra("userValues");
        assertTrue(values, values.contains("\"token\": \"" + BackOfficeSupport.pref("User_ID", "token") + "\""));
        assertTrue(values, values.contains("\"member-id\": \"" + BackOfficeSupport.pref("User_ID", "member") + "\""));
        assertTrue(values, values.contains("\"affiliateReader\": \"" + backend + "\""));
        assertEquals(values, StartJobsTest.prefs("com.gartazo.v2.playerprefs").getString("_USER_DATA_", null));
        assertTrue(AppTestSupport.visibleTexts(games.get(0)).contains("Game"));
    }

    /** Job 8: in the game a member logged in on onboarding asks for the username screen, then for log-out; each unload returns to onboarding. */
    @Test
    public void comeBackFromGame() throws Exception {
        MainUnityActivity unity = openGames(logInOnOnboarding()).get(0);

        unity.showMainActivity("USERNAME_EDIT"); // what the game calls, then the player unloads
        unity.onUnityPlayerUnloaded();
        OnBoardingActivity onBoarding = BackOfficeSupport.follow(unity, OnBoardingActivity.class);
        NavHostFragment host = (NavHostFragment) onBoarding.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals(R.id.usernameFragment, host.getNavController().getCurrentDestination().getId());

        unity.showMainActivity("LOGOUT");
        unity.onUnityPlayerUnloaded();
        BackOfficeSupport.follow(unity, OnBoardingActivity.class);
        assertNull(StartJobsTest.prefs("User_ID").getString("user_id", null));
        assertEquals("GAME", StartJobsTest.prefs("game_log").getString("lastOpened", null));
    }

    /** Taps "Menu" on the home toolbar (unless the side menu is open), then the side menu's item. */
    private static void tapSideMenuItem(MainActivity main, int item) {
        if (BackOfficeSupport.destination(main) != R.id.mainMenu) {
            Toolbar bar = BackOfficeSupport.current(main).requireView().findViewById(R.id.toolbar);
            BackOfficeSupport.clickText(bar, main.getString(R.string.t4_menu));
            AppTestSupport.waitFor(() -> BackOfficeSupport.destination(main) == R.id.mainMenu);
        }
        List<androidx.fragment.app.Fragment> shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment).getChildFragmentManager().getFragments();
        BackOfficeSupport.tap(shown.get(shown.size() - 1).requireView().findViewById(item));
    }

    /** A member logs in on the log-in screen, taps "Menu" on the home toolbar (unless the side menu is open) and "Battle Royale" in the side menu: the page. */
    private static BattleRoyaleActivity battleRoyale(MainActivity main) {
        tapSideMenuItem(main, R.id.tv_battle);
        BattleRoyaleActivity page = BackOfficeSupport.follow(main, BattleRoyaleActivity.class);
        BackOfficeSupport.frames();
        return page;
    }

    /** Job 7 from the side menu: a member logged in on the log-in screen taps "Menu" and the game entry; the game gets the member's values as JSON it can read. */
    @Test
    public void gameFromSideMenuGetsReadableUserValues() throws Exception {
        OnboardingJobsTest.storePushToken();
        StartJobsTest.pickServerAndWait(StartJobsTest.startSplash());
        MainActivity main = BackOfficeSupport.logInOnScreen("alice@stub.test");
        tapSideMenuItem(main, R.id.tv_game);
        MainUnityActivity game = BackOfficeSupport.follow(main, MainUnityActivity.class);
        org.json.JSONObject values = new org.json.JSONObject(game.getIntent().getStringExtra("userValues"));
        assertEquals(BackOfficeSupport.pref("User_ID", "userName"), values.getString("userName"));
        assertEquals(BackOfficeSupport.pref("User_ID", "token"), values.getString("token"));
    }

    /** Job 9: from the log-in screen, the Battle Royale page loads the portal of the backend; play starts the game, back office opens MainActivity. */
    @Test
    public void battleRoyalePage() throws Exception {
        OnboardingJobsTest.storePushToken();
        MainActivity main = BackOfficeSupport.logInOnScreen("alice@stub.test");
        BattleRoyaleActivity page = battleRoyale(main);
        WebView web = page.findViewById(R.id.web_view);
        // Robolectric's WebView has no provider to take its frame, so the height the layout gives it is the measured one.
        assertTrue("web view " + web.getMeasuredHeight() + " px high", web.getMeasuredHeight() > 0);
        assertEquals(backend + "goal-mobile?lang=en", shadowOf(web).getLastLoadedUrl());

        BackOfficeSupport.click(page, R.id.play_game);
        MainUnityActivity game = BackOfficeSupport.follow(page, MainUnityActivity.class);
        assertTrue(game.getIntent().getStringExtra("userValues").contains(BackOfficeSupport.pref("User_ID", "token")));
        assertTrue(page.isFinishing());

        BattleRoyaleActivity again = battleRoyale(main);
        BackOfficeSupport.click(again, R.id.btn_back_office);
        BackOfficeSupport.follow(again, MainActivity.class);
    }

    /** Job 9: a language chosen on the page's flag reloads the portal of the backend setting with that language's code, and the flag shows it. */
    @Test
    public void battleRoyaleLanguageReloadsBackendPortal() throws Exception {
        OnboardingJobsTest.storePushToken();
        StartJobsTest.pickServerAndWait(StartJobsTest.startSplash());
        BattleRoyaleActivity page = battleRoyale(BackOfficeSupport.logInOnScreen("alice@stub.test"));
        WebView web = page.findViewById(R.id.web_view);

        BackOfficeSupport.click(page, R.id.flag);
        LanguageDialog dialog = BackOfficeSupport.waitForFragment(page.getSupportFragmentManager(), LanguageDialog.class);
        BackOfficeSupport.waitForText(dialog.requireDialog().getWindow().getDecorView(), "Español");
        BackOfficeSupport.clickText(dialog.requireDialog().getWindow().getDecorView(), "Español");
        assertEquals(StubBackend.url() + "goal-mobile?lang=es", shadowOf(web).getLastLoadedUrl());
        ImageView flag = page.findViewById(R.id.imageView1);
        assertEquals(R.drawable.es, shadowOf(ScreenSupport.assertOnScreen(flag).getDrawable()).getCreatedFromResId());
    }

    /** Job 8 with the avatar: the game asks for the avatar screen; an avatar picked there is saved and the game starts once. */
    @Test
    public void avatarEditFromGameStartsTheGameOnce() throws Exception {
        MainUnityActivity unity = openGames(logInOnOnboarding()).get(0);
        unity.showMainActivity("AVATAR_EDIT"); // what the game calls, then the player unloads
        unity.onUnityPlayerUnloaded();
        OnBoardingActivity onBoarding = BackOfficeSupport.follow(unity, OnBoardingActivity.class);
        assertEquals(R.id.avatarFragment, BackOfficeSupport.destination(onBoarding));
        BackOfficeSupport.tap(BackOfficeSupport.current(onBoarding).requireView().findViewById(R.id.btn_change_avatar));
        AppTestSupport.waitFor(() -> BackOfficeSupport.destination(onBoarding) == R.id.battleRoyaleGallery);
        BackOfficeSupport.tap(BackOfficeSupport.rows(onBoarding, R.id.rv_br_gallery).getChildAt(1));
        BackOfficeSupport.tap(BackOfficeSupport.current(onBoarding).requireView().findViewById(R.id.btn_continue));
        AppTestSupport.waitFor(() -> BackOfficeSupport.destination(onBoarding) == R.id.avatarFragment);
        BackOfficeSupport.tap(BackOfficeSupport.current(onBoarding).requireView().findViewById(R.id.btn_continue));
        AppTestSupport.waitFor(onBoarding::isFinishing);
        int games = 0;
        for (Intent i; (i = shadowOf(onBoarding).getNextStartedActivity()) != null; ) {
            if (MainUnityActivity.class.getName().equals(i.getComponent().getClassName())) games++;
        }
        assertEquals(1, games);
    }
}
