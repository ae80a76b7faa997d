/*
 * Routes clicks on the personal team screen by kind. Depending on kind, it scrolls to the top,
 * stores a MY_LEVEL value and then navigates, sends a placement-settings POST, or closes the alert
 * dialog. Each view gets its own instance with a fixed kind, and every branch reads or changes
 * state on the PersonalTeam fragment.
 */
package app.team.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.gartazo.R;
import com.gartazo.ui.business.team.PersonalTeam;

import app.config.ApiConfig;
import app.core.NetworkUtils;
import app.ui2.ProgressDialogFragment;

public final class PersonalTeamClickListener implements View.OnClickListener {
    public final int kind;
    public final PersonalTeam personalTeam;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NestedScrollView scrollView = personalTeam.nestedScroll;
                int x, y;
                x = scrollView.getScrollX();
                y = scrollView.getScrollY();
                // Scrolls by the negative of the current offsets over 250 ms; for example, from
                // (0, 900) it moves by (0, -900) and lands at the origin.
                scrollView.smoothScrollBy(0 - x, 0 - y, 250);
                break;
            case 1:
                // Kinds 1 and 2 differ only in the MY_LEVEL value written and the navigation
                // action taken.
                personalTeam.preferences.putString("MY_LEVEL", "MY_LEVEL", "Mac");
                NavHostFragment.findNavController(personalTeam).navigate(R.id.action_personalTeam_to_matchingLevel, null, null);
                break;
            case 2:
                personalTeam.preferences.putString("MY_LEVEL", "MY_LEVEL", "Per");
                NavHostFragment.findNavController(personalTeam).navigate(R.id.action_personalTeam_to_levelFrag, null, null);
                break;
            case 3:
                if (NetworkUtils.getConnectivityStatus(personalTeam.requireContext()) != 0) {
                    FragmentManager fm = personalTeam.getParentFragmentManager();
                    // The dialog is shown before the request is queued, and the same instance is
                    // handed to both the success (0) and error (1) listeners.
                    ProgressDialogFragment progressDialog = new ProgressDialogFragment();
                    progressDialog.show(fm, "dia");
                    // Old placement items are dropped before the request is sent.
                    personalTeam.placementItems.clear();
                    String user_id = personalTeam.localizer.getPref("User_ID", "user_id");
                    // For example, user id 42 yields BASE_URL + "user/42/settings".
                    String placementUrl = ApiConfig.BASE_URL + "user/" + user_id + "/settings";
                    TeamRequest request = new TeamRequest(personalTeam,
                            Request.Method.POST, placementUrl, new PlacementSettingsListener(personalTeam, progressDialog, 0), new PlacementSettingsListener(personalTeam, progressDialog, 1));
                    request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
                    // Uses the fragment's existing queue, which must already be created before
                    // this click.
                    personalTeam.requestQueue.add(request);
                } else {
                    personalTeam.localizer.showErrorToast("internet");
                }
                break;
            case 4:
                {
                    // Kind 4 and every unlisted kind close the alert dialog, but only if it exists
                    // and is showing.
                    Dialog dialog = personalTeam.alertDialog;
                    if (dialog != null && dialog.isShowing()) {
                        personalTeam.alertDialog.dismiss();
                    }
                }
                break;
            default:
                {
                    Dialog dialog = personalTeam.alertDialog;
                    if (dialog != null && dialog.isShowing()) {
                        personalTeam.alertDialog.dismiss();
                    }
                }
                break;
        }
    }

    public PersonalTeamClickListener(PersonalTeam personalTeam, int i) {
        kind = i;
        this.personalTeam = personalTeam;
    }
}
