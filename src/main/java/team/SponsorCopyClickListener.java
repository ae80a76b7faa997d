/*
 * Click listener for the team details dialog. It copies the sponsor referral code of the member it
 * was built with to the clipboard and confirms with a long toast.
 */
package team;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.gartazo.models.PersonalTeamDetailsModel;
import com.gartazo.ui.business.team.LevelFrag;

/**
 * Copies the sponsor's referral code of the member shown in the team details dialog.
 */
public final class SponsorCopyClickListener implements View.OnClickListener {
    public final LevelFrag fragment;
    public final PersonalTeamDetailsModel details;

    public SponsorCopyClickListener(LevelFrag fragment, PersonalTeamDetailsModel details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The code is read at click time from the details object captured at construction.
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Sponsor", details.getSponsorReferralCode()));
        Toast.makeText(fragment.requireContext().getApplicationContext(), "Sponsor Copied Successfully!", Toast.LENGTH_LONG).show();
    }
}
