package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.current;
import static com.gartazo.jobs.WalletSupport.click;
import static com.gartazo.jobs.WalletSupport.settle;
import static com.gartazo.jobs.WalletSupport.step;
import static com.gartazo.jobs.WalletSupport.texts;
import static com.gartazo.jobs.WalletSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.AppTestRunner;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.ui.my_account.balances.BalanceFragment;
import com.gartazo.ui.receipt.ReceiptFragment;
import com.gartazo.ui.two_fa.VerificationFragment;
import com.gartazo.ui.withdraw.WithdrawEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/** Jobs 51-55: withdraw XRP (with and without 2FA), the legacy withdraw screen, tokens, deposit addresses, top-up. */
@RunWith(AppTestRunner.class)
public class WithdrawJobsTest {
    private static final String SPONSOR = StubBackend.SPONSOR_EMAIL, SECURE = StubBackend.SECURE_EMAIL;
    private static final String XRP_ADDRESS = "rN7n7otQDd6FczFgLdSqtcsAUxDkw6fzRH";

    /** Balance screen, Withdraw, XRP: the amount and address step. */
    private static LootBoxActivity xrpStep(String email) throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(email);
        WalletSupport.clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_withdraw);
        click(activity, R.id.cl_xrp);
        return activity;
    }

    @Test
    public void withdrawXrpWithinTheMaxEndsOnTheReceipt() throws Exception {
        LootBoxActivity activity = xrpStep(SPONSOR);
        type(activity, R.id.et_amount_withdraw, "100");
        type(activity, R.id.et_wallet_address, XRP_ADDRESS);
        click(activity, R.id.btn_withdraw);
        assertTrue(step(activity) instanceof WithdrawEditFragment);
        click(activity, R.id.btn_withdraw);
        assertTrue(current(activity) instanceof ReceiptFragment);
        assertEquals(960, StubBackend.balances(SPONSOR)[0], 0.001);
        assertTrue(texts(activity).containsAll(java.util.List.of("Withdrawal submitted", "$100", XRP_ADDRESS)));
    }

    @Test
    public void withdrawWithTwoFaSendsTheVerifiedRequestId() throws Exception {
        LootBoxActivity activity = xrpStep(SECURE);
        type(activity, R.id.et_amount_withdraw, "50");
        type(activity, R.id.et_wallet_address, XRP_ADDRESS);
        click(activity, R.id.btn_withdraw);
        assertTrue(step(activity) instanceof VerificationFragment);
        type(activity, R.id.et_code, StubBackend.lastOtp(SECURE));
        assertTrue(step(activity) instanceof WithdrawEditFragment);
        click(activity, R.id.btn_withdraw);
        assertTrue(current(activity) instanceof ReceiptFragment);
        assertEquals(450, StubBackend.balances(SECURE)[0], 0.001);
    }

    @Test
    public void emptyOrAboveMaxAmountIsRefusedOnTheForm() throws Exception {
        LootBoxActivity activity = xrpStep(SPONSOR);
        type(activity, R.id.et_wallet_address, XRP_ADDRESS);
        click(activity, R.id.btn_withdraw);
        TextView amount = activity.findViewById(R.id.et_amount_withdraw);
        assertEquals("Please Enter Amount", String.valueOf(amount.getError()));
        type(activity, R.id.et_amount_withdraw, "5000");
        click(activity, R.id.btn_withdraw);
        assertEquals("Please Enter Valid Amount", String.valueOf(amount.getError()));
        assertEquals(1060, StubBackend.balances(SPONSOR)[0], 0.001);
    }

    @Test
    public void legacyWithdrawScreenWithdraws() throws Exception {
        MainActivity activity = WalletSupport.backOffice(SPONSOR, R.id.withdraw);
        type(activity, R.id.amount, "60");
        type(activity, R.id.address, XRP_ADDRESS);
        type(activity, R.id.des_tag, "7");
        click(activity, R.id.check_box);
        click(activity, R.id.btn_withdraw);
        WalletSupport.clickTextInDialog("Yes");
        assertEquals(1000, StubBackend.balances(SPONSOR)[0], 0.001);
    }

    @Test
    public void withdrawTokensListsTheWithdrawal() throws Exception {
        MainActivity activity = WalletSupport.backOffice(SPONSOR, R.id.withdrawToken);
        type(activity, R.id.et_amount, "100");
        type(activity, R.id.et_withdraw_address, XRP_ADDRESS);
        click(activity, R.id.cb_consent);
        click(activity, R.id.btn_withdraw_tokens);
        WalletSupport.clickInDialog(R.id.btn_yes);
        assertTrue(texts(activity).contains("Available: 422.500000"));
    }

    /** Job 53 from the log-in: My balances, My wallet, Withdraw; the tokens withdrawn are listed in the history, scrolled to on a phone's screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void withdrawnTokensAreListedInTheHistory() throws Exception {
        com.gartazo.AppTestSupport.useStubBackend();
        MainActivity activity = BackOfficeSupport.logInOnScreen(SPONSOR);
        click(activity, R.id.chat);
        click(activity, R.id.port);
        tapInShownDialog(R.id.iv_close); // the portfolio's notice of a received package
        click(activity, R.id.btn_withdraw);
        tapInShownDialog(R.id.btn_understand);
        type(activity, R.id.et_amount, "100");
        type(activity, R.id.et_withdraw_address, XRP_ADDRESS);
        click(activity, R.id.cb_consent);
        click(activity, R.id.btn_withdraw_tokens);
        tapInShownDialog(R.id.btn_yes);
        RecyclerView history = BackOfficeSupport.rows(activity, R.id.rv_withdraw_history);
        assertEquals(1, history.getAdapter().getItemCount());
        ScreenSupport.assertOnScreen(history);
        assertTrue(BackOfficeSupport.texts(history).toString(), BackOfficeSupport.texts(history).containsAll(java.util.List.of("100.00", "Completed")));
    }

    /** Taps the view of this id in the dialog on screen that has one. */
    private static void tapInShownDialog(int id) throws InterruptedException {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                d.findViewById(id).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("No dialog on screen has " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    @Test
    public void depositAddressesShowAndCopy() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        WalletSupport.clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_deposit_new);
        int member = StubBackend.ids(SPONSOR)[1];
        assertTrue(texts(activity).containsAll(java.util.List.of("rStubGartazoDeposit" + member, String.valueOf(member))));
        // The toolbar's up arrow leads back to the balance screen (its filter's watchers run again on the restored fields).
        java.util.ArrayList<android.view.View> up = new java.util.ArrayList<>();
        androidx.appcompat.widget.Toolbar bar = current(activity).requireView().findViewById(R.id.toolbar);
        bar.findViewsWithText(up, bar.getNavigationContentDescription(), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        settle();
        assertTrue(current(activity) instanceof BalanceFragment);
        MainActivity legacy = WalletSupport.backOffice(SPONSOR, R.id.deposit);
        click(legacy, R.id.copy_add);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("rStubGartazoDeposit" + member, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Job 54: the deposit screen's toolbar rewards item opens the rewards feed inside the wallet's host. */
    @Test
    public void depositToolbarOpensTheRewards() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        WalletSupport.clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_deposit_new);
        current(activity).requireView().findViewById(R.id.toolbar).findViewById(R.id.action_settings).performClick();
        settle();
        assertTrue(current(activity) instanceof com.gartazo.fragment.RewardsFrag);
    }

    @Test
    public void topUpMovesTenDollarsToTheDepositBalance() throws Exception {
        MainActivity activity = WalletSupport.backOffice(SPONSOR, R.id.topUpMyBalance);
        double[] before = StubBackend.balances(SPONSOR);
        click(activity, R.id.btn_10);
        click(activity, R.id.btn_top_up);
        WalletSupport.clickInDialog(R.id.btn_yes);
        double[] after = StubBackend.balances(SPONSOR);
        assertArrayEquals(new double[]{before[0] - 10, before[2] + 10}, new double[]{after[0], after[2]}, 0.001);
    }
}
