package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.ui.store.buy.AffiliatedPackages;
import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gartazo.AppTestRunner;

import stub.backend.StubBackend;

/** Jobs 56-64: the store, paying for a package, tokens, credits, purchase history, loot boxes, portfolio. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class StoreJobsTest {

    /** Jobs 56-58: the buy hub opens the packages; a package is paid from the free balance, which the backend takes. */
    @Test
    public void buyHubOpensPackagesAndPaysForOne() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        double free = StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0];
        MainActivity activity = start(MainActivity.class);
        SelectPaymentMethodFragment pay = openPayment(activity);
        waitForText(pay, "$" + String.format(java.util.Locale.US, "%,.2f", free));
        click(activity, R.id.cv_main_balance);
        click(activity, R.id.btn_buy_now);
        assertTrue(texts(dialog()).contains("You are about to buy a $25 entry"));
        dialog().findViewById(R.id.btn_yes).performClick();
        AppTestSupport.waitFor(() -> dialog().findViewById(R.id.btn_send) != null);
        assertTrue(texts(dialog()).contains("Congratulations!"));
        assertEquals(free - 25, StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0], 0.001);
        dialog().findViewById(R.id.btn_send).performClick();
        AppTestSupport.waitFor(() -> destination(activity) == R.id.portfolio);
    }

    /** Job 58: too little balance. Free $0 keeps Buy off; a deposit spent elsewhere meanwhile is refused by the backend once. */
    @Test
    public void paymentWithTooLittleBalanceIsRefused() throws Exception {
        logIn("frank@stub.test");
        StubBackend.deposit("frank@stub.test", 30);
        MainActivity activity = start(MainActivity.class);
        SelectPaymentMethodFragment pay = openPayment(activity);
        waitForText(pay, "$30.00");
        click(activity, R.id.cv_main_balance);
        assertFalse(activity.findViewById(R.id.btn_buy_now).isEnabled());
        click(activity, R.id.cv_main_balance);
        click(activity, R.id.cv_locked_balance);
        assertTrue(activity.findViewById(R.id.btn_buy_now).isEnabled());
        call("POST", "member/package/" + prefs("User_ID").get("user_id"), "{\"packageTypeId\":1,\"quantity\":1,\"reserve\":true}");
        click(activity, R.id.btn_buy_now);
        dialog().findViewById(R.id.btn_yes).performClick();
        for (int i = 0; i < 20; i++) {
            frames();
            Thread.sleep(50);
        }
        assertNull(dialog().findViewById(R.id.btn_send));
        assertEquals(5, StubBackend.balances("frank@stub.test")[2], 0.001);
        assertEquals(R.id.selectPaymentmethod, destination(activity));
    }

    /** Job 59: the store's token box buys tokens for the amount typed, from the free balance. */
    @Test
    public void buyTokens() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        double free = StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0];
        MainActivity activity = start(MainActivity.class);
        View box = storeBox(activity, R.id.frag_token, "Buy tokens at");
        ((android.widget.EditText) box.findViewById(R.id.et_amount)).setText("10");
        waitForText(box, "200");
        box.findViewById(R.id.btn_buy_selected).performClick();
        dialog().findViewById(R.id.btn_positive).performClick();
        AppTestSupport.waitFor(() -> StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0] < free);
        assertEquals(free - 10, StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0], 0.001);
        AppTestSupport.waitFor(() -> "You bought 200.0 tokens".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Job 60: the store's credit box buys credits from the deposit balance. */
    @Test
    public void buyCredits() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        double deposit = StubBackend.balances(StubBackend.SPONSOR_EMAIL)[2];
        MainActivity activity = start(MainActivity.class);
        View box = storeBox(activity, R.id.frag_credits, "$");
        ((android.widget.EditText) box.findViewById(R.id.et_amount)).setText("5");
        AppTestSupport.waitFor(() -> box.findViewById(R.id.btn_buy_selected).isEnabled());
        box.findViewById(R.id.btn_buy_selected).performClick();
        dialog().findViewById(R.id.btn_yes).performClick();
        AppTestSupport.waitFor(() -> StubBackend.balances(StubBackend.SPONSOR_EMAIL)[2] < deposit);
        assertEquals(deposit - 5, StubBackend.balances(StubBackend.SPONSOR_EMAIL)[2], 0.001);
        AppTestSupport.waitFor(() -> "You bought 500 credits".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Job 61: purchase history lists the member's packages; a row's export saves a file and posts a notification. */
    @Test
    public void purchaseHistoryAndExport() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        MainActivity activity = start(MainActivity.class);
        go(activity, R.id.buy);
        click(activity, R.id.purchase);
        assertEquals(R.id.purchaseHistory, destination(activity));
        RecyclerView list = rows(activity, R.id.rv_purchase_history);
        waitForText(current(activity), "$250.00 Gold Pack", "Spent total:");
        list.getChildAt(0).findViewById(R.id.iv_download).performClick();
        android.app.NotificationManager nm = activity.getSystemService(android.app.NotificationManager.class);
        AppTestSupport.waitFor(() -> !org.robolectric.Shadows.shadowOf(nm).getAllNotifications().isEmpty());
        assertEquals(1, org.robolectric.Shadows.shadowOf(nm).getAllNotifications().size());
    }

    /** Job 62: the loot box store shows the boxes on offer and the member's purchased boxes. */
    @Test
    public void lootBoxStore() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        com.gartazo.activity.LootBoxActivity activity = start(com.gartazo.activity.LootBoxActivity.class);
        waitForText(activity, "Pick the perfect plan", "Purchased lootboxes", "Gold Lootbox", "$250");
    }

    /**
     * Job 62 from the log-in: Creator opens the loot boxes; a box is paid from the main balance (free + locked) that the
     * app checked, the deposit is left alone, and the box shows among the purchased.
     */
    @Test
    public void buyLootBox() throws Exception {
        AppTestSupport.useStubBackend();
        MainActivity home = logInOnScreen(StubBackend.SPONSOR_EMAIL);
        double[] before = StubBackend.balances(StubBackend.SPONSOR_EMAIL);
        click(home, R.id.btn_wallet);
        com.gartazo.activity.LootBoxActivity activity = follow(home, com.gartazo.activity.LootBoxActivity.class);
        waitForText(activity, "Purchased lootboxes", "Gold Lootbox");
        com.gartazo.ui.lootbox.LootBoxNew store = (com.gartazo.ui.lootbox.LootBoxNew) current(activity);
        waitFor(() -> store.binding.lootboxBottom.rvOldPackage.getAdapter() != null, () -> "no purchased list");
        int owned = store.binding.lootboxBottom.rvOldPackage.getAdapter().getItemCount();
        tapShownCard(store); // Gold, $250
        waitFor(() -> store.totalBalance != null, () -> "no balance");
        store.binding.lootboxopen.actionButton.performClick();
        assertTrue(texts(dialog()).toString(), String.join(" ", texts(dialog())).contains("$250"));
        dialog().findViewById(R.id.btn_yes).performClick();
        AppTestSupport.waitFor(() -> dialog().findViewById(R.id.btn_lootboxes) != null);
        double[] after = StubBackend.balances(StubBackend.SPONSOR_EMAIL);
        assertEquals(250, before[0] + before[1] - after[0] - after[1], 0.001);
        assertEquals(before[2], after[2], 0.001);
        dialog().findViewById(R.id.btn_lootboxes).performClick();
        waitFor(() -> store.binding.lootboxBottom.rvOldPackage.getAdapter().getItemCount() == owned + 1,
                () -> owned + " -> " + store.binding.lootboxBottom.rvOldPackage.getAdapter().getItemCount());
    }

    /** Job 62's check: a member whose balance is below the box's price is refused once, and nothing is taken. */
    @Test
    public void lootBoxAboveBalanceIsRefused() throws Exception {
        logIn("frank@stub.test");
        StubBackend.deposit("frank@stub.test", 30);
        com.gartazo.activity.LootBoxActivity activity = start(com.gartazo.activity.LootBoxActivity.class);
        com.gartazo.ui.lootbox.LootBoxNew store = (com.gartazo.ui.lootbox.LootBoxNew) current(activity);
        tapShownCard(store); // Gold, $250
        waitFor(() -> store.totalBalance != null, () -> "no balance");
        ShadowToast.reset();
        store.binding.lootboxopen.actionButton.performClick();
        assertEquals("Insufficient Balance ", ShadowToast.getTextOfLatestToast());
        assertNull(store.lootBoxDialog);
        assertEquals(30, StubBackend.balances("frank@stub.test")[2], 0.001);
    }

    /** Taps Buy on the loot box card the store's pager shows. */
    private static void tapShownCard(com.gartazo.ui.lootbox.LootBoxNew store) {
        RecyclerView cards = (RecyclerView) store.binding.viewPager.getChildAt(0);
        waitFor(() -> {
            frames();
            return cards.findViewHolderForAdapterPosition(store.binding.viewPager.getCurrentItem()) != null;
        }, () -> "no loot box card");
        cards.findViewHolderForAdapterPosition(store.binding.viewPager.getCurrentItem()).itemView.findViewById(R.id.btnBuy).performClick();
    }

    /** Jobs 63 and 64: the portfolio shows the tokens and NFT cards, activates a received package, opens the release schedule. */
    @Test
    public void portfolioAndReleaseSchedule() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        MainActivity activity = start(MainActivity.class);
        go(activity, R.id.portfolio);
        waitForText(activity, "Tokens Available", "522.500000", "My nft cards");
        View gift = giftDialog();
        clickText(gift, "Activate Now");
        dialog().findViewById(R.id.btn_yes).performClick();
        String uid = String.valueOf(prefs("User_ID").get("user_id"));
        AppTestSupport.waitFor(() -> {
            try {
                return call("GET", "v3/member/" + uid + "/packages/purchased", null).getAsJsonObject()
                        .getAsJsonObject("oldPackage").getAsJsonArray("superGifts").isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        clickText(activity.getWindow().getDecorView(), "View schedule");
        assertEquals(R.id.releaseSchedule, destination(activity));
        rows(activity, R.id.rv_upcoming);
        waitForText(current(activity), "400");
    }

    /** Job 63 by taps for a card owner (Alice holds a Silver card): the portfolio's figures are on screen and the NFT tiers switch. */
    @Test
    public void portfolioShowsFiguresAndSwitchesNftTiers() {
        AppTestSupport.useStubBackend();
        MainActivity activity = logInOnScreen("alice@stub.test");
        ScreenSupport.tapLabel(BackOfficeSupport.findText(activity.getWindow().getDecorView(), "My account"), R.id.chat);
        ScreenSupport.tapLabel(activity.findViewById(R.id.portfolio_text), R.id.port);
        assertEquals(R.id.portfolio, destination(activity));
        waitForText(activity, "Tokens Available");
        for (int figure : new int[]{R.id.tv_tokens_total, R.id.tv_tokens_locked, R.id.tv_tokens_available, R.id.tv_all_unlocked}) {
            ScreenSupport.assertOnScreen(activity.findViewById(figure));
        }
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.vp_nft) != null);
        ScreenSupport.tapLabel(activity.findViewById(R.id.tv_silver), R.id.tv_silver);
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.vp_nft)).getChildAt(0);
        waitFor(() -> {
            frames();
            return pages.getChildCount() > 0;
        }, () -> "no card page");
        ScreenSupport.assertOnScreen(pages.getChildAt(0));
        ScreenSupport.tapLabel(activity.findViewById(R.id.tv_gold), R.id.tv_gold);
        assertEquals("No data found", ScreenSupport.assertOnScreen((android.widget.TextView) activity.findViewById(R.id.tv_no_data_found)).getText().toString());
    }

    /** The "you received a package" dialog the portfolio opens for an unactivated gift. */
    private static View giftDialog() {
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("Activate Now")) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks the view that shows the text (or its nearest clickable parent). */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("No \"" + text + "\" in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Buy hub, its "buy a package" card, then the Buy button of the first package (the $25 entry pack). */
    private static SelectPaymentMethodFragment openPayment(MainActivity activity) {
        go(activity, R.id.buy);
        click(activity, R.id.buy);
        assertEquals(R.id.packages, destination(activity));
        RecyclerView list = rows(activity, R.id.rv_package);
        list.getChildAt(0).findViewById(R.id.btn_buy).performClick();
        AppTestSupport.waitFor(() -> destination(activity) == R.id.selectPaymentmethod);
        return (SelectPaymentMethodFragment) current(activity);
    }

    /** The store (packages screen) and one of the boxes it embeds, once it shows the text. */
    private static View storeBox(MainActivity activity, int container, String text) {
        go(activity, R.id.packages);
        AffiliatedPackages store = (AffiliatedPackages) current(activity);
        AppTestSupport.waitFor(() -> store.getChildFragmentManager().findFragmentById(container) != null);
        androidx.fragment.app.Fragment box = store.getChildFragmentManager().findFragmentById(container);
        return waitForText(box, text).getView();
    }
}
