package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.MainActivity;

import com.gartazo.ui.business.team.LevelFrag;

import app.team.callbacks.HoldingTankFragment;
import app.ui2.PlacementSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.StubBackend;

/** Jobs 65-70: the team hub, personal team and legs, placement, holding tank, levels and upline. */
@RunWith(AppTestRunner.class)
public class TeamJobsTest {

    /** The member logs in on the log-in screen and taps home's "My business" tile: the team hub. */
    private static MainActivity hub(String email) {
        AppTestSupport.useStubBackend();
        MainActivity main = logInOnScreen(email);
        ScreenSupport.tapLabel(BackOfficeSupport.findText(main.getWindow().getDecorView(), "My business"), R.id.store);
        assertEquals(R.id.team, destination(main));
        return main;
    }

    /** From the hub, a tap on the team card's label: the personal team, once its figures and legs are in. */
    private static MainActivity personalTeam(String email) {
        MainActivity main = hub(email);
        ScreenSupport.tapLabel(current(main).requireView().findViewById(R.id.team_text), R.id.team);
        assertEquals(R.id.personalTeam, destination(main));
        waitForText(current(main), "Left leg", "Alice Left");
        return main;
    }

    /** Job 65 by taps: home's tile opens the hub, whose tiles take the tap at their labels. */
    @Test
    public void teamHubTilesTakeTheTapAtTheirLabels() {
        MainActivity main = hub(StubBackend.SPONSOR_EMAIL);
        ScreenSupport.tapLabel(current(main).requireView().findViewById(R.id.upline_support_text), R.id.upline_support);
        assertEquals(R.id.upline, destination(main));
    }

    /** Job 66: the personal team shows each figure beside its label, and both binary legs with their members. */
    @Test
    public void personalTeamShowsBothLegs() {
        MainActivity main = personalTeam(StubBackend.SPONSOR_EMAIL);
        waitForText(current(main), "Right leg", "Bob Right");
        beside(main, R.id.current_text, R.id.current_rank);
        beside(main, R.id.direct_member_text, R.id.direct_member);
        beside(main, R.id.tv_total_members_title, R.id.tv_total_members);
    }

    /** Fails unless the figure is on screen in its label's line, right of it. */
    private static void beside(MainActivity main, int label, int figure) {
        View l = ScreenSupport.assertOnScreen(main.findViewById(label)), f = ScreenSupport.assertOnScreen(main.findViewById(figure));
        int[] a = new int[2], b = new int[2];
        l.getLocationInWindow(a);
        f.getLocationInWindow(b);
        assertTrue(main.getResources().getResourceEntryName(figure) + " not beside its label",
                b[0] >= a[0] + l.getWidth() && b[1] < a[1] + l.getHeight() && a[1] < b[1] + f.getHeight());
    }

    /** Job 67: "Settings" on the binary team opens the placement setting; the placement picked is saved. */
    @Test
    public void placementSettingIsSaved() throws Exception {
        MainActivity main = personalTeam(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.set);
        PlacementSettingsFragment settings = waitForText(
                waitForFragment(main.getSupportFragmentManager(), PlacementSettingsFragment.class), "Weaker leg", "Holding tank");
        clickText(settings.requireView(), "Left leg");
        tap(settings.requireView().findViewById(R.id.save));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        String uid = (String) prefs("User_ID").get("user_id");
        AppTestSupport.waitFor(() -> {
            try {
                return "LEFT".equals(call("POST", "user/" + uid + "/settings", null).getAsJsonObject().get("placement").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }


    /** Job 68: "More" on the holding tank lists the members waiting for a place. */
    @Test
    public void holdingTankListsWaitingMembers() {
        MainActivity main = personalTeam(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.holding_more);
        waitForText(waitForFragment(main.getSupportFragmentManager(), HoldingTankFragment.class), "Frank", "Sue");
    }

    /** Job 68 from the bonuses: the team bonus's holding tank count opens the binary connections with the waiting members. */
    @Test
    public void teamBonusHoldingTankListsWaitingMembers() throws Exception {
        BonusesActivity host = BonusJobsTest.open("Team Bonus", R.id.binary);
        waitForText(current(host), "Holding tank");
        click(host, R.id.layout_total);
        AppTestSupport.waitFor(() -> destination(host) == R.id.binaryConnection && current(host).getView() != null);
        waitForText(current(host), "Frank Tank", "Sue Secure");
    }

    /**
     * Job 68 with a holding tank of more than one page: one drag of the binary connections' list to its end asks for
     * the next page once, and the list then shows every waiting member once.
     */
    @Test
    public void holdingTankDraggedToItsEndAsksForTheNextPageOnce() throws Exception {
        BonusesActivity host = binaryConnectionsWithTwoTankPages();
        androidx.recyclerview.widget.RecyclerView list = rows(host, R.id.rv_holding_tank);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals(java.util.List.of("1"), tankPagesAsked(() -> drag(list, -3 * list.getHeight())));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 14);
        drag(list, -3 * list.getHeight());
        waitForText(current(host), "Frank Tank", "Sue Secure");
    }

    /** Job 68: the list dragged to its end while the phone is offline asks, once back online, for the next page, not one past it. */
    @Test
    public void holdingTankDraggedOfflineAsksForTheNextPageBackOnline() throws Exception {
        BonusesActivity host = binaryConnectionsWithTwoTankPages();
        androidx.recyclerview.widget.RecyclerView list = rows(host, R.id.rv_holding_tank);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) host.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        drag(list, -3 * list.getHeight());
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals(java.util.List.of("1"), tankPagesAsked(() -> {
            drag(list, list.getHeight() / 2);
            drag(list, -3 * list.getHeight());
        }));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 14);
    }

    /** Job 68: with the holding tank's second page loaded, the member's avatar opens the profile; back, the list shows its first page again. */
    @Test
    public void holdingTankShowsItsFirstPageBackFromTheProfile() throws Exception {
        BonusesActivity host = binaryConnectionsWithTwoTankPages();
        androidx.recyclerview.widget.RecyclerView list = rows(host, R.id.rv_holding_tank);
        drag(list, -3 * list.getHeight());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 14);
        click(host, R.id.siv_balance_user);
        AppTestSupport.waitFor(() -> destination(host) == R.id.blackProfileFragment);
        View window = host.getWindow().getDecorView();
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppTestSupport.waitFor(() -> destination(host) == R.id.binaryConnection && current(host).getView() != null);
        rows(host, R.id.rv_holding_tank);
        waitForText(current(host), "Waiting No3");
    }

    /**
     * Twelve new members join under the sponsor (whose placement is the holding tank), so the tank holds two pages of
     * ten; the team bonus's holding tank count then opens the binary connections.
     */
    private static BonusesActivity binaryConnectionsWithTwoTankPages() throws Exception {
        BonusesActivity host = BonusJobsTest.open("Team Bonus", R.id.binary);
        waitForText(current(host), "Holding tank");
        for (int i = 1; i <= 12; i++) {
            call("POST", "user/register", "{\"email\":\"waiting" + i + "@stub.test\",\"firstName\":\"Waiting\",\"lastName\":\"No" + i
                    + "\",\"referralCode\":\"SPONSOR\"}", null);
        }
        click(host, R.id.layout_total);
        AppTestSupport.waitFor(() -> destination(host) == R.id.binaryConnection && current(host).getView() != null);
        return host;
    }

    /** The holding tank pages that the app asks for while the drags run (the page numbers of its requests). */
    private static java.util.List<String> tankPagesAsked(Runnable drags) {
        java.util.List<String> asked = new java.util.ArrayList<>();
        android.content.SharedPreferences urls = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("URL", android.content.Context.MODE_PRIVATE);
        android.content.SharedPreferences.OnSharedPreferenceChangeListener log = (prefs, key) -> {
            String url = prefs.getString("lastApi", "");
            if (url.contains("holdingtankteam")) asked.add(url.replaceAll(".*pageNo=(\\d+).*", "$1"));
        };
        urls.registerOnSharedPreferenceChangeListener(log);
        drags.run();
        urls.unregisterOnSharedPreferenceChangeListener(log);
        return asked;
    }

    /** One finger drags from the view's centre by dy pixels in small steps, all sent to the window before anything else runs. */
    private static void drag(View view, int dy) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        int steps = Math.abs(dy) / 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i <= steps ? android.view.MotionEvent.ACTION_MOVE : android.view.MotionEvent.ACTION_UP;
            float to = y + (float) dy * Math.min(i, steps) / steps;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time + 16L * i, action, x, to, 0);
            event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The levels screen, opened with the personal team's "More", its first page shown. */
    private static LevelFrag levels() {
        MainActivity main = personalTeam(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.person_more);
        assertEquals(R.id.levelFrag, destination(main));
        return waitForText((LevelFrag) current(main), "Alice", "Bob");
    }

    /** Waits until the team list shows the member and no longer the other one. */
    private static void waitForList(LevelFrag levels, String shown, String gone) {
        View list = levels.getView().findViewById(R.id.rv_team);
        AppTestSupport.waitFor(() -> texts(list).stream().anyMatch(t -> t.contains(shown)) && texts(list).stream().noneMatch(t -> t.contains(gone)));
    }

    /** Job 69: a name typed in the search field narrows the team to that member. */
    @Test
    public void searchFindsMemberByName() {
        LevelFrag levels = levels();
        type(levels.getView().findViewById(R.id.et_find_member), "carol");
        tap(levels.getView().findViewById(R.id.btn_search));
        waitForList(levels, "Carol", "Alice");
    }

    /** The view of the window added last (a popup), from the window manager's list. */
    private static View latestWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<?> all = (java.util.List<?>) views.get(global.getMethod("getInstance").invoke(null));
        return (View) all.get(all.size() - 1);
    }

    /** Job 69: one tap on Filter opens the filters, one on Levels its popup; the level picked narrows the team to it. */
    @Test
    public void filterNarrowsTeamToLevel() throws Exception {
        LevelFrag levels = levels();
        AppTestSupport.waitFor(() -> !levels.levelFilters.isEmpty());
        tap(levels.getView().findViewById(R.id.et_filter));
        DrawerLayout drawer = (DrawerLayout) levels.getView();
        AppTestSupport.waitFor(() -> {
            drawFrame(drawer);
            return drawer.isDrawerOpen(levels.getView().findViewById(R.id.nav_view));
        });
        tap(levels.getView().findViewById(R.id.et_levels));
        clickText(latestWindow(), "Level 2");
        tap(levels.getView().findViewById(R.id.btn_apply_filter));
        waitForList(levels, "Carol", "Alice");
    }

    /** A frame as the screen shows it: the clock moves on and the window is drawn (a drawer slides in its draw pass). */
    private static void drawFrame(View any) {
        frames();
        View root = any.getRootView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** Job 69: "More" on the matching team lists its members; a member's row opens that member's team. */
    @Test
    public void matchingListOpensMemberTeam() {
        MainActivity main = personalTeam(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.matching_app);
        assertEquals(R.id.matchingLevel, destination(main));
        clickText(waitForText(current(main), "Alice Left", "Bob Right").requireView(), "Bob Right");
        AppTestSupport.waitFor(() -> destination(main) == R.id.levelFrag2 && current(main).getView() != null);
        waitForText(current(main), "Dave Spill");
    }

    /** Job 70: the upline shows the sponsor's card above the second upline's, details shared and no notice. */
    @Test
    public void uplineShowsSponsorsInOrder() {
        MainActivity main = hub("carol@stub.test");
        ScreenSupport.tapLabel(current(main).requireView().findViewById(R.id.upline_support_text), R.id.upline_support);
        waitForText(current(main), "Alice Left", "Sam Sponsor", "alice@stub.test");
        View sponsor = ScreenSupport.assertOnScreen(main.findViewById(R.id.mc_my_sponsor)), second = main.findViewById(R.id.mc_second);
        assertTrue("the sponsor's card comes first", sponsor.getBottom() <= second.getTop()
                && ((android.widget.TextView) main.findViewById(R.id.sponser_firstname)).getText().toString().equals("Alice Left"));
        assertTrue(texts(current(main).requireView()).stream().noneMatch(t -> t.contains("chosen not to share")));
    }

    /** Job 69: a search typed and then left by the toolbar's back arrow within the second the search waits: nothing runs on the gone screen. */
    @Test
    public void leavingRightAfterTypingASearchKeepsTheApp() {
        LevelFrag levels = levels();
        MainActivity main = (MainActivity) levels.requireActivity();
        type(levels.getView().findViewById(R.id.et_find_member), "car");
        android.view.ViewGroup bar = levels.getView().findViewById(R.id.toolbar);
        View up = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) up = bar.getChildAt(i);
        }
        tap(up);
        AppTestSupport.waitFor(() -> levels.getView() == null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(R.id.personalTeam, destination(main));
    }
}
