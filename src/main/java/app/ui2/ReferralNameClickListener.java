/*
 * Handles the two buttons of the referral name editor. Kind 0 closes the fragment, and any other
 * kind validates the typed referral name. If the name is acceptable, it asks for confirmation in
 * an alert whose Yes button goes to ActionClickListener and whose No button only closes the alert.
 */
package app.ui2;

import android.view.View;

import com.gartazo.R;

import app.listeners.ActionClickListener;

public final class ReferralNameClickListener implements View.OnClickListener {
  public final EditReferralCodeFragment owner;
  public final int kind;
  public ReferralNameClickListener(EditReferralCodeFragment editReferralCodeFragment, int n) {
    this.kind = n;
    this.owner = editReferralCodeFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      default: {
        EditReferralCodeFragment editReferralCodeFragment = owner;
        // The empty check comes first to give its own message; the pattern below would also reject
        // empty text, because + needs at least one character.
        if (editReferralCodeFragment.referralInput.getText().toString().equalsIgnoreCase("")) {
          editReferralCodeFragment.referralInput.setError("Please enter something");
        } else if (!editReferralCodeFragment.referralInput.getText().toString().matches("[a-zA-Z0-9]+")) {
          editReferralCodeFragment.referralInput.setError(editReferralCodeFragment.activity.getString(R.string.only_alphanumeric));
        } else {
          // The builder is kept on the fragment's dialogBuilder field, and the following calls
          // configure it through that field.
          androidx.appcompat.app.AlertDialog.Builder builder = editReferralCodeFragment.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(editReferralCodeFragment.getContext());
          // Title and buttons use the saved LANG_Data translation when it is non-empty, else the
          // bundled string.
          String release = editReferralCodeFragment.langManager.getPref("LANG_Data", "GartaZo").equals("") ? editReferralCodeFragment.getString(R.string.GartaZo) : editReferralCodeFragment.langManager.getPref("LANG_Data", "GartaZo");
          builder.setTitle(release);
          editReferralCodeFragment.dialogBuilder.setMessage(editReferralCodeFragment.langManager.getPref("LANG_Data", "Do_you_want_to_change_your_Referral_Name").equals("") ? editReferralCodeFragment.getString(R.string.Do_you_want_to_change_your_Referral_Name) : editReferralCodeFragment.langManager.getPref("LANG_Data", "Do_you_want_to_change_your_Referral_Name") + " " + editReferralCodeFragment.referralInput.getText().toString() + " ?");
          editReferralCodeFragment.dialogBuilder.setPositiveButton(editReferralCodeFragment.langManager.getPref("LANG_Data", "YES").equals("") ? editReferralCodeFragment.getString(R.string.yes) : editReferralCodeFragment.langManager.getPref("LANG_Data", "YES"), new ActionClickListener(editReferralCodeFragment));
          editReferralCodeFragment.dialogBuilder.setNegativeButton(editReferralCodeFragment.langManager.getPref("LANG_Data", "NO").equals("") ? editReferralCodeFragment.getString(R.string.no) : editReferralCodeFragment.langManager.getPref("LANG_Data", "NO"), DismissDialogListener.DISMISS_DEFAULT);
          editReferralCodeFragment.dialogBuilder.create().show();
        }
        return;
      }
      case 0: {
        androidx.fragment.app.DialogFragment dialogFragment = owner;
        int n = EditReferralCodeFragment.defaultValue;
        dialogFragment.dismiss();
      }
    }
  }
}
