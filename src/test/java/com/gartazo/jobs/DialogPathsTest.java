package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.MainActivity;
import com.gartazo.ui.binary.BinaryConnection;
import com.gartazo.ui.deposit.DepositFragment;
import com.gartazo.ui.binary.SpilloverFragment;
import com.gartazo.ui.binary.YourTeam;
import com.gartazo.ui.direct.DirectFragment;
import com.gartazo.ui.direct.UserSpecificBonuses;
import com.gartazo.ui.matching.GenerationFragment;
import com.gartazo.ui.nft.CardsExtended;
import com.gartazo.ui.matching.MatchingFragment;
import com.gartazo.ui.my_account.balances.BalanceFragment;
import com.gartazo.ui.my_account.balances.BalanceShow;
import com.gartazo.ui.my_account.my_wallet.WalletFragment;
import com.gartazo.ui.pool.PoolAnalytics;
import com.gartazo.ui.pool.PoolFragment;
import com.gartazo.ui.transfer.TransferFragment;

import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.StubBackend;

/**
 * The loading and list dialogs the team, bonus and balance screens show on their nav host: a dialog shown again while
 * the one before is still up (a second load), and the balance screen's "more" links.
 */
@RunWith(AppTestRunner.class)
public class DialogPathsTest {

    private static Bundle args(String... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) b.putString(pairs[i], pairs[i + 1]);
        return b;
    }

    /** Opens the destination as the screen before it does and waits for the screen and its first load. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F open(FragmentActivity host, int destination, Bundle args, Class<F> type) throws InterruptedException {
        nav(host).navigate(destination, args);
        AppTestSupport.waitFor(() -> type.isInstance(current(host)) && current(host).getView() != null);
        loadsOver(current(host));
        return (F) current(host);
    }

    /** Waits until the screen's own loads are over: no loading dialog, and none again a moment later (a screen may load twice). */
    private static void loadsOver(Fragment screen) throws InterruptedException {
        for (int quiet = 0; quiet < 5; quiet++) {
            AppTestSupport.waitFor(() -> dialog(screen) == null);
            Thread.sleep(100);
            AppTestSupport.waitFor(() -> true);
            if (dialog(screen) != null) quiet = 0;
        }
    }

    /** The screen's loading toggle: shown, shown again while the first is up (a second load), hidden. */
    private static <F extends Fragment> void loadTwice(F screen, BiConsumer<F, Boolean> toggle) {
        toggle.accept(screen, true);
        AppTestSupport.waitFor(() -> dialog(screen) != null);
        toggle.accept(screen, true); // the first one is up: it must not throw, now or when the looper runs
        AppTestSupport.waitFor(() -> true);
        toggle.accept(screen, false);
        AppTestSupport.waitFor(() -> true);
    }

    /** Clicks the own click area (R.id.click) of the list row (R.id.rec) that shows the text. */
    private static void clickRow(Fragment screen, String text) {
        texts(screen.getView());
        androidx.recyclerview.widget.RecyclerView list = screen.getView().findViewById(R.id.rec);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                list.getChildAt(i).findViewById(R.id.click).performClick();
                AppTestSupport.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("No row " + text + " in " + texts(screen.getView()));
    }

    private static Fragment dialog(Fragment screen) {
        Fragment own = screen.getChildFragmentManager().findFragmentByTag("dialog");
        return own != null ? own : screen.getParentFragmentManager().findFragmentByTag("dialog");
    }

    /** Waits for the screen of this class on the host and for its first load to end (the text it shows); returns it. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shown(FragmentActivity host, Class<F> type, String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> type.isInstance(current(host)) && current(host).getView() != null);
        waitForText(current(host), text);
        loadsOver(current(host));
        return (F) current(host);
    }

    /** Pool analytics, opened by taps from the home "Bonuses" button, loads again under its loading dialog. */
    @Test
    public void poolAnalyticsLoadsAgain() throws Exception {
        BonusesActivity pool = BonusJobsTest.open("Pool Bonus", R.id.blackPoolFragment);
        click(pool, R.id.btn_pool_analytics);
        loadTwice(shown(pool, PoolAnalytics.class, "+100"), PoolAnalytics::showLoadingDialog);
    }

    /** All generations, opened by taps from the matching bonus, load again under their loading dialog. */
    @Test
    public void generationsLoadAgain() throws Exception {
        BonusesActivity matching = BonusJobsTest.open("Matching Bonus", R.id.matchingFragment);
        waitForText(current(matching), "Generation 1");
        click(matching, R.id.btn_generations_above);
        loadTwice(shown(matching, GenerationFragment.class, "$5"), GenerationFragment::showLoading);
    }

    /** One direct member's bonuses, opened by a tap on the member's row, load again under their loading dialog. */
    @Test
    public void memberBonusesLoadAgain() throws Exception {
        BonusesActivity direct = BonusJobsTest.open("Direct Bonus", R.id.directFragment);
        waitForText(current(direct), "Erin"); // the first row, above the bottom of the list sheet's peek
        clickText(current(direct).getView(), "Erin");
        loadTwice(shown(direct, UserSpecificBonuses.class, "$5"), UserSpecificBonuses::showLoadingDialog);
    }

    /** Personal team, matching levels, a member's level: a member there loads its next page under a loading dialog. */
    @Test
    public void matchingLevelMemberLoadsItsPage() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        MainActivity main = start(MainActivity.class);
        go(main, R.id.team);
        click(main, R.id.team);
        waitForText(current(main), "Left leg");
        click(main, R.id.matching_app);
        AppTestSupport.waitFor(() -> destination(main) == R.id.matchingLevel);
        waitForText(current(main), "Alice");
        clickRow(current(main), "Alice");
        AppTestSupport.waitFor(() -> destination(main) == R.id.levelFrag2 && current(main).getView() != null);
        waitForText(current(main), "Carol");
        clickRow(current(main), "Carol");
        assertEquals(R.id.levelFrag2, destination(main));
    }

    /** Rewards, wallet, balance, transfer and deposit screens: a second load while the first dialog is up. */
    @Test
    public void walletScreensLoadAgain() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        MainActivity main = start(MainActivity.class);
        loadTwice(open(main, R.id.balance_frag, null, BalanceShow.class), BalanceShow::showLoading);
        BonusesActivity wallet = start(BonusesActivity.class);
        loadTwice(open(wallet, R.id.walletFragment, null, WalletFragment.class), WalletFragment::showDialog);
        loadTwice(open(wallet, R.id.balanceFragment, null, BalanceFragment.class), BalanceFragment::showFilterDialog);
        loadTwice(open(wallet, R.id.transferFragment, args("total", "10", "locked", "0.00", "unlocked", "10"), TransferFragment.class), TransferFragment::toggleDialog);
        loadTwice(open(wallet, R.id.depositFragment, args("total", "10"), DepositFragment.class), DepositFragment::setProgressDialog);
    }

    /** The balance screen's four "more" links each open their list dialog, one after another. */
    @Test
    public void balanceMoreLinksOpenTheirDialogs() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        MainActivity main = start(MainActivity.class);
        open(main, R.id.balance_frag, null, BalanceShow.class); // a user reaches the links once the modal loading dialog is gone
        for (int link : new int[]{R.id.tv_my_rewards_more, R.id.tv_locked_more, R.id.tv_main_balance_more, R.id.tv_free_balance_more}) {
            click(main, link);
            assertNotNull(main.getResources().getResourceEntryName(link), dialog(current(main)));
        }
    }
}
