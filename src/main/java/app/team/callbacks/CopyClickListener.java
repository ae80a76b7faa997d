/*
 * Copies one text field of the DialogTeamDetailsBinding views to the system clipboard and confirms
 * with a long toast. The action code picks the field: 0 copies the email text, 1 the phone text,
 * and any other value the referral text. The text is read when the button is tapped, so it
 * reflects whatever the view shows at that moment.
 */
package app.team.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gartazo.ui.business.team.LevelFrag;

import app.binding.FragmentMyPreferencesBinding;
import databinding.DialogTeamDetailsBinding;

public final class CopyClickListener implements View.OnClickListener {
    public final DialogTeamDetailsBinding binding;
    public final LevelFrag fragment;
    public final int action;
    public CopyClickListener(LevelFrag ui, DialogTeamDetailsBinding b, int ac){
        action=ac;
        fragment=ui;
        binding=b;
    }

    @Override
    public final void onClick(View view){
        LevelFrag frag;
        DialogTeamDetailsBinding itemBinding;
        String copiedText;
        ClipboardManager clipboard;
        ClipData clip;
        // Each branch repeats the same three steps with its own field, clip label and toast
        // message, so adding a field means a new case with all three.
        switch (action) {
            case 0:
                frag = fragment;
                itemBinding = binding;
                int startPage= LevelFrag.START_PAGE;
                copiedText = itemBinding.emailText.getText().toString();
                //Object to ClipboardManager
                clipboard = (ClipboardManager) frag.requireContext().getSystemService("clipboard");
                // "clipboard" above is the value of Context.CLIPBOARD_SERVICE, and
                // requireContext() throws IllegalStateException if the fragment is detached when
                // the tap arrives; the first argument of newPlainText is only the clip's label,
                // and the copied text is the second.
                clip = ClipData.newPlainText("Copied Email", copiedText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(frag.requireContext().getApplicationContext(), "Email Copied Successfully!", Toast.LENGTH_LONG).show();
                return;
            case 1:
                frag = fragment;
                itemBinding = binding;
                copiedText = ((TextView) itemBinding.phoneText).getText().toString();
                //Object to ClipboardManager
                clipboard = (ClipboardManager) frag.requireContext().getSystemService("clipboard");
                clip = ClipData.newPlainText("Copied Phone", copiedText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(frag.requireContext().getApplicationContext(), "Phone Copied Successfully!", Toast.LENGTH_LONG).show();
                return;

            default:
                frag = fragment;
                itemBinding = binding;
                copiedText = ((TextView) itemBinding.referralText).getText().toString();
                //Object to ClipboardManager
                clipboard = (ClipboardManager) frag.requireContext().getSystemService("clipboard");
                clip = ClipData.newPlainText("Copied Referral", copiedText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(frag.requireContext().getApplicationContext(), "Referral Copied Successfully!", Toast.LENGTH_LONG).show();

        }

    }
}
