package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;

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

    /** Job 70: the upline shows the sponsor and the one above it. */
    @Test
    public void uplineShowsSponsors() throws Exception {
        MainActivity main = teamOf("carol@stub.test");
        click(main, R.id.upline_support);
        waitForText(current(main), "ALICE", "SPONSOR");
    }
}
