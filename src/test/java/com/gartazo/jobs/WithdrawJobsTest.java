package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.current;
import static com.gartazo.jobs.WalletSupport.click;
import static com.gartazo.jobs.WalletSupport.settle;
import static com.gartazo.jobs.WalletSupport.step;
import static com.gartazo.jobs.WalletSupport.texts;
import static com.gartazo.jobs.WalletSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    private static final String XRP_ADDRESS = "rN7n7otQDd6FczFgLdSqtcsAUxDkw6fzRH", USDC_ADDRESS = "0x52908400098527886E0F7030069857D2E4169EE7";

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
        withdrawHundredToTheReceipt(activity, XRP_ADDRESS);
        assertTrue(texts(activity).containsAll(java.util.List.of("Withdrawal submitted", "$100", XRP_ADDRESS)));
    }

    /** Job 51's other wallet: the choice screen's USDC row starts the USDC withdrawal, which ends on the receipt. */
    @Test
    public void withdrawUsdcFromTheChoiceEndsOnTheReceipt() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        WalletSupport.clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_withdraw);
        click(activity, R.id.cl_usdc);
        assertTrue(step(activity) instanceof com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment);
        withdrawHundredToTheReceipt(activity, USDC_ADDRESS);
    }

    /** The sponsor's $100 to the address: the form, its confirmation, the receipt; the backend takes it from the free balance. */
    private static void withdrawHundredToTheReceipt(LootBoxActivity activity, String address) throws Exception {
        type(activity, R.id.et_amount_withdraw, "100");
        type(activity, R.id.et_wallet_address, address);
        click(activity, R.id.btn_withdraw);
        assertTrue(step(activity) instanceof WithdrawEditFragment);
        click(activity, R.id.btn_withdraw);
        assertTrue(current(activity) instanceof ReceiptFragment);
        assertEquals(960, StubBackend.balances(SPONSOR)[0], 0.001);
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
        assertFalse("Withdraw takes no tap without an amount", activity.findViewById(R.id.btn_withdraw).isEnabled());
        type(activity, R.id.et_amount_withdraw, "5000");
        assertFalse("Withdraw takes no tap above the max", activity.findViewById(R.id.btn_withdraw).isEnabled());
        assertEquals(1060, StubBackend.balances(SPONSOR)[0], 0.001);
    }

    /** Job 52: My balances' Withdraw opens the withdraw screen of the back office. */
    @Test
    public void legacyWithdrawScreenWithdraws() throws Exception {
        MainActivity activity = WalletJobsTest.myBalances();
        click(activity, R.id.btn_main_withdraw);
        type(activity, R.id.amount, "60");
        type(activity, R.id.address, XRP_ADDRESS);
        type(activity, R.id.des_tag, "7");
        click(activity, R.id.check_box);
        click(activity, R.id.btn_withdraw);
        WalletSupport.clickTextInDialog("Yes");
        assertEquals(1000, StubBackend.balances(SPONSOR)[0], 0.001);
    }

    /** Job 53 from the log-in (with the 1,000 tokens a withdrawal takes at least): My balances, My wallet, Withdraw; the tokens withdrawn are listed in the history, scrolled to on a phone's screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void withdrawnTokensAreListedInTheHistory() throws Exception {
        com.gartazo.AppTestSupport.useStubBackend();
        MainActivity activity = BackOfficeSupport.logInOnScreen(SPONSOR);
        BackOfficeSupport.call("POST", "token/buy", "{\"amount\":50}"); // 1,000 tokens more, the minimum a withdrawal takes
        click(activity, R.id.chat);
        click(activity, R.id.port);
        tapInShownDialog(R.id.iv_close); // the portfolio's notice of a received package
        click(activity, R.id.btn_withdraw);
        tapInShownDialog(R.id.btn_understand);
        type(activity, R.id.et_amount, "1000");
        type(activity, R.id.et_withdraw_address, XRP_ADDRESS);
        click(activity, R.id.cb_consent);
        click(activity, R.id.btn_withdraw_tokens);
        tapInShownDialog(R.id.btn_yes);
        RecyclerView history = BackOfficeSupport.rows(activity, R.id.rv_withdraw_history);
        assertEquals(1, history.getAdapter().getItemCount());
        assertTrue(texts(activity).contains("Available: 522.500000"));
        ScreenSupport.assertOnScreen(history);
        assertTrue(BackOfficeSupport.texts(history).toString(), BackOfficeSupport.texts(history).containsAll(java.util.List.of("1,000.00", "Completed")));
    }

    /** Taps the view of this id in the dialog on screen that has one. */
    private static void tapInShownDialog(int id) throws InterruptedException {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                BackOfficeSupport.tap(d.findViewById(id));
                settle();
                return;
            }
        }
        throw new AssertionError("No dialog on screen has " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** Job 54 in the wallet: the balance screen's Deposit shows the member's addresses; the toolbar's up arrow leads back. */
    @Test
    public void depositAddressesShowAndLeadBack() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        WalletSupport.clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_deposit_new);
        int member = StubBackend.ids(SPONSOR)[1];
        assertTrue(texts(activity).containsAll(java.util.List.of("rStubGartazoDeposit" + member, String.valueOf(member))));
        // The up arrow leads back to the balance screen (its filter's watchers run again on the restored fields).
        java.util.ArrayList<android.view.View> up = new java.util.ArrayList<>();
        androidx.appcompat.widget.Toolbar bar = current(activity).requireView().findViewById(R.id.toolbar);
        bar.findViewsWithText(up, bar.getNavigationContentDescription(), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        BackOfficeSupport.tap(up.get(0));
        settle();
        assertTrue(current(activity) instanceof BalanceFragment);
    }

    /** Job 54 from My balances: its Deposit opens the deposit addresses; after the XRP notice, Copy copies the address. */
    @Test
    public void myBalancesDepositCopiesTheAddress() throws Exception {
        MainActivity activity = WalletJobsTest.myBalances();
        click(activity, R.id.btn_main_locked);
        tapInShownDialog(R.id.layout_action); // the XRP deposit notice's Confirm
        WalletSupport.clickText(activity.getWindow().getDecorView(), "Copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("rStubGartazoDeposit" + StubBackend.ids(SPONSOR)[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Job 54: the deposit screen's toolbar rewards item opens the rewards feed inside the wallet's host. */
    @Test
    public void depositToolbarOpensTheRewards() throws Exception {
        LootBoxActivity activity = WalletSupport.wallet(SPONSOR);
        WalletSupport.clickText(activity.getWindow().getDecorView(), "Balance");
        click(activity, R.id.btn_deposit_new);
        BackOfficeSupport.tap(current(activity).requireView().findViewById(R.id.toolbar).findViewById(R.id.action_settings));
        settle();
        assertTrue(current(activity) instanceof com.gartazo.fragment.RewardsFrag);
    }

    /** Job 55: My balances' Top up moves $10 from the free to the deposit balance. */
    @Test
    public void topUpMovesTenDollarsToTheDepositBalance() throws Exception {
        MainActivity activity = WalletJobsTest.myBalances();
        click(activity, R.id.btn_top_up);
        double[] before = StubBackend.balances(SPONSOR);
        click(activity, R.id.btn_10);
        click(activity, R.id.btn_top_up);
        WalletSupport.clickInDialog(R.id.btn_yes);
        double[] after = StubBackend.balances(SPONSOR);
        assertArrayEquals(new double[]{before[0] - 10, before[2] + 10}, new double[]{after[0], after[2]}, 0.001);
    }

    /** Job 52 with a destination tag typed last and the box left unticked: the tag stands in for the box. */
    @Test
    public void legacyWithdrawWithATagNeedsNoTick() throws Exception {
        MainActivity activity = WalletJobsTest.myBalances();
        click(activity, R.id.btn_main_withdraw);
        type(activity, R.id.amount, "60");
        type(activity, R.id.address, XRP_ADDRESS);
        type(activity, R.id.des_tag, "7");
        click(activity, R.id.btn_withdraw);
        WalletSupport.clickTextInDialog("Yes");
        assertEquals(1000, StubBackend.balances(SPONSOR)[0], 0.001);
    }
}
