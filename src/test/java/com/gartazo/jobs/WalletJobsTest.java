/*
 * Runs the wallet and balance jobs on screen against the stub backend and checks both what the
 * screens show and the balances the backend holds afterwards. Each test starts from one of three
 * entry points: WalletSupport's wallet menu or wallet overview, or myBalances, which logs in and
 * opens My balances by taps. Transfers move money from the sponsor to Erin, and
 * StubBackend.balances reads the first entry of each member's balances before and after, so a test
 * can check that the screen and the backend agree. Dialog and toast checks read Robolectric's
 * shadows of the latest ones shown.
 */
package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.current;
import static com.gartazo.jobs.BackOfficeSupport.nav;
import static com.gartazo.jobs.WalletSupport.click;
import static com.gartazo.jobs.WalletSupport.clickText;
import static com.gartazo.jobs.WalletSupport.settle;
import static com.gartazo.jobs.WalletSupport.step;
import static com.gartazo.jobs.WalletSupport.texts;
import static com.gartazo.jobs.WalletSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.ui.my_account.balances.BalanceFragment;
import com.gartazo.ui.my_account.balances.BalanceShow;
import com.gartazo.ui.my_account.balances.TransferFrag;
import com.gartazo.ui.receipt.ReceiptFragment;
import com.gartazo.ui.transfer.TransferEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/** Jobs 45-50: wallet menu, wallet overview and balance, balance hub, the two transfers. */
@RunWith(AppTestRunner.class)
public class WalletJobsTest {
    /**
     * The sponsor is the one who sends in every transfer here and Erin is the one who receives,
     * found either in the friends list or by her referral code.
     */
    private static final String SPONSOR = StubBackend.SPONSOR_EMAIL, ERIN = "erin@stub.test";

    @Test
    public void walletMenuShowsFreeLockedAndGameBalances() throws Exception {
        LootBoxActivity activity = WalletSupport.walletMenu(SPONSOR);
        assertEquals(R.id.walletMenu, nav(activity).getCurrentDestination().getId());
        // The menu shows $1,060 for the sponsor's free balance, the figure the transfer tests
        // start from, and $15 as a second figure.
        assertTrue(texts(WalletSupport.menu(activity).requireView()).containsAll(java.util.List.of("$1,060", "$15")));
    }

    @Test
    public void walletOverviewOpensTheBalanceWithItsTransactions() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        // $1,075 is the two menu figures added together: 1,060 + 15.
        assertTrue(texts(activity).contains("$1,075"));
        clickText(activity.getWindow().getDecorView(), "Balance");
        assertTrue(current(activity) instanceof BalanceFragment);
        // The transactions arrive after the balance screen opens, so the test polls for one of
        // their type labels instead of checking at once.
        AppTestSupport.waitFor(() -> texts(activity).contains("Personal_Bonus"));
    }


    /** Job 48 by taps: home, the balance hub, My balances with its figures and buttons on screen; Transfer opens the transfer. */
    @Test
    public void myBalancesShowTheirFiguresAndButtonsOnScreen() throws Exception {
        // The stub backend has to be in place before the log-in, so that the log-in and every
        // figure after it come from the stub.
        AppTestSupport.useStubBackend();
        MainActivity activity = BackOfficeSupport.logInOnScreen(SPONSOR);
        // tapLabel taps the label's text and expects the tile with the given id to take the tap,
        // so a label that swallows its own taps fails here.
        ScreenSupport.tapLabel(BackOfficeSupport.findText(activity.getWindow().getDecorView(), "My account"), R.id.chat);
        ScreenSupport.tapLabel(activity.findViewById(R.id.Balance_text), R.id.show_bal);
        assertTrue(current(activity) instanceof BalanceShow);
        // The main figure is checked by its exact text once the balance arrives; the other figures
        // are only required to be on screen.
        AppTestSupport.waitFor(() -> "$1,075".equals(((android.widget.TextView) activity.findViewById(R.id.tv_main_balance)).getText().toString()));
        for (int figure : new int[]{R.id.tv_main_balance, R.id.tv_locked_balance, R.id.tv_free_balance, R.id.tv_my_reward}) {
            ScreenSupport.assertOnScreen(activity.findViewById(figure));
        }
        ScreenSupport.tapLabel(activity.findViewById(R.id.btn_main_transfer), R.id.btn_main_transfer);
        assertTrue(current(activity) instanceof TransferFrag);
        // The transfer screen fills its balance selector after it opens, so pending work is run
        // before its text is read.
        WalletSupport.settle();
        assertTrue(texts(activity).contains("Free Balance ($1,060.00)"));
    }

    @Test
    public void transferToAFriendMovesTheMoneyAndShowsTheReceipt() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        // Erin's balance is read before the transfer, so her expected balance is relative (erin +
        // 25), while the sponsor's is absolute: 1,060 − 25 = 1,035.
        double erin = StubBackend.balances(ERIN)[0];
        clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_transfer);
        clickText(activity.getWindow().getDecorView(), "Erin Weak");
        type(activity, R.id.amount, "25");
        click(activity, R.id.btn_continue);
        // Continue leads to the edit step, where a second view with the id btn_transfer confirms
        // the transfer.
        assertTrue(step(activity) instanceof TransferEditFragment);
        click(activity, R.id.btn_transfer);
        assertTrue(current(activity) instanceof ReceiptFragment);
        // Both balances are doubles, compared within 0.001.
        assertArrayEquals(new double[]{1035, erin + 25}, new double[]{StubBackend.balances(SPONSOR)[0], StubBackend.balances(ERIN)[0]}, 0.001);
        assertTrue(texts(activity).containsAll(java.util.List.of("Transfer successful", "$25", "Erin Weak")));
    }

    /** Job 50: the friend picked for a transfer is the one ringed in the friends list when "Change recipient" shows it again. */
    @Test
    public void pickedFriendIsRingedWhenTheListShowsAgain() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_transfer);
        clickText(activity.getWindow().getDecorView(), "Erin Weak");
        click(activity, R.id.btn_change_recipient);
        androidx.recyclerview.widget.RecyclerView friends = activity.findViewById(R.id.rv_friends);
        assertTrue(friends.isShown());
        // A friend counts as ringed when the avatar's stroke width is above zero; only rows the
        // list has laid out are checked, and exactly one must be ringed.
        java.util.List<String> ringed = new java.util.ArrayList<>();
        for (int i = 0; i < friends.getChildCount(); i++) {
            android.view.View row = friends.getChildAt(i);
            if (((com.google.android.material.imageview.ShapeableImageView) row.findViewById(R.id.siv_balance_user)).getStrokeWidth() > 0) {
                ringed.add(((android.widget.TextView) row.findViewById(R.id.tv_username)).getText().toString());
            }
        }
        assertEquals(java.util.List.of("Erin Weak"), ringed);
    }

    @Test
    public void transferAboveTheFreeBalanceIsRefused() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_transfer);
        clickText(activity.getWindow().getDecorView(), "Erin Weak");
        // 5,000 is far above the sponsor's free balance of 1,060, so Continue must refuse with a
        // toast and leave the backend balance at 1,060.
        type(activity, R.id.amount, "5000");
        click(activity, R.id.btn_continue);
        assertEquals("Insufficient funds", ShadowToast.getTextOfLatestToast());
        assertEquals(1060, StubBackend.balances(SPONSOR)[0], 0.001);
    }

    @Test
    public void balanceFilterByTypeNarrowsTheTransactions() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        clickText(activity.getWindow().getDecorView(), "Balance");
        BalanceFragment balance = (BalanceFragment) current(activity);
        AppTestSupport.waitFor(() -> texts(activity).contains("Personal_Bonus"));
        click(activity, R.id.fl_filter);
        // The type is picked from the filter's third list, and the filter's icon applies it.
        clickText(balance.binding.filter.thirdList, "Deposit");
        BackOfficeSupport.tap(balance.binding.filter.iconView);
        settle();
        // A null latest toast means the filter raised no error message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Only amounts starting with "+" and the two type labels are kept, so the list must hold
        // the $1,000 deposit and no Personal_Bonus row.
        assertEquals(java.util.List.of("+$1,000", "Deposit"), texts(balance.binding.bottomBalance.transactionList).stream()
                .filter(t -> t.startsWith("+") || t.equals("Deposit") || t.equals("Personal_Bonus")).toList());
    }

    @Test
    public void transferToAMemberFoundByReferralCodeMovesTheMoney() throws Exception {
        MainActivity activity = myBalances();
        click(activity, R.id.btn_main_transfer);
        // Erin's balance is read only after the sponsor's log-in, just before the transfer, so any
        // change before that point does not count against the check.
        double erin = StubBackend.balances(ERIN)[0];
        TransferFrag transfer = (TransferFrag) current(activity);
        BackOfficeSupport.tap(transfer.binding.tvFindMember);
        BackOfficeSupport.type(transfer.binding.etReferralCode, "ERIN");
        BackOfficeSupport.tap(transfer.binding.btnSearch);
        settle();
        clickText(transfer.binding.searchMembersList, "Erin Weak");
        BackOfficeSupport.type(transfer.binding.etAmount, "25");
        settle();
        BackOfficeSupport.tap(transfer.binding.btnTransfer);
        settle();
        // With no dialog yet the supplier gives an empty list, so the wait below can poll without
        // failing on a null dialog.
        java.util.function.Supplier<java.util.List<String>> asked = () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                ? java.util.List.of() : texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The confirm dialog must name the amount, the recipient and her referral code before Yes
        // is pressed.
        BackOfficeSupport.waitFor(() -> asked.get().containsAll(java.util.List.of("$25", "to Erin Weak", "(ERIN)")), () -> asked.get().toString());
        WalletSupport.clickTextInDialog("Yes");
        AppTestSupport.waitFor(() -> "$25.00 sent to Erin Weak".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(new double[]{1035, erin + 25}, new double[]{StubBackend.balances(SPONSOR)[0], StubBackend.balances(ERIN)[0]}, 0.001);
        // The result dialog is the showing dialog whose texts include Erin's name; orElseThrow
        // fails the test if none is found.
        android.view.View result = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing)
                .map(d -> d.getWindow().getDecorView()).filter(v -> texts(v).contains("Erin Weak")).findFirst().orElseThrow();
        assertTrue(texts(result).containsAll(java.util.List.of("$25", "Has been transferred to", "(ERIN)")));
        clickText(result, "Back To My Balances");
        // Back To My Balances must return to the balances screen, not merely close the dialog.
        assertTrue(current(activity) instanceof BalanceShow);
    }

    /** From my balances, by taps: Transfer, Erin found by her referral code, $25, Yes; returns the transfer screen once the backend took it. */
    private static TransferFrag sendTwentyFiveToErin() throws Exception {
        MainActivity activity = myBalances();
        click(activity, R.id.btn_main_transfer);
        TransferFrag transfer = (TransferFrag) current(activity);
        BackOfficeSupport.tap(transfer.binding.tvFindMember);
        BackOfficeSupport.type(transfer.binding.etReferralCode, "ERIN");
        BackOfficeSupport.tap(transfer.binding.btnSearch);
        settle();
        clickText(transfer.binding.searchMembersList, "Erin Weak");
        BackOfficeSupport.type(transfer.binding.etAmount, "25");
        settle();
        BackOfficeSupport.tap(transfer.binding.btnTransfer);
        settle();
        WalletSupport.clickTextInDialog("Yes");
        AppTestSupport.waitFor(() -> "$25.00 sent to Erin Weak".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        return transfer;
    }

    /** Job 49: the balance reloaded after a transfer leaves no progress spinner over the screen. */
    @Test
    public void transferLeavesNoProgressSpinnerOnScreen() throws Exception {
        TransferFrag transfer = sendTwentyFiveToErin();
        // A progress dialog fragment left in the manager only fails the test while its dialog is
        // still showing.
        assertTrue(transfer.getParentFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof app.ui2.ProgressDialogFragment && ((app.ui2.ProgressDialogFragment) f).getDialog().isShowing()));
    }

    /** Job 49: with more members found than one page holds, the search row's Next shows the next page of the search. */
    @Test
    public void searchRowNextShowsTheNextPageOfFoundMembers() throws Exception {
        MainActivity activity = myBalances();
        // Six members with the usernames pager1 to pager6 all match the search "pager".
        for (int i = 1; i <= 6; i++) {
            BackOfficeSupport.call("POST", "user/register", "{\"email\":\"pager" + i + "@stub.test\",\"firstName\":\"Pager\",\"lastName\":\"No" + i
                    + "\",\"username\":\"pager" + i + "\"}", null);
        }
        click(activity, R.id.btn_main_transfer);
        TransferFrag transfer = (TransferFrag) current(activity);
        BackOfficeSupport.tap(transfer.binding.tvFindMember);
        BackOfficeSupport.type(transfer.binding.etReferralCode, "pager");
        BackOfficeSupport.tap(transfer.binding.btnSearch);
        settle();
        assertTrue(texts(transfer.binding.searchMembersList).contains("Pager No1"));
        BackOfficeSupport.tap(transfer.binding.btnSearchNext);
        settle();
        // The next page must hold Pager No6 alone, so with six found, the first page holds the
        // other five.
        assertEquals(java.util.List.of("Pager No6"), texts(transfer.binding.searchMembersList).stream().filter(t -> t.startsWith("Pager")).toList());
    }

    /** Job 49: after a transfer the screen shows the free balance less the amount sent, not the balance from before. */
    @Test
    public void transferShowsTheFreeBalanceLessTheAmountSent() throws Exception {
        TransferFrag transfer = sendTwentyFiveToErin();
        // The selector must show 1,060 − 25 = 1,035, the balance after the transfer.
        assertEquals("Free Balance ($1,035.00)", transfer.binding.balanceSelector.getText().toString());
    }

    @Test
    public void freeBalanceMoreListsItsTransactionsInADialog() throws Exception {
        MainActivity activity = myBalances();
        click(activity, R.id.tv_free_balance_more);
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(java.util.List.of("My transactions", "Free Balance", "Personal_Bonus", "+ $4.00")));
        // The dialog must list real rows, not the empty-list notice.
        assertFalse(texts(dialog).contains("Transaction not found"));
    }

    @Test
    public void balanceMenuOpensTheRewardsFeedWithoutTheEmptyNotice() throws Exception {
        MainActivity activity = myBalances();
        click(activity, R.id.action_settings);
        // The toolbar's action_settings item leads to the rewards feed, which must show a reward
        // row and not its empty notice.
        assertEquals(R.id.rewardsFrag, nav(activity).getCurrentDestination().getId());
        assertTrue(texts(activity).contains("Personal Bonus: +$5.00 from Erin Weak"));
        assertFalse(texts(activity).contains("No rewards available"));
    }

    /** Job 48 from the log-in: My balances, then My rewards' More lists the rewards of every type, not "Transaction not found". */
    @Test
    public void myRewardsMoreListsTheRewards() throws Exception {
        MainActivity activity = myBalances();
        click(activity, R.id.tv_my_rewards_more);
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<String> shown = BackOfficeSupport.texts(dialog);
        // The full list of texts is the failure message, so a missing reward type shows what the
        // dialog held instead.
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("My rewards", "Personal_Bonus", "Team_Bonus")));
        assertFalse(shown.contains("Transaction not found"));
    }

    /** Log-in, the home's "My account" tile (the balance hub), its "My balances" tile. */
    static MainActivity myBalances() throws InterruptedException {
        AppTestSupport.useStubBackend();
        MainActivity activity = BackOfficeSupport.logInOnScreen(SPONSOR);
        click(activity, R.id.chat);
        click(activity, R.id.show_bal);
        return activity;
    }

    /** Job 49: a user who types a dot (the field shows "$0.") and deletes the zero gets "$0." back in the amount field, no crash. */
    @Test
    public void transferAmountGetsItsZeroBackWhenTheZeroIsDeleted() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_transfer);
        clickText(activity.getWindow().getDecorView(), "Erin Weak");
        // Typing a lone dot gives "$0.": the field adds the currency sign and the leading zero.
        type(activity, R.id.amount, ".");
        android.widget.EditText amount = activity.findViewById(R.id.amount);
        assertEquals("$0.", amount.getText().toString());
        // In "$0." the zero sits at index 1, so delete(1, 2) leaves "$."; the field must put the
        // zero back and read "$0." again.
        amount.getText().delete(1, 2);
        settle();
        assertEquals("$0.", amount.getText().toString());
    }
}
