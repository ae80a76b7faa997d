/*
 * Handles three kinds of click on the invite screen, picked by the action code passed in. Code 0
 * opens the referral-code editing dialog with InviteFrag as its target; code 1 shares the referral
 * link through a chooser, with text that depends on placeholderValue; code 2 and any other code
 * copy the shown link to the clipboard. It reads InviteFrag's public fields directly at click
 * time.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gartazo.fragment.InviteFrag;

public final class InviteClickListener implements View.OnClickListener {

  public final int action;

  public final InviteFrag inviteFrag;

  public InviteClickListener(InviteFrag inviteFrag, int action){
    this.action = action;
    this.inviteFrag = inviteFrag;
  }

  @Override
  public final void onClick(View view) {
    switch (action){
      case 0:
        FragmentManager manager = inviteFrag.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Any fragment already tagged dialog is removed in the same transaction that adds the new
        // one, so only one such dialog is shown.
        Fragment prev = inviteFrag.getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
          fragmentTransaction.remove(prev);
        }

        // Not on the back stack: the nav host's navigator (navigation 2.7) refuses entries it did not navigate to.
        EditReferralCodeFragment dialog = new EditReferralCodeFragment();
        // Make this fragment the dialog's target with request code 10001
        dialog.setTargetFragment(inviteFrag, 10001);
        dialog.show(fragmentTransaction, "dialog");
        break;
      case 1:
        // A placeholderValue of 0 selects the fixed recommendation text; any other value becomes
        // the opening line of the shared text.
        if (inviteFrag.placeholderValue.equalsIgnoreCase("0")) {
          try {
            Intent e = new Intent("android.intent.action.SEND");
            e.setType("text/plain");
            e.putExtra("android.intent.extra.SUBJECT", "Play.Hub");
            e.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\n" + inviteFrag.referralLink);
            inviteFrag.startActivity(Intent.createChooser(e, "PlayHub"));
          } catch (Exception ignored) {
          }
        } else {

          Log.v("Share", inviteFrag.placeholderValue);

          try {
            Intent e1 = new Intent("android.intent.action.SEND");
            e1.setType("text/plain");
            e1.putExtra("android.intent.extra.SUBJECT", "Play.Hub");
            String s = inviteFrag.placeholderValue + "\n\n";
            String message = inviteFrag.customMessageInput.getText().toString();
            String shareText = s;

            shareText += message + "\n\n";
             // With placeholder Hi, message Join and link L, the text is Hi, a blank line, Join, a
             // blank line, then L; an empty message still leaves both blank lines.
             e1.putExtra("android.intent.extra.TEXT", shareText + inviteFrag.referralLink);
            inviteFrag.startActivity(Intent.createChooser(e1, "PlayHub"));

          } catch (Exception ignored) {
          }
        }

        break;
      case 2:
      default:
        // clipboard is the ClipboardManager service name; getContext must be non-null here, so
        // this only works while the fragment is attached.
        ClipboardManager inviteFragManager = (ClipboardManager)inviteFrag.getContext().getSystemService("clipboard");
        ClipData data = ClipData.newPlainText("Copied Text", inviteFrag.myLinkText.getText().toString());
        inviteFragManager.setPrimaryClip(data);
        Toast.makeText(inviteFrag.getContext(), "Copied!",
                Toast.LENGTH_LONG).show();
        break;
    }
  }
}
