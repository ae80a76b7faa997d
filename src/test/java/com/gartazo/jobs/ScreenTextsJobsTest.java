/*
 * Robolectric tests that open screens the way a user does, by logging in on the log-in screen and
 * tapping through the navigation, and then check the texts shown. Titles must be words, and
 * notices such as "Insufficient funds" or the token minimum must appear only after the typed
 * amount calls for them. Each test starts on the stub backend set up before it. The helpers read
 * the toolbar of whatever fragment BackOfficeSupport.current returns, type into a field of that
 * fragment, and tap its up arrow. Assertions compare against the list AppTestSupport.visibleTexts
 * gives, and print that list when they fail.
 */
package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stub.backend.StubBackend;

/** Screens opened as a user opens them show titles in words, and a notice only on its condition. */
@RunWith(AppTestRunner.class)
public class ScreenTextsJobsTest {
    /**
     * Runs before every test, so no test depends on what an earlier one left behind at the
     * backend.
     */
    @Before
    public void backend() {
        AppTestSupport.useStubBackend();
    }

    /**
     * String.valueOf turns a missing title into "null" rather than throwing, so a failed title
     * check reports what the toolbar held.
     */
    private static String title(FragmentActivity activity) {
        return String.valueOf(((Toolbar) BackOfficeSupport.current(activity).requireView().findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * The id is looked up in the fragment shown now, so a field with the same id on an earlier
     * screen is never typed into.
     */
    private static void type(FragmentActivity activity, int id, String text) throws InterruptedException {
        BackOfficeSupport.type((TextView) BackOfficeSupport.current(activity).requireView().findViewById(id), text);
        // WalletSupport.settle runs after typing so the assertion that follows sees the screen's
        // reaction to the new amount.
        WalletSupport.settle();
    }

    /** Taps the toolbar's up arrow of the screen shown. */
    private static void up(FragmentActivity activity) throws InterruptedException {
        // The navigation button has no id to look up, so it is found by matching the toolbar's
        // navigation content description; get(0) throws if the toolbar shows no up arrow.
        java.util.ArrayList<android.view.View> up = new java.util.ArrayList<>();
        Toolbar bar = BackOfficeSupport.current(activity).requireView().findViewById(R.id.toolbar);
        bar.findViewsWithText(up, bar.getNavigationContentDescription(), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        BackOfficeSupport.tap(up.get(0));
        WalletSupport.settle();
    }

    /** The log-in screen shows no error, phone-only field or placeholder before anything was typed. */
    @Test
    public void logInScreenShowsNoNoticeBeforeInput() {
        BackOfficeSupport.startFacebook();
        FragmentActivity login = Robolectric.buildActivity(com.gartazo.ui.login_signup.LoginSignupActivity.class).setup().get();
        AppTestSupport.waitFor(() -> true);
        List<String> texts = AppTestSupport.visibleTexts(login);
        // Each string must be absent before any input; a failure names the string and lists every
        // visible text.
        for (String wrong : new String[]{"Incorrect password", "Count name", "Country", "Button getcode", "Acoount reg text"}) {
            assertFalse(wrong + " in " + texts, texts.contains(wrong));
        }
    }

    /** Home, its balance hubs and the bonuses screen title and label themselves in words, not with navigation ids or string keys. */
    @Test
    public void titlesAndLabelsAreWords() throws Exception {
        // The sponsor's account is the one the stub backend holds balances and schedules for,
        // which the later tests depend on.
        MainActivity main = BackOfficeSupport.logInOnScreen(StubBackend.SPONSOR_EMAIL);
        assertEquals("Home", title(main));
        assertFalse(AppTestSupport.visibleTexts(main).contains("Nicelabel"));
        BackOfficeSupport.click(main, R.id.btn_bonuses);
        BonusesActivity bonuses = BackOfficeSupport.follow(main, BonusesActivity.class);
        WalletSupport.settle();
        assertEquals("Bonuses", title(bonuses));
        // These clicks go to the home activity again, because the balance hubs live in its nav
        // host rather than in the bonuses screen.
        BackOfficeSupport.click(main, R.id.chat);
        assertEquals("Balance", title(main));
        BackOfficeSupport.click(main, R.id.show_bal);
        assertEquals("My balances", title(main));
        assertFalse(AppTestSupport.visibleTexts(main).contains("Withdraw msg"));
    }

    /** Top-up and transfer show "Insufficient funds" only once the amount typed is above the balance. */
    @Test
    public void insufficientFundsShowsOnlyAboveTheBalance() throws Exception {
        MainActivity main = BackOfficeSupport.logInOnScreen(StubBackend.SPONSOR_EMAIL);
        BackOfficeSupport.click(main, R.id.chat);
        BackOfficeSupport.click(main, R.id.show_bal);
        WalletSupport.settle();
        BackOfficeSupport.click(main, R.id.btn_top_up);
        WalletSupport.settle();
        assertFalse(AppTestSupport.visibleTexts(main).contains("Insufficient funds"));
        // The test takes 5000 to be above the sponsor's balance, which is what makes the notice
        // appear.
        type(main, R.id.et_amount, "5000");
        assertTrue(AppTestSupport.visibleTexts(main).contains("Insufficient funds"));

        // The transfer button is reached from the balance hub, so the top-up screen is left first
        // through its up arrow.
        up(main);
        BackOfficeSupport.click(main, R.id.btn_main_transfer);
        WalletSupport.settle();
        List<String> transfer = AppTestSupport.visibleTexts(main);
        // The empty-list notice is also checked here, so the transfer screen must already have its
        // data before the amount is typed.
        assertFalse(transfer.toString(), transfer.contains("Insufficient funds") || transfer.contains("No data found"));
        type(main, R.id.et_amount, "5000");
        assertTrue(AppTestSupport.visibleTexts(main).contains("Insufficient funds"));
    }

    /** The package payment screen names its two cards by their balances and shows no "Insufficient funds" when both cover the price. */
    @Test
    public void paymentCardsAreTheFreeAndTheLockedBalance() throws Exception {
        MainActivity main = BackOfficeSupport.logInOnScreen(StubBackend.SPONSOR_EMAIL);
        BackOfficeSupport.click(main, R.id.money);
        BackOfficeSupport.click(main, R.id.buy);
        // Only the first package row's buy button is used, so this check rests on whatever package
        // the stub backend lists first.
        BackOfficeSupport.tap(BackOfficeSupport.rows(main, R.id.rv_package).getChildAt(0).findViewById(R.id.btn_buy));
        AppTestSupport.waitFor(() -> BackOfficeSupport.destination(main) == R.id.selectPaymentmethod);
        WalletSupport.settle();
        List<String> texts = AppTestSupport.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Free Balance") && texts.contains("Locked Balance"));
        assertFalse(texts.toString(), texts.contains("Insufficient funds"));
    }

    /** The release schedule lists the upcoming unlocks without "No upcoming tokens" beside them. */
    @Test
    public void releaseScheduleShowsNoEmptyNoticeBesideRows() throws Exception {
        MainActivity main = BackOfficeSupport.logInOnScreen(StubBackend.SPONSOR_EMAIL);
        BackOfficeSupport.click(main, R.id.chat);
        BackOfficeSupport.click(main, R.id.port);
        WalletSupport.settle();
        BackOfficeSupport.click(main, R.id.btn_view_schedule);
        WalletSupport.settle();
        List<String> texts = AppTestSupport.visibleTexts(main);
        // The stub backend is expected to put 400.00 among the upcoming unlocks, so the row list
        // is known to be non-empty when the empty notices are checked.
        assertTrue(texts.toString(), texts.contains("400.00"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("No upcoming") || t.startsWith("No completed")));
    }

    /** The token withdrawal tells of its minimum only once an amount below it is typed. */
    @Test
    public void tokenWithdrawalShowsTheMinimumOnlyBelowIt() throws Exception {
        MainActivity main = BackOfficeSupport.logInOnScreen(StubBackend.SPONSOR_EMAIL);
        BackOfficeSupport.click(main, R.id.chat);
        BackOfficeSupport.click(main, R.id.port);
        WalletSupport.settle();
        BackOfficeSupport.click(main, R.id.btn_withdraw);
        WalletSupport.settle();
        // The text comes from the string resource, so the check follows the app's wording instead
        // of a copy of it.
        String minimum = main.getString(R.string.minimum_token_withdraw);
        assertFalse(AppTestSupport.visibleTexts(main).contains(minimum));
        // The test takes 500 to be below the withdrawal minimum.
        type(main, R.id.et_amount, "500");
        assertTrue(AppTestSupport.visibleTexts(main).contains(minimum));
    }
}
