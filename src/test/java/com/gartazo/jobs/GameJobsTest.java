package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.BattleRoyaleActivity;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.ui.login_signup.OnBoardingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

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

    static Intent nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    /** Job 7: a member who last played opens the app: the game starts with the member's userValues. */
    @Test
    public void playGameOpensUnityWithUserValues() throws Exception {
        JsonObject user = logIn(backend);
        StartJobsTest.prefs("game_log").edit().putString("lastOpened", "GAME").commit();

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        Intent game = nextStarted(onBoarding);

        assertEquals(MainUnityActivity.class.getName(), game.getComponent().getClassName());
        String values = game.getStringExtra("userValues");
        assertTrue(values, values.contains("\"token\": \"" + user.get("token").getAsString() + "\""));
        assertTrue(values, values.contains("\"member-id\": \"" + user.get("member").getAsString() + "\""));
        assertTrue(values, values.contains("\"affiliateReader\": \"" + backend + "\""));
        assertEquals(values, StartJobsTest.prefs("com.gartazo.v2.playerprefs").getString("_USER_DATA_", null));
        MainUnityActivity unity = Robolectric.buildActivity(MainUnityActivity.class, game).setup().get();
        assertTrue(AppTestSupport.visibleTexts(unity).contains("Game"));
    }

    /** Job 8: the game asks for the username screen, then for log-out; each unload returns to onboarding. */
    @Test
    public void comeBackFromGame() throws Exception {
        logIn(backend);
        MainUnityActivity unity = Robolectric.buildActivity(MainUnityActivity.class).setup().get();

        unity.showMainActivity("USERNAME_EDIT");
        unity.onUnityPlayerUnloaded();
        Intent back = nextStarted(unity);
        assertEquals(OnBoardingActivity.class.getName(), back.getComponent().getClassName());
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, back).setup().get();
        NavHostFragment host = (NavHostFragment) onBoarding.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals(R.id.usernameFragment, host.getNavController().getCurrentDestination().getId());

        unity.showMainActivity("LOGOUT");
        unity.onUnityPlayerUnloaded();
        assertEquals(OnBoardingActivity.class.getName(), nextStarted(unity).getComponent().getClassName());
        assertNull(StartJobsTest.prefs("User_ID").getString("user_id", null));
        assertEquals("GAME", StartJobsTest.prefs("game_log").getString("lastOpened", null));
    }

    /** Job 9: the Battle Royale page loads the portal from the backend; play starts the game, back office opens MainActivity. */
    @Test
    public void battleRoyalePage() throws Exception {
        JsonObject user = logIn(backend);
        BattleRoyaleActivity page = Robolectric.buildActivity(BattleRoyaleActivity.class).setup().get();
        AppTestSupport.waitFor(() -> true);

        WebView web = page.findViewById(R.id.web_view);
        assertEquals(backend + "goal-mobile?lang=en", shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.play_game).performClick();
        Intent game = nextStarted(page);
        assertEquals(MainUnityActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getStringExtra("userValues").contains(user.get("token").getAsString()));
        assertTrue(page.isFinishing());

        BattleRoyaleActivity again = Robolectric.buildActivity(BattleRoyaleActivity.class).setup().get();
        again.findViewById(R.id.btn_back_office).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
