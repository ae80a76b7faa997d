package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.assertEquals;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.StubBackend;

/** Jobs 71-77: the bonus overview and each bonus screen it opens, the pool and the zenlaren performance. */
@RunWith(AppTestRunner.class)
public class BonusJobsTest {

    /** The sponsor's bonus overview, waiting for its list. */
    private BonusesActivity bonuses() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        BonusesActivity host = start(BonusesActivity.class);
        waitForText(current(host), "Direct Bonus");
        return host;
    }

    private BonusesActivity open(String bonus, int destination) throws Exception {
        BonusesActivity host = bonuses();
        clickText(current(host).getView(), bonus);
        assertEquals(destination, destination(host));
        return host;
    }

    /** Job 71: the overview lists every bonus with its total. */
    @Test
    public void overviewListsTheBonuses() throws Exception {
        BonusesActivity host = bonuses();
        waitForText(current(host), "$81.13");
    }

    /** Job 72: the team bonus opens the binary screen with both legs. */
    @Test
    public void teamBonusShowsBinaryLegs() throws Exception {
        BonusesActivity host = open("Team Bonus", R.id.binary);
        waitForText(current(host), "Left", "Right");
    }

    /** Job 73: the direct bonus lists what each direct member brought. */
    @Test
    public void directBonusListsDirectMembers() throws Exception {
        BonusesActivity host = open("Direct Bonus", R.id.directFragment);
        waitForText(current(host), "Direct referrals", "$400.00");
    }

    /** Job 74: the matching bonus shows the generations of the team. */
    @Test
    public void matchingBonusShowsGenerations() throws Exception {
        BonusesActivity host = open("Matching Bonus", R.id.matchingFragment);
        waitForText(current(host), "Generation 1", "6 members", "Generation 2");
    }

    /** Job 75: the super-token bonus shows the token figures. */
    @Test
    public void superTokenBonusShowsTokens() throws Exception {
        BonusesActivity host = open("Super Token Bonus", R.id.superFragment);
        waitForText(current(host), "Super");
    }

    /** Job 76: the pool shows the member's share and opens its analytics. */
    @Test
    public void poolShowsShare() throws Exception {
        BonusesActivity host = open("Pool Bonus", R.id.blackPoolFragment);
        waitForText(current(host), "Pool");
    }

    /** Job 77: the team hub's performance card opens the zenlaren performance. */
    @Test
    public void zenlarenPerformanceShowsStatus() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        MainActivity main = start(MainActivity.class);
        go(main, R.id.team);
        click(main, R.id.performance_zenlaren);
        assertEquals(R.id.zenlarenQualifiedMember, destination(main));
        waitForText(current(main), "Points");
    }
}
