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
import org.robolectric.annotation.GraphicsMode;

import stub.backend.StubBackend;

/** Jobs 71-77: the bonus overview and each bonus screen it opens, the pool and the zenlaren performance. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the checks that figures are on screen
public class BonusJobsTest {

    /** The sponsor logs in on the log-in screen and taps the home "Bonuses" button: the bonus overview, waiting for its list. */
    static BonusesActivity bonuses() throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
        MainActivity main = logInOnScreen(StubBackend.SPONSOR_EMAIL);
        waitForText(current(main), "Bonuses");
        click(main, R.id.btn_bonuses);
        BonusesActivity host = follow(main, BonusesActivity.class);
        waitForText(current(host), "Direct Bonus");
        return host;
    }

    /** The overview, then a tap on the bonus: the bonus screen. */
    static BonusesActivity open(String bonus, int destination) throws Exception {
        BonusesActivity host = bonuses();
        clickText(current(host).getView(), bonus);
        assertEquals(destination, destination(host));
        return host;
    }

    /** Taps the view and waits for the host to show the destination's screen. */
    private static androidx.fragment.app.Fragment tap(BonusesActivity host, int view, int destination) {
        click(host, view);
        AppTestSupport.waitFor(() -> destination(host) == destination && current(host).getView() != null);
        return current(host);
    }

    /** Job 71: the overview lists every bonus with its total. */
    @Test
    public void overviewListsTheBonuses() throws Exception {
        BonusesActivity host = bonuses();
        waitForText(current(host), "$81.13");
    }

    /** Job 72: the team bonus shows the member's team bonus total and both legs; each leg opens its bonuses (spillover: left, your team: right) with that leg's members. */
    @Test
    public void teamBonusShowsBinaryLegs() throws Exception {
        BonusesActivity host = open("Team Bonus", R.id.binary);
        waitForText(current(host), "$30.00", "Spillover", "Your");
        waitForText(tap(host, R.id.tv_left_leg, R.id.spilloverFragment), "Spillover team", "5 MEMBERS", "$300", "Erin Weak", "Hank Helper", "Carol Lefty");
        up(host);
        waitForText(current(host), "Your");
        waitForText(tap(host, R.id.tv_right_leg, R.id.yourTeam), "Your team", "2 MEMBERS", "$350", "Bob Right");
    }

    /** Job 73: the direct bonus lists what each direct member brought, above its list; a member opens the bonuses from that member. */
    @Test
    public void directBonusListsDirectMembers() throws Exception {
        BonusesActivity host = open("Direct Bonus", R.id.directFragment);
        waitForText(current(host), "Direct referrals", "$400.00", "Alice");
        above(host, R.id.ll_bottom, R.id.tv_balance_amount, R.id.tv_direct_value, R.id.tv_volume_value);
        clickText(current(host).getView(), "Alice");
        AppTestSupport.waitFor(() -> destination(host) == R.id.userSpecificBonuses && current(host).getView() != null);
        waitForText(current(host), "$10");
    }

    /** Job 74: the matching bonus shows the generations of the team; a generation opens its members, the button all generations. */
    @Test
    public void matchingBonusShowsGenerations() throws Exception {
        BonusesActivity host = open("Matching Bonus", R.id.matchingFragment);
        waitForText(current(host), "Generation 1", "6 members", "Generation 2");
        above(host, R.id.first_ui, R.id.tv_balance_amount, R.id.tv_matching_volume);
        clickIn(current(host), "Generation 1", R.id.btn_matching);
        AppTestSupport.waitFor(() -> destination(host) == R.id.fragment_second && current(host).getView() != null);
        waitForText(current(host), "6 MEMBERS", "Erin Weak");
        up(host);
        waitForText(current(host), "Generation 1");
        waitForText(tap(host, R.id.btn_generations_above, R.id.fragment_generation), "$5");
    }

    /** Job 75: the super-token bonus shows the token figures above its transactions. */
    @Test
    public void superTokenBonusShowsTokens() throws Exception {
        BonusesActivity host = open("Super Token Bonus", R.id.superFragment);
        waitForText(current(host), "1,722", "1,200", "522.5", "80", "30");
        above(host, R.id.super_bottom, R.id.tv_balance_amount, R.id.tv_total, R.id.tv_locked_amount, R.id.tv_unlocked_amount);
    }

    /** Job 76: the pool shows the member's share and opens its analytics. */
    @Test
    public void poolShowsShare() throws Exception {
        BonusesActivity host = open("Pool Bonus", R.id.blackPoolFragment);
        waitForText(current(host), "$5.000");
        waitForText(tap(host, R.id.btn_pool_analytics, R.id.poolAnalytics), "+100", "+40", "+20");
    }

    /** Taps the view of this id in the list row that shows the text. */
    private static void clickIn(androidx.fragment.app.Fragment screen, String text, int id) {
        android.view.View row = findText(screen.getView(), text);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        if (row == null) throw new AssertionError("No row " + text + " in " + texts(screen.getView()));
        BackOfficeSupport.tap(row.findViewById(id));
    }

    /** Taps the up arrow on the toolbar of the screen shown. */
    private static void up(BonusesActivity host) {
        int from = destination(host);
        androidx.appcompat.widget.Toolbar bar = current(host).getView().findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) BackOfficeSupport.tap(bar.getChildAt(i));
        }
        AppTestSupport.waitFor(() -> destination(host) != from && current(host).getView() != null);
    }

    /** The figures are drawn in the window, between the toolbar and the top of the list sheet. */
    private static void above(BonusesActivity host, int sheet, int... figures) {
        android.view.View screen = current(host).getView();
        for (int i = 0; i < 2; i++) { // back to the window's size after texts() laid the screen out on a bigger one
            screen.getRootView().requestLayout();
            frames();
        }
        int top = bottom(screen.findViewById(R.id.toolbar)), bottom = bottom(screen.findViewById(sheet)) - screen.findViewById(sheet).getHeight();
        for (int id : figures) {
            android.view.View v = screen.findViewById(id);
            android.graphics.Rect r = new android.graphics.Rect();
            String at = host.getResources().getResourceEntryName(id) + " at " + (v.getGlobalVisibleRect(r) ? r.toShortString() : "none")
                    + " (" + v.getWidth() + "x" + v.getHeight() + ", root " + screen.getRootView().getWidth() + "x" + screen.getRootView().getHeight() + ")";
            org.junit.Assert.assertTrue(at + ", not between " + top + " and " + bottom, v.isShown() && v.getHeight() > 0 && r.top >= top && r.bottom <= bottom);
        }
    }

    private static int bottom(android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight();
    }

    /** Job 77: the team hub (home's "My business") opens the zenlaren performance from its performance card. */
    @Test
    public void zenlarenPerformanceShowsStatus() throws Exception {
        AppTestSupport.useStubBackend();
        MainActivity main = logInOnScreen(StubBackend.SPONSOR_EMAIL);
        ScreenSupport.tapLabel(findText(main.getWindow().getDecorView(), "My business"), R.id.store);
        ScreenSupport.tapLabel(current(main).requireView().findViewById(R.id.performance_zenlaren_text), R.id.performance_zenlaren);
        assertEquals(R.id.zenlarenQualifiedMember, destination(main));
        waitForText(current(main), "Points");
    }

    /** Job 73: a row of the bonuses from one direct member shows its amount where the amount goes, its type where the name goes. */
    @Test
    public void directMemberBonusRowShowsTheAmountInItsPlace() throws Exception {
        BonusesActivity host = open("Direct Bonus", R.id.directFragment);
        waitForText(current(host), "Alice");
        clickText(current(host).getView(), "Alice");
        AppTestSupport.waitFor(() -> destination(host) == R.id.userSpecificBonuses && current(host).getView() != null);
        waitForText(current(host), "$10");
        android.widget.TextView amount = current(host).requireView().findViewById(R.id.tv_transaction_amount);
        android.widget.TextView name = current(host).requireView().findViewById(R.id.tv_transaction_name);
        assertEquals("$10", amount.getText().toString().substring(0, 3));
        assertEquals(false, name.getText().toString().startsWith("$"));
    }

    /** Job 72: the left leg's filter takes an amount range typed as a user types it, the minimum in the upper field and the maximum in the lower one, below the limit shown. */
    @Test
    public void spilloverFilterTakesAnAmountRange() throws Exception {
        BonusesActivity host = open("Team Bonus", R.id.binary);
        waitForText(current(host), "Holding tank");
        android.view.View screen = tap(host, R.id.tv_left_leg, R.id.spilloverFragment).getView();
        android.widget.TextView limit = screen.findViewById(R.id.tv_end_range);
        AppTestSupport.waitFor(() -> limit.getText().toString().matches("\\$[0-9,.]*[1-9][0-9,.]*"));
        double top = Double.parseDouble(limit.getText().toString().replaceAll("[$,]", ""));
        click(host, R.id.fl_filter);
        type(screen.findViewById(R.id.tv_amount_filter_start), String.valueOf((int) Math.floor(top / 4)));
        type(screen.findViewById(R.id.tv_amount_filter_end), String.valueOf((int) Math.floor(top / 2)));
        org.junit.Assert.assertFalse("error under the maximum", screen.findViewById(R.id.tv_invalid_amount_end).isShown());
        org.junit.Assert.assertFalse("error under the minimum", screen.findViewById(R.id.tv_invalid_amount_start).isShown());
    }
}
