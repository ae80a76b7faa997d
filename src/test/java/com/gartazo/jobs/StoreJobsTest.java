package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.ui.store.buy.AffiliatedPackages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gartazo.AppTestRunner;

import stub.backend.StubBackend;

/** Jobs 56-64: the store, paying for a package, tokens, credits, purchase history, loot boxes, portfolio; all by taps from the log-in screen. */
@RunWith(AppTestRunner.class)
public class StoreJobsTest {

    /** Jobs 56-58: home's store tile, the buy hub's "Buy a package", a package's Buy, the free balance card pays; the backend takes it. */
    @Test
    public void buyHubOpensPackagesAndPaysForOne() throws Exception {
        AppTestSupport.useStubBackend();
        double free = StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0];
        MainActivity activity = openPayment(StubBackend.SPONSOR_EMAIL);
        waitForText(current(activity), "$" + String.format(java.util.Locale.US, "%,.2f", free));
        click(activity, R.id.cv_main_balance);
        click(activity, R.id.btn_buy_now);
        assertTrue(texts(dialog()).contains("You are about to buy a $25 entry"));
        tap(dialog().findViewById(R.id.btn_yes));
        AppTestSupport.waitFor(() -> dialog().findViewById(R.id.btn_send) != null);
        assertTrue(texts(dialog()).contains("Congratulations!"));
        assertEquals(free - 25, StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0], 0.001);
        tap(dialog().findViewById(R.id.btn_send));
        AppTestSupport.waitFor(() -> destination(activity) == R.id.portfolio);
        // The portfolio's packages are shown before the case ends, so their answer lands in this case.
        rows(activity, R.id.rv_package);
    }

    /** Job 58 with the other card: the locked balance card alone pays, from the deposit balance. */
    @Test
    public void lockedBalanceCardPaysForAPackage() throws Exception {
        AppTestSupport.useStubBackend();
        double[] before = StubBackend.balances(StubBackend.SPONSOR_EMAIL);
        MainActivity activity = openPayment(StubBackend.SPONSOR_EMAIL);
        waitForText(current(activity), "$4,700.00");
        click(activity, R.id.cv_locked_balance);
        click(activity, R.id.btn_buy_now);
        tap(dialog().findViewById(R.id.btn_yes));
        AppTestSupport.waitFor(() -> dialog().findViewById(R.id.btn_send) != null);
        double[] after = StubBackend.balances(StubBackend.SPONSOR_EMAIL);
        assertArrayEquals(new double[]{before[0], before[2] - 25}, new double[]{after[0], after[2]}, 0.001);
    }

    /** Job 58: too little balance. Free $0 keeps Buy off; a deposit spent elsewhere meanwhile is refused by the backend once. */
    @Test
    public void paymentWithTooLittleBalanceIsRefused() throws Exception {
        AppTestSupport.useStubBackend();
        StubBackend.deposit("frank@stub.test", 30);
        MainActivity activity = openPayment("frank@stub.test");
        waitForText(current(activity), "$30.00");
        click(activity, R.id.cv_main_balance);
        assertFalse(activity.findViewById(R.id.btn_buy_now).isEnabled());
        click(activity, R.id.cv_main_balance);
        click(activity, R.id.cv_locked_balance);
        assertTrue(activity.findViewById(R.id.btn_buy_now).isEnabled());
        call("POST", "member/package/" + prefs("User_ID").get("user_id"), "{\"packageTypeId\":1,\"quantity\":1,\"reserve\":true}");
        click(activity, R.id.btn_buy_now);
        tap(dialog().findViewById(R.id.btn_yes));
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
        AppTestSupport.useStubBackend();
        double free = StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0];
        View box = storeBox(myStore(StubBackend.SPONSOR_EMAIL), R.id.frag_token, "Buy tokens at");
        type(box.findViewById(R.id.et_amount), "10");
        waitForText(box, "200");
        tap(box.findViewById(R.id.btn_buy_selected));
        tap(dialog().findViewById(R.id.btn_positive));
        AppTestSupport.waitFor(() -> StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0] < free);
        assertEquals(free - 10, StubBackend.balances(StubBackend.SPONSOR_EMAIL)[0], 0.001);
        AppTestSupport.waitFor(() -> "You bought 200.0 tokens".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Job 60: the store's credit box buys credits from the deposit balance. */
    @Test
    public void buyCredits() throws Exception {
        AppTestSupport.useStubBackend();
        double deposit = StubBackend.balances(StubBackend.SPONSOR_EMAIL)[2];
        View box = storeBox(myStore(StubBackend.SPONSOR_EMAIL), R.id.frag_credits, "$");
        type(box.findViewById(R.id.et_amount), "5");
        AppTestSupport.waitFor(() -> box.findViewById(R.id.btn_buy_selected).isEnabled());
        tap(box.findViewById(R.id.btn_buy_selected));
        tap(dialog().findViewById(R.id.btn_yes));
        AppTestSupport.waitFor(() -> StubBackend.balances(StubBackend.SPONSOR_EMAIL)[2] < deposit);
        assertEquals(deposit - 5, StubBackend.balances(StubBackend.SPONSOR_EMAIL)[2], 0.001);
        AppTestSupport.waitFor(() -> "You bought 500 credits".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Job 61: the buy hub's "Purchase history" lists the member's packages; a row's export saves a file and posts a notification. */
    @Test
    public void purchaseHistoryAndExport() throws Exception {
        AppTestSupport.useStubBackend();
        MainActivity activity = logInOnScreen(StubBackend.SPONSOR_EMAIL);
        click(activity, R.id.money);
        clickText(activity.getWindow().getDecorView(), "Purchase history");
        assertEquals(R.id.purchaseHistory, destination(activity));
        RecyclerView list = rows(activity, R.id.rv_purchase_history);
        waitForText(current(activity), "$250.00 Gold Pack", "Spent total:");
        tap(list.getChildAt(0).findViewById(R.id.iv_download));
        android.app.NotificationManager nm = activity.getSystemService(android.app.NotificationManager.class);
        AppTestSupport.waitFor(() -> !org.robolectric.Shadows.shadowOf(nm).getAllNotifications().isEmpty());
        assertEquals(1, org.robolectric.Shadows.shadowOf(nm).getAllNotifications().size());
    }

    /**
     * Job 62 from the log-in: the home's Wallet opens the loot boxes; the shown box's "Buy lootbox", then the payment
     * sheet's Buy: the box is paid from the main balance (free + locked) that the app checked, the deposit is left
     * alone, and the box shows among the purchased.
     */
    @Test
    public void buyLootBox() throws Exception {
        AppTestSupport.useStubBackend();
        double[] before = StubBackend.balances(StubBackend.SPONSOR_EMAIL);
        com.gartazo.ui.lootbox.LootBoxNew store = lootBoxes(StubBackend.SPONSOR_EMAIL);
        waitFor(() -> store.binding.lootboxBottom.rvOldPackage.getAdapter() != null, () -> "no purchased list");
        int owned = store.binding.lootboxBottom.rvOldPackage.getAdapter().getItemCount();
        tapShownCard(store); // Gold, $250
        waitFor(() -> store.totalBalance != null, () -> "no balance");
        tap(store.binding.lootboxopen.actionButton);
        assertTrue(texts(dialog()).toString(), String.join(" ", texts(dialog())).contains("$250"));
        tap(dialog().findViewById(R.id.btn_yes));
        AppTestSupport.waitFor(() -> dialog().findViewById(R.id.btn_lootboxes) != null);
        double[] after = StubBackend.balances(StubBackend.SPONSOR_EMAIL);
        assertEquals(250, before[0] + before[1] - after[0] - after[1], 0.001);
        assertEquals(before[2], after[2], 0.001);
        tap(dialog().findViewById(R.id.btn_lootboxes));
        waitFor(() -> store.binding.lootboxBottom.rvOldPackage.getAdapter().getItemCount() == owned + 1,
                () -> owned + " -> " + store.binding.lootboxBottom.rvOldPackage.getAdapter().getItemCount());
    }

    /** Job 62's check: a member whose balance is below the box's price is refused once, and nothing is taken. */
    @Test
    public void lootBoxAboveBalanceIsRefused() throws Exception {
        AppTestSupport.useStubBackend();
        StubBackend.deposit("frank@stub.test", 30);
        com.gartazo.ui.lootbox.LootBoxNew store = lootBoxes("frank@stub.test");
        tapShownCard(store); // Gold, $250
        waitFor(() -> store.totalBalance != null, () -> "no balance");
        ShadowToast.reset();
        tap(store.binding.lootboxopen.actionButton);
        assertEquals("Insufficient Balance ", ShadowToast.getTextOfLatestToast());
        assertNull(store.lootBoxDialog);
        assertEquals(30, StubBackend.balances("frank@stub.test")[2], 0.001);
    }

    /** The loot box store as the member reaches it: log-in, the home's Wallet button, the loot box host it starts. */
    private static com.gartazo.ui.lootbox.LootBoxNew lootBoxes(String email) throws InterruptedException {
        MainActivity home = logInOnScreen(email);
        click(home, R.id.btn_wallet);
        com.gartazo.activity.LootBoxActivity activity = follow(home, com.gartazo.activity.LootBoxActivity.class);
        waitForText(activity, "Pick the perfect plan", "Gold", "$250");
        WalletSupport.settle(); // the packages' second answer (after the cached one) is in
        return (com.gartazo.ui.lootbox.LootBoxNew) current(activity);
    }

    /** Job 62: the shown box (Gold) holds one NFT card: the chip in its "NFT cards" row is on screen with the count. */
    @Test
    public void lootBoxShowsItsNftCardChip() throws Exception {
        AppTestSupport.useStubBackend();
        com.gartazo.ui.lootbox.LootBoxNew store = lootBoxes(StubBackend.SPONSOR_EMAIL);
        RecyclerView cards = (RecyclerView) store.binding.viewPager.getChildAt(0);
        waitFor(() -> {
            frames();
            return cards.findViewHolderForAdapterPosition(store.binding.viewPager.getCurrentItem()) != null;
        }, () -> "no loot box card");
        View card = cards.findViewHolderForAdapterPosition(store.binding.viewPager.getCurrentItem()).itemView;
        assertEquals("Gold", texts(card).get(0));
        android.view.ViewGroup nft = card.findViewById(R.id.nftContainer);
        assertEquals(1, nft.getChildCount());
        assertEquals(java.util.List.of("1"), texts(ScreenSupport.assertOnScreen(nft.getChildAt(0).findViewById(R.id.container))));
    }

    /** Taps "Buy lootbox" on the loot box card the store's pager shows. */
    private static void tapShownCard(com.gartazo.ui.lootbox.LootBoxNew store) {
        RecyclerView cards = (RecyclerView) store.binding.viewPager.getChildAt(0);
        waitFor(() -> {
            frames();
            return cards.findViewHolderForAdapterPosition(store.binding.viewPager.getCurrentItem()) != null;
        }, () -> "no loot box card");
        tap(cards.findViewHolderForAdapterPosition(store.binding.viewPager.getCurrentItem()).itemView.findViewById(R.id.btnBuy));
    }

    /** Jobs 63 and 64: My account's portfolio shows the tokens and NFT cards, activates a received package, opens the release schedule. */
    @Test
    public void portfolioAndReleaseSchedule() throws Exception {
        AppTestSupport.useStubBackend();
        MainActivity activity = logInOnScreen(StubBackend.SPONSOR_EMAIL);
        click(activity, R.id.chat);
        click(activity, R.id.port);
        waitForText(activity, "Tokens Available", "522.500000", "My nft cards");
        View gift = giftDialog();
        clickText(gift, "Activate Now");
        tap(dialog().findViewById(R.id.btn_yes));
        String uid = String.valueOf(prefs("User_ID").get("user_id"));
        AppTestSupport.waitFor(() -> {
            try {
                return call("GET", "v3/member/" + uid + "/packages/purchased", null).getAsJsonObject()
                        .getAsJsonObject("oldPackage").getAsJsonArray("superGifts").isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        click(activity, R.id.btn_view_schedule);
        assertEquals(R.id.releaseSchedule, destination(activity));
        rows(activity, R.id.rv_upcoming);
        waitForText(current(activity), "400");
    }

    /** Alice (a card and package owner) logs in on the app's screen and taps My account, then the portfolio. */
    private static MainActivity alicePortfolio() throws Exception {
        AppTestSupport.useStubBackend();
        MainActivity activity = logInOnScreen("alice@stub.test");
        ScreenSupport.tapLabel(BackOfficeSupport.findText(activity.getWindow().getDecorView(), "My account"), R.id.chat);
        ScreenSupport.tapLabel(activity.findViewById(R.id.portfolio_text), R.id.port);
        return activity;
    }

    /** Job 63 by taps for a card owner (Alice holds a Silver card): the portfolio's figures are on screen and the NFT tiers switch. */
    @Test
    public void portfolioShowsFiguresAndSwitchesNftTiers() throws Exception {
        MainActivity activity = alicePortfolio();
        assertEquals(R.id.portfolio, destination(activity));
        waitForText(activity, "Tokens Available");
        WalletSupport.settle(); // the portfolio's answers are in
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
        android.widget.TextView none = ((View) activity.findViewById(R.id.vp_nft).getParent()).findViewById(R.id.tv_no_data_found);
        assertEquals("No data found", ScreenSupport.assertOnScreen(none).getText().toString());
    }

    /** Job 63 for a package owner: a package row's arrow in the portfolio opens its details on screen, a second tap closes them. */
    @Test
    public void portfolioPackageArrowOpensAndClosesItsDetails() throws Exception {
        MainActivity activity = alicePortfolio();
        RecyclerView packages = rows(activity, R.id.rv_package);
        java.util.function.Supplier<View> details = () -> packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pkg_content);
        assertEquals(View.GONE, details.get().getVisibility());
        tap(packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_expand));
        waitFor(() -> {
            frames();
            return details.get().getVisibility() == View.VISIBLE;
        }, () -> "the details stay closed");
        assertTrue(details.get().isShown());
        tap(packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_expand));
        waitFor(() -> {
            frames();
            return details.get().getVisibility() == View.GONE;
        }, () -> "the details stay open");
    }

    /** Job 63: Alice's Silver package holds one NFT card: the opened details show its chip on screen with the count. */
    @Test
    public void portfolioPackageShowsItsNftCardChip() throws Exception {
        MainActivity activity = alicePortfolio();
        RecyclerView packages = rows(activity, R.id.rv_package);
        WalletSupport.settle(); // the portfolio's answers are in
        tap(packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_expand));
        java.util.function.Supplier<android.view.ViewGroup> nft = () -> packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nft_container);
        waitFor(() -> {
            frames();
            return nft.get().isShown() && nft.get().getChildCount() == 1;
        }, () -> "no NFT chip");
        assertEquals(java.util.List.of("1"), texts(ScreenSupport.assertOnScreen(nft.get().getChildAt(0).findViewById(R.id.nft_container))));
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

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Log-in, the home's "My Store" tile, the buy hub's "Buy a package": the store with its packages. */
    private static MainActivity myStore(String email) {
        MainActivity activity = logInOnScreen(email);
        click(activity, R.id.money);
        click(activity, R.id.buy);
        assertEquals(R.id.packages, destination(activity));
        rows(activity, R.id.rv_package);
        return activity;
    }

    /** The store, then the Buy card of the first package (the $25 entry pack): the payment screen. */
    private static MainActivity openPayment(String email) {
        MainActivity activity = myStore(email);
        tap(rows(activity, R.id.rv_package).getChildAt(0).findViewById(R.id.btn_buy));
        AppTestSupport.waitFor(() -> destination(activity) == R.id.selectPaymentmethod);
        return activity;
    }

    /** One of the boxes the store embeds, once it shows the text. */
    private static View storeBox(MainActivity activity, int container, String text) {
        AffiliatedPackages store = (AffiliatedPackages) current(activity);
        AppTestSupport.waitFor(() -> store.getChildFragmentManager().findFragmentById(container) != null);
        androidx.fragment.app.Fragment box = store.getChildFragmentManager().findFragmentById(container);
        return waitForText(box, text).getView();
    }

    /** Job 62 for a member with a received gift: the loot boxes' "Great news" notice, closed by its X, leaves none on screen. */
    @Test
    public void lootBoxGiftNoticeCloses() throws Exception {
        AppTestSupport.useStubBackend();
        lootBoxes(StubBackend.SPONSOR_EMAIL);
        View close = shownGiftNotice();
        assertNotNull("no gift notice", close);
        tap(close);
        WalletSupport.settle();
        assertNull("a gift notice is still on screen", shownGiftNotice());
    }

    /** The X of the first "Great news" notice (a received gift) on screen, or null. */
    private static View shownGiftNotice() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_activate) != null) return d.findViewById(R.id.iv_close);
        }
        return null;
    }
}
