/*
 * Handles clicks in the account-edit dialog, with the behaviour picked by the kind given at
 * construction. Kind 0 just dismisses the fragment. Every other kind opens an AlertDialog that
 * asks to confirm the name change: YES hands the fragment to ActionClickListener, and NO uses
 * DialogDismissListener.DISMISS_TWO.
 */
package app.settings;


import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.gartazo.R;

import app.ui2.DialogDismissListener;
import app.listeners.ActionClickListener;

public final class ClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // Only 0 has its own branch, so the value 1 used by AccountEditFragment, or any other
        // non-zero kind, reaches the confirmation prompt.
        switch (this.kind) {
            case 0: {
                // Cancel: dismiss the dialog
                DialogFragment dialogFragment = this.fragment;
                int baseId = AccountEditFragment.BASE_ID;
                dialogFragment.dismiss();
                break;
            }
            default: {
                // Ask for confirmation before changing the account name
                AccountEditFragment editFragment = this.fragment;
                int baseId = AccountEditFragment.BASE_ID;
                AlertDialog.Builder builder = new AlertDialog.Builder(editFragment.requireContext());
                builder.setTitle(editFragment.getAppUtil().getLocalizedString("GartaZo", R.string.GartaZo));

                // A question mark is appended to the localized text, so the translation should not
                // include its own.
                builder.setMessage(editFragment.getAppUtil().getLocalizedString("Are_you_sure_you_want_to_Change_Account", R.string.Are_you_sure_you_want_to_Change_Account_Name) + "?");

                builder.setPositiveButton(editFragment.getAppUtil().getLocalizedString("YES", R.string.yes), new ActionClickListener(editFragment));
                builder.setNegativeButton(editFragment.getAppUtil().getLocalizedString("no", R.string.no), DialogDismissListener.DISMISS_TWO);
                builder.create().show();
                break;
            }
        }
    }

    // constructor capture
    public ClickHandler(AccountEditFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // capture field
    public final AccountEditFragment fragment;

    // variant field
    public final int kind;
}
