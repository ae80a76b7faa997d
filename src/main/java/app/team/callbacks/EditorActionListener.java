/*
 * Handles the keyboard action on two search fields, and the constructor used picks one of two
 * behaviours. For the team level screen, any action with text in the search box clears the member
 * list, resets paging, drops focus and starts a fresh search. For the transfer screen, only the
 * search action is handled. The typed referral code is drawn as a chip over the whole text, typing
 * is locked, and a member lookup starts from the first page.
 */
package app.team.callbacks;

import android.util.AttributeSet;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.chip.ChipDrawable;
import com.gartazo.R;
import com.gartazo.ui.business.team.LevelFrag;
import com.gartazo.ui.my_account.balances.TransferFrag;

import java.util.Objects;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    // Selects which screen's editor action handling applies to the owner.
    public final int mode;
    /**
     * Held as Object and cast back in onEditorAction by mode, so each constructor must pair its
     * mode with the matching owner type.
     */
    public final Object owner;

    public EditorActionListener(LevelFrag owner) {
        this.mode = 0;
        this.owner = owner;
    }

    public EditorActionListener(TransferFrag owner) {
        this.mode = 1;
        this.owner = owner;
    }

    /**
     * Returning true consumes the action. Mode 0 consumes every action, even with an empty box,
     * while mode 1 returns false for anything but search so default handling still runs.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0: {
                LevelFrag levelFrag = (LevelFrag) this.owner;
                // Empty text leaves the list, page and focus untouched.
                if (!TextUtils.isEmpty(levelFrag.binding.etSearch.getText())) {
                    // The list is emptied and pageNo set to 0 before searchMembers(true), so the
                    // new search fills an empty list from page 0.
                    levelFrag.teamList.clear();
                    levelFrag.pageNo = 0;
                    levelFrag.binding.etSearch.clearFocus();
                    levelFrag.searchMembers(true);
                }
                return true;
            }
            // Only mode 1 reaches here, since the constructors set no other value.
            default: {
                TransferFrag transferFrag = (TransferFrag) this.owner;
                int companionId = TransferFrag.COMPANION_ID;
                Objects.requireNonNull(transferFrag);
                // 3 is the IME search action
                if (actionId != 3) {
                    return false;
                }
                Context context = transferFrag.requireContext();
                // With no style set in the XML, the Entry chip style is used.
                ChipDrawable chip = ChipDrawable.createFromResource(context, R.xml.standalone_chip);
                chip.setText(transferFrag.binding.etReferralCode.getText());
                chip.setCloseIconVisible(false);
                chip.setChipStartPadding(0.0f);
                chip.setChipEndPadding(0.0f);
                // An ImageSpan sizes itself from the drawable's bounds, so without these the chip
                // would take no space.
                chip.setBounds(0, 0, chip.getIntrinsicWidth(), chip.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(chip);
                // The chip is built even for empty text but is only applied when there is text.
                if (!TextUtils.isEmpty(transferFrag.binding.etReferralCode.getText())) {
                    transferFrag.binding.etReferralCode.setPadding(30, 0, 0, 0);
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    transferFrag.binding.etReferralCode.getText().setSpan(span, 0, transferFrag.binding.etReferralCode.getText().length(), 33);
                    // With no key listener the field accepts no more typing, so the chip stays as
                    // its whole content.
                    transferFrag.binding.etReferralCode.setKeyListener((KeyListener) null);
                    // The lookup starts again from page 0 for the new code.
                    transferFrag.searchPageNo = 0;
                    transferFrag.searchMemberByReferralCode();
                }
                return true;
            }
        }
    }
}
