package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;

import com.gartazo.ui.business.team.LevelFrag;

import app.team.callbacks.HoldingTankFragment;
import app.ui2.PlacementSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

/** Jobs 65-70: the team hub, personal team and legs, placement, holding tank, levels and upline. */
@RunWith(AppTestRunner.class)
public class TeamJobsTest {

    private MainActivity teamOf(String email) throws Exception {
        logIn(email);
        MainActivity main = start(MainActivity.class);
        go(main, R.id.team);
        return main;
    }

    /** Job 65: the hub's team card opens the personal team, its upline card the upline. */
    @Test
    public void teamHubOpensPersonalTeamAndUpline() throws Exception {
        MainActivity main = teamOf(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.team);
        assertEquals(R.id.personalTeam, destination(main));
        nav(main).popBackStack();
        AppTestSupport.waitFor(() -> destination(main) == R.id.team);
        click(main, R.id.upline_support);
        assertEquals(R.id.upline, destination(main));
    }

    /** Job 65 by taps: home's tile opens the hub, whose tiles take the tap at their labels. */
    @Test
    public void teamHubTilesTakeTheTapAtTheirLabels() {
        AppTestSupport.useStubBackend();
        MainActivity main = logInOnScreen(StubBackend.SPONSOR_EMAIL);
        ScreenSupport.tapLabel(BackOfficeSupport.findText(main.getWindow().getDecorView(), "My business"), R.id.store);
        assertEquals(R.id.team, destination(main));
        ScreenSupport.tapLabel(current(main).requireView().findViewById(R.id.upline_support_text), R.id.upline_support);
        assertEquals(R.id.upline, destination(main));
    }

    /** Job 66: the personal team shows both binary legs of the sponsor's tree. */
    @Test
    public void personalTeamShowsBothLegs() throws Exception {
        MainActivity main = teamOf(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.team);
        waitForText(current(main), "Left leg", "Right leg");
    }

    /** Job 67: the placement setting lists the choices and saves the one picked. */
    @Test
    public void placementSettingIsSaved() throws Exception {
        MainActivity main = teamOf(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.team);
        waitForText(current(main), "Left leg");
        click(main, R.id.set);
        PlacementSettingsFragment settings = waitForText(
                waitForFragment(main.getSupportFragmentManager(), PlacementSettingsFragment.class), "Weaker leg", "Holding tank");
        RecyclerView list = settings.getView().findViewById(R.id.rec);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.checkbox);
            if (box.getText().toString().equals("Left leg")) box.performClick();
        }
        settings.getView().findViewById(R.id.save).performClick();
        AppTestSupport.waitFor(() -> true);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String uid = (String) prefs("User_ID").get("user_id");
        AppTestSupport.waitFor(() -> {
            try {
                return "LEFT".equals(call("POST", "user/" + uid + "/settings", null).getAsJsonObject().get("placement").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Job 68: the holding tank lists the members waiting for a place. */
    @Test
    public void holdingTankListsWaitingMembers() throws Exception {
        MainActivity main = teamOf(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.team);
        waitForText(current(main), "Left leg");
        click(main, R.id.holding_more);
        waitForText(waitForFragment(main.getSupportFragmentManager(), HoldingTankFragment.class), "Frank", "Sue");
    }

    /** Job 69: "more" on the personal team opens the levels with the directs of level 1. */
    @Test
    public void levelsListTheTeam() throws Exception {
        MainActivity main = teamOf(StubBackend.SPONSOR_EMAIL);
        click(main, R.id.team);
        waitForText(current(main), "Left leg");
        click(main, R.id.person_more);
        assertEquals(R.id.levelFrag, destination(main));
        waitForText(current(main), "Alice", "Bob");
    }

    /** The levels screen of the member, opened with "more" on the personal team, its first page shown. */
    private LevelFrag levelsOf(String email, String shown) throws Exception {
        MainActivity main = teamOf(email);
        click(main, R.id.team);
        waitForText(current(main), "Left leg");
        click(main, R.id.person_more);
        return waitForText((LevelFrag) current(main), shown);
    }

    /** Waits until the team list shows the member and no longer the other one. */
    private static void waitForList(LevelFrag levels, String shown, String gone) {
        View list = levels.getView().findViewById(R.id.rv_team);
        AppTestSupport.waitFor(() -> texts(list).stream().anyMatch(t -> t.contains(shown)) && texts(list).stream().noneMatch(t -> t.contains(gone)));
    }

    /** Job 69: a name typed in the search field narrows the team to that member. */
    @Test
    public void searchFindsMemberByName() throws Exception {
        LevelFrag levels = levelsOf(StubBackend.SPONSOR_EMAIL, "Alice");
        levels.binding.etFindMember.setText("carol");
        levels.getView().findViewById(R.id.btn_search).performClick();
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

    /** Job 69: a level picked in the filter's levels popup narrows the team to that level. */
    @Test
    public void filterNarrowsTeamToLevel() throws Exception {
        LevelFrag levels = levelsOf(StubBackend.SPONSOR_EMAIL, "Alice");
        AppTestSupport.waitFor(() -> !levels.levelFilters.isEmpty());
        levels.getView().findViewById(R.id.et_filter).performClick();
        levels.getView().findViewById(R.id.et_levels).performClick();
        AppTestSupport.waitFor(() -> true);
        clickText(latestWindow(), "Level 2");
        levels.getView().findViewById(R.id.btn_apply_filter).performClick();
        waitForList(levels, "Carol", "Alice");
    }

    /** Job 70: the upline shows the sponsor and the one above it. */
    @Test
    public void uplineShowsSponsors() throws Exception {
        MainActivity main = teamOf("carol@stub.test");
        click(main, R.id.upline_support);
        waitForText(current(main), "ALICE", "SPONSOR");
    }
}
