package com.gartazo.jobs;

import static com.gartazo.jobs.BackOfficeSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.MainActivity;

import app.ui2.EditReferralCodeFragment;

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
        String uid = (String) prefs("User_ID").get("user_id");
        AppTestSupport.waitFor(() -> {
            try {
                return "SAMMY".equals(call("GET", "user/" + uid + "/profile", null).getAsJsonArray().get(0).getAsJsonObject()
                        .get("referralCode").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Job 79: the invite builder lists the member's invite templates. */
    @Test
    public void inviteBuilderListsTemplates() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        BonusesActivity host = start(BonusesActivity.class);
        go(host, R.id.invite_new);
        waitForText(current(host), "Play with me");
    }

    /** Job 80: the NFT cards screen shows the cards of the tiers. */
    @Test
    public void nftCardsShowTiers() throws Exception {
        logIn(StubBackend.SPONSOR_EMAIL);
        BonusesActivity host = start(BonusesActivity.class);
        go(host, R.id.NFTCardsFragment);
        waitForText(current(host), "Diamond");
    }
}
