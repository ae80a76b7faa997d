package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.Splash;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.StubBackend;

/** Jobs 37-44: the back office (MainActivity), its side menu, profile, settings and language. */
@RunWith(AppTestRunner.class)
public class BackOfficeJobsTest {
    private JsonObject user;

    private MainActivity backOffice(String email) throws Exception {
        user = BackOfficeSupport.logIn(email);
        return BackOfficeSupport.backOffice();
    }

    private static int at(MainActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    private static void waitForText(MainActivity activity, String text) {
        try {
            AppTestSupport.waitFor(() -> {
                android.view.View root = activity.getWindow().getDecorView();
                root.measure(android.view.View.MeasureSpec.makeMeasureSpec(root.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(root.getHeight(), android.view.View.MeasureSpec.EXACTLY));
                root.layout(0, 0, root.getWidth(), root.getHeight());
                return AppTestSupport.visibleTexts(activity).stream().anyMatch(t -> t.contains(text));
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + AppTestSupport.visibleTexts(activity));
        }
    }

    /** The toolbar of the screen on show, where its menu items are tapped. */
    private static void tapToolbarItem(MainActivity activity, int item) {
        Toolbar toolbar = currentFragment(activity).requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(item, 0);
        AppTestSupport.waitFor(() -> true);
    }

    private static Fragment currentFragment(MainActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    private static MainActivity openMenu(MainActivity activity) {
        tapToolbarItem(activity, R.id.open_main_menu);
        assertEquals(R.id.mainMenu, at(activity));
        return activity;
    }

    private static void tapMenu(MainActivity activity, int id) {
        currentFragment(activity).requireView().findViewById(id).performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /** Job 37: home lists the newest members of the team and its tiles open the hubs. */
    @Test
    public void homeDashboard() throws Exception {
        MainActivity activity = backOffice(StubBackend.SPONSOR_EMAIL);
        assertEquals(R.id.home, at(activity));
        waitForText(activity, "Erin Weak");
        activity.findViewById(R.id.chat).performClick();
        AppTestSupport.waitFor(() -> true);
        assertEquals(R.id.balance, at(activity));
    }

    /** Job 37 on screen: the newest members show side by side, and a tap on a tile's label ("My account") opens its hub, the balances. */
    @Test
    public void homeShowsRecentMembersAndTilesTakeTheTap() {
        AppTestSupport.useStubBackend();
        MainActivity activity = BackOfficeSupport.logInOnScreen(StubBackend.SPONSOR_EMAIL);
        androidx.recyclerview.widget.RecyclerView recent = BackOfficeSupport.rows(activity, R.id.rec);
        assertTrue("rows shown: " + recent.getChildCount(), recent.getChildCount() > 1);
        ScreenSupport.assertOnScreen(recent.getChildAt(1));
        ScreenSupport.tapLabel(BackOfficeSupport.findText(activity.getWindow().getDecorView(), "My account"), R.id.chat);
        assertEquals(R.id.balance, at(activity));
    }

    /** Job 38: the toolbar opens the side menu; its items open the screens. */
    @Test
    public void sideMenu() throws Exception {
        MainActivity activity = openMenu(backOffice(StubBackend.SPONSOR_EMAIL));
        tapMenu(activity, R.id.tv_team);
        assertEquals(R.id.personalTeam, at(activity));
    }

    /** Job 39: log out asks first, tells the backend (the session ends) and returns to the start. */
    @Test
    public void logOut() throws Exception {
        MainActivity activity = openMenu(backOffice("alice@stub.test"));
        String token = user.get("token").getAsString();
        tapMenu(activity, R.id.tv_log_out);
        BackOfficeSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitFor(() -> BackOfficeSupport.pref("User_ID", "user_id").isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertEquals(401, BackOfficeSupport.status("user/" + user.get("id").getAsString() + "/setting", token));
    }

    /** Job 40: the toolbar's rewards item opens the activity feed of the member. */
    @Test
    public void rewardsFeed() throws Exception {
        MainActivity activity = backOffice(StubBackend.SPONSOR_EMAIL);
        tapToolbarItem(activity, R.id.action_settings);
        assertEquals(R.id.rewardsFrag, at(activity));
        waitForText(activity, "Personal Bonus: +$5.00 from Erin Weak");
    }

    /** Job 41: settings shows the profile, preferences and security tabs with the member's data. */
    @Test
    public void settingsTabs() throws Exception {
        MainActivity activity = openMenu(backOffice("alice@stub.test"));
        tapMenu(activity, R.id.tv_settings);
        assertEquals(R.id.settings, at(activity));
        TabLayout tabs = activity.findViewById(R.id.tbl_settings);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Security", String.valueOf(tabs.getTabAt(2).getText()));
        waitForText(activity, "alice@stub.test");
    }
}
