package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.activity.MainActivity;

import app.ui2.EditReferralCodeFragment;
import com.gartazo.models.NFTCardsModel;
import com.gartazo.ui.invite.InviteNewFragment;
import com.gartazo.ui.nft.NFTCardsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/** Jobs 78-80: invite (copy, edit the referral code), the invite builder and the NFT cards. */
@RunWith(AppTestRunner.class)
public class InviteJobsTest {

    private MainActivity invite() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        MainActivity main = start(MainActivity.class);
        go(main, R.id.team);
        click(main, R.id.invite);
        assertEquals(R.id.invite, destination(main));
        waitForText(current(main), "SPONSOR");
        return main;
    }

    /** Job 78: the invite screen shows the member's link and copies it. */
    @Test
    public void inviteCopiesTheReferralLink() throws Exception {
        MainActivity main = invite();
        click(main, R.id.copy_link);
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("SPONSOR"));
    }

    /** Job 78: the referral code is edited once; an empty code is refused before any call. */
    @Test
    public void referralCodeIsEditedAndAnEmptyOneRefused() throws Exception {
        MainActivity main = invite();
        click(main, R.id.link_open);
        EditReferralCodeFragment edit = waitForFragment(main.getSupportFragmentManager(), EditReferralCodeFragment.class);
        AppTestSupport.waitFor(() -> edit.getView() != null);
        EditText code = edit.getView().findViewById(R.id.text_edit);
        code.setText("");
        edit.getView().findViewById(R.id.save).performClick();
        assertEquals("Please enter something", String.valueOf(code.getError()));
        code.setText("SAMMY");
        edit.getView().findViewById(R.id.save).performClick();
        AppTestSupport.waitFor(() -> true);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForReferralCode("SAMMY");
    }

    /**
     * Job 79: the wallet menu's Invite button opens the invite builder, which shares and copies the member's
     * link and sends the code typed into the edit panel.
     */
    @Test
    public void inviteBuilderSharesCopiesAndEditsTheLink() throws Exception {
        LootBoxActivity host = WalletSupport.walletMenu(StubBackend.SPONSOR_EMAIL);
        WalletSupport.clickText(WalletSupport.menu(host).requireView(), "Invite");
        InviteNewFragment invite = waitForText((InviteNewFragment) current(host), "Play with me", "Join my team and play");
        String link = call("GET", "user/templates", null).getAsJsonObject().getAsJsonArray("userTemplates").get(0).getAsJsonObject()
                .get("linkurl").getAsString();
        invite.getBinding().btnShare.performClick();
        Intent chooser = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        invite.getBinding().flAddExternal.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        invite.getBinding().editLinkOpen.performClick();
        EditText code = invite.getBinding().inviteEditReferral.etLink;
        code.getText().replace(code.getText().toString().lastIndexOf('/') + 1, code.length(), "SAMMY");
        invite.getBinding().inviteEditReferral.flSave.performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForReferralCode("SAMMY");
    }

    /** Job 80: the wallet overview's Cards row opens the NFT cards, which show the member's cards of each tier. */
    @Test
    public void nftCardsShowTheMembersCardsPerTier() throws Exception {
        LootBoxActivity host = WalletSupport.wallet(StubBackend.SPONSOR_EMAIL);
        clickText(host.getWindow().getDecorView(), "Cards");
        NFTCardsFragment cards = (NFTCardsFragment) current(host);
        java.util.Map<String, java.util.List<NFTCardsModel>> tiers = java.util.Map.of("Origin", cards.diamondCards,
                "Legend", cards.platinumCards, "Gold", cards.goldCards, "Silver", cards.silverCards, "Bronze", cards.bronzeCards);
        for (java.util.Map.Entry<String, java.util.List<NFTCardsModel>> tier : tiers.entrySet()) {
            java.util.List<Integer> backend = new java.util.ArrayList<>();
            call("GET", "nft/cards/byCategory?pageNo=1&limit=5&category=" + tier.getKey(), null).getAsJsonArray()
                    .forEach(c -> backend.add(c.getAsJsonObject().get("id").getAsInt()));
            AppTestSupport.waitFor(() -> backend.equals(tier.getValue().stream().map(NFTCardsModel::getId).toList()));
        }
        assertTrue(tiers.values().stream().anyMatch(list -> !list.isEmpty()));
        // Drawn as on a device: the filter's range slider keeps a range until the screen sets one.
        host.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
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
