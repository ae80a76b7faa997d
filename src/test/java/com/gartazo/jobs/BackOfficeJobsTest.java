package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainMenu;
import com.gartazo.activity.Splash;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.StubBackend;

/** Jobs 37-41: the back office (MainActivity), its side menu, log-out, rewards and settings, by taps from the log-in screen. */
@RunWith(AppTestRunner.class)
public class BackOfficeJobsTest {

    private static MainActivity logIn(String email) {
        AppTestSupport.useStubBackend();
        return BackOfficeSupport.logInOnScreen(email);
    }

    private static int at(MainActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    /** Taps the toolbar item (its action view) of the screen on show. */
    private static void tapToolbarItem(MainActivity activity, int item) {
        BackOfficeSupport.tap(BackOfficeSupport.current(activity).requireView().findViewById(R.id.toolbar).findViewById(item));
    }

    /** The toolbar's Menu item opens the side menu; a tap on its item. */
    private static void tapMenu(MainActivity activity, int id) {
        tapToolbarItem(activity, R.id.open_main_menu);
        assertEquals(R.id.mainMenu, at(activity));
        BackOfficeSupport.tap(BackOfficeSupport.waitForFragment(activity.getSupportFragmentManager(), MainMenu.class).requireView().findViewById(id));
    }

    /** Job 37 on screen: the newest members show side by side, and a tap on a tile's label ("My account") opens its hub, the balances. */
    @Test
    public void homeShowsRecentMembersAndTilesTakeTheTap() {
        MainActivity activity = logIn(StubBackend.SPONSOR_EMAIL);
        RecyclerView recent = BackOfficeSupport.rows(activity, R.id.rec);
        assertTrue("rows shown: " + recent.getChildCount(), recent.getChildCount() > 1);
        ScreenSupport.assertOnScreen(recent.getChildAt(1));
        ScreenSupport.tapLabel(BackOfficeSupport.findText(activity.getWindow().getDecorView(), "My account"), R.id.chat);
        assertEquals(R.id.balance, at(activity));
    }

    /** Job 38: the toolbar opens the side menu; its items open the screens. */
    @Test
    public void sideMenu() {
        MainActivity activity = logIn(StubBackend.SPONSOR_EMAIL);
        tapMenu(activity, R.id.tv_team);
        assertEquals(R.id.personalTeam, at(activity));
    }

    /** Job 39: log out asks first, tells the backend (the session ends) and returns to the start. */
    @Test
    public void logOut() throws Exception {
        MainActivity activity = logIn("alice@stub.test");
        String token = BackOfficeSupport.pref("User_ID", "token"), uid = BackOfficeSupport.pref("User_ID", "user_id");
        tapMenu(activity, R.id.tv_log_out);
        BackOfficeSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitFor(() -> BackOfficeSupport.pref("User_ID", "user_id").isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertEquals(401, BackOfficeSupport.status("user/" + uid + "/setting", token));
    }

    /** Job 40: the toolbar's rewards item opens the feed under its heading; scrolled down, each row shows its own message alone. */
    @Test
    public void rewardsFeed() throws Exception {
        MainActivity activity = logIn(StubBackend.SPONSOR_EMAIL);
        tapToolbarItem(activity, R.id.action_settings);
        assertEquals(R.id.rewardsFrag, at(activity));
        View screen = BackOfficeSupport.current(activity).requireView();
        assertEquals("Rewards", BackOfficeSupport.texts(ScreenSupport.assertOnScreen(screen.findViewById(R.id.rewards_text))).get(0));
        JsonArray feed = BackOfficeSupport.call("GET", "rewards" + BackOfficeSupport.pref("User_ID", "user_id") + "?side=&pageNo=0&limit=10", null)
                .getAsJsonObject().getAsJsonArray("notifications");
        List<String> messages = new ArrayList<>();
        feed.forEach(n -> messages.add(n.getAsJsonObject().get("message").getAsString()));
        assertTrue(messages.stream().anyMatch(m -> m.contains("joined")) && messages.stream().anyMatch(m -> m.contains("Bonus")));
        RecyclerView rows = BackOfficeSupport.rows(activity, R.id.rec);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() >= messages.size());
        for (int i = 0; i < messages.size(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            ScreenSupport.assertOnScreen(row);
            List<String> shown = BackOfficeSupport.texts(row);
            List<String> own = new ArrayList<>();
            for (String m : messages) if (shown.contains(m)) own.add(m);
            assertEquals("row " + i + " shows " + shown, List.of(messages.get(i)), own);
        }
    }

    /** Job 41: settings shows the profile, preferences and security tabs with the member's data. */
    @Test
    public void settingsTabs() {
        MainActivity activity = logIn("alice@stub.test");
        tapMenu(activity, R.id.tv_settings);
        assertEquals(R.id.settings, at(activity));
        TabLayout tabs = activity.findViewById(R.id.tbl_settings);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Security", String.valueOf(tabs.getTabAt(2).getText()));
        BackOfficeSupport.waitForText(activity, "alice@stub.test");
    }
}
