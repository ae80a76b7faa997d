package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainMenu;

import app.ui2.EditReferralCodeFragment;
import com.gartazo.ui.invite.InviteNewFragment;
import com.gartazo.ui.nft.CardsExtended;
import com.gartazo.ui.nft.NFTCardsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/** Jobs 78-80: invite (copy, edit the referral code), the invite builder and the NFT cards, by taps from the log-in screen. */
@RunWith(AppTestRunner.class)
public class InviteJobsTest {

    /** Job 78: the side menu's "My referral link" opens the invite, which copies the link; its "Edit link" panel refuses an empty code and saves a changed one. */
    @Test
    public void inviteCopiesTheLinkAndEditsTheCode() throws Exception {
        AppTestSupport.useStubBackend();
        MainActivity main = logInOnScreen(StubBackend.SPONSOR_EMAIL);
        tapToolbarItem(main, R.id.open_main_menu);
        tap(waitForFragment(main.getSupportFragmentManager(), MainMenu.class).requireView().findViewById(R.id.tv_referral_link));
        assertEquals(R.id.invite, destination(main));
        waitForText(current(main), "SPONSOR");
        click(main, R.id.copy_link);
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("SPONSOR"));
        click(main, R.id.link_open);
        EditReferralCodeFragment edit = waitForFragment(main.getSupportFragmentManager(), EditReferralCodeFragment.class);
        AppTestSupport.waitFor(() -> edit.getView() != null);
        EditText code = edit.getView().findViewById(R.id.text_edit);
        type(code, "");
        tap(edit.getView().findViewById(R.id.save));
        assertEquals("Please enter something", String.valueOf(code.getError()));
        type(code, "SAMMY");
        tap(edit.getView().findViewById(R.id.save));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForReferralCode("SAMMY");
    }

    /**
     * Job 79: the wallet menu's Invite button opens the invite builder, which shares and copies the member's
     * link and saves the code typed into its edit panel.
     */
    @Test
    public void inviteBuilderSharesCopiesAndEditsTheLink() throws Exception {
        LootBoxActivity host = WalletSupport.walletMenu(StubBackend.SPONSOR_EMAIL);
        WalletSupport.clickText(WalletSupport.menu(host).requireView(), "Invite");
        InviteNewFragment invite = waitForText((InviteNewFragment) current(host), "Play with me", "Join my team and play");
        String link = call("GET", "user/templates", null).getAsJsonObject().getAsJsonArray("userTemplates").get(0).getAsJsonObject()
                .get("linkurl").getAsString();
        tap(invite.getBinding().btnShare);
        Intent chooser = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        tap(invite.getBinding().flAddExternal);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(invite.getBinding().editLinkOpen);
        EditText code = invite.getBinding().inviteEditReferral.etLink;
        typeAtTheEnd(code, "SAMMY");
        tap(invite.getBinding().inviteEditReferral.flSave);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForReferralCode("SAMMY");
    }

    /** Job 80: the wallet overview's Cards row opens the NFT cards; a tap on one of the member's cards opens it full size. */
    @Test
    public void nftCardOpens() throws Exception {
        LootBoxActivity host = WalletSupport.wallet(StubBackend.SPONSOR_EMAIL);
        clickText(host.getWindow().getDecorView(), "Cards");
        NFTCardsFragment cards = (NFTCardsFragment) current(host);
        RecyclerView gold = cards.requireView().findViewById(R.id.rv_gold);
        waitFor(() -> {
            frames();
            return gold.getChildCount() > 0;
        }, () -> "no gold cards: " + texts(cards.requireView()));
        tap(gold.getChildAt(0));
        AppTestSupport.waitFor(() -> current(host) instanceof CardsExtended);
        waitForText(current(host), "Gold Cards");
        View page = current(host).requireView();
        waitFor(() -> {
            frames();
            return page.findViewById(R.id.card_view) != null;
        }, () -> "no card page: " + texts(page));
        ScreenSupport.assertOnScreen(page.findViewById(R.id.card_view));
    }

    /** Taps the toolbar item (its action view) of the screen on show. */
    private static void tapToolbarItem(androidx.fragment.app.FragmentActivity activity, int item) {
        tap(current(activity).requireView().findViewById(R.id.toolbar).findViewById(item));
    }

    /** Taps the link field and types the code over its editable tail (after the link's last '/'), as a user does. */
    private static void typeAtTheEnd(EditText field, String text) {
        tap(field);
        field.getText().replace(field.getText().toString().lastIndexOf('/') + 1, field.length(), text);
        AppTestSupport.waitFor(() -> true);
    }

    /** Waits until the backend holds this referral code for the member logged in. */
    private static void waitForReferralCode(String code) {
        String uid = pref("User_ID", "user_id");
        AppTestSupport.waitFor(() -> {
            try {
                return code.equals(call("GET", "user/" + uid + "/profile", null).getAsJsonArray().get(0).getAsJsonObject()
                        .get("referralCode").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
