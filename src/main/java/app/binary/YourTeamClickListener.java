/*
 * Handles clicks on the YourTeam screen, with the kind given at construction choosing the action.
 * Kind 0 opens the profile destination, and kind 1 shows the filter panel. Kind 2 checks the
 * entered amounts and then loads from the first page. Any other kind hides the filter panel.
 */
package app.binary;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.binary.YourTeam;

import java.util.Objects;

public final class YourTeamClickListener implements View.OnClickListener {
    public final int kind;
    public final YourTeam team;

    public YourTeamClickListener(final YourTeam team, final int kind) {
        this.kind = kind;
        this.team = team;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final YourTeam yourTeam = this.team;
                final int pageStart = YourTeam.PAGE_START;
                yourTeam.getAppUtil().setVisibilityAnimated(yourTeam.getBinding().filterBinding.getRoot(), false);
                return;
            }
            case 2: {
                final YourTeam yourTeam2 = this.team;
                final int pageStart2 = YourTeam.PAGE_START;
                // When amountInvalid is false, a message is shown, the panel stays open and
                // nothing is loaded.
                if (!yourTeam2.amountInvalid) {
                    yourTeam2.getAppUtil().showMessage("Enter Valid Amount");
                    return;
                }
                // Equal bounds, such as "100" and "100", are rejected before any state changes.
                if (Objects.equals(yourTeam2.minAmountInput, yourTeam2.maxAmountInput)) {
                    yourTeam2.getAppUtil().showMessage("Min & Max amount can not be same");
                    return;
                }
                yourTeam2.getAppUtil().setVisibilityAnimated(yourTeam2.getBinding().filterBinding.getRoot(), false);
                // Resets the page to 0 so the load starts from the first page.
                yourTeam2.currentPage = 0;
                if (Objects.equals(yourTeam2.minAmountInput, "0") && Objects.equals(yourTeam2.maxAmountInput, "0")) {
                    yourTeam2.minAmountInput = "";
                    yourTeam2.maxAmountInput = "";
                    yourTeam2.maxAmountInput = "";
                }
                // Passes the current duration, sort order and both amount bounds, so the
                // time-range and sort choices made elsewhere on the screen apply to this load too.
                yourTeam2.loadPage(yourTeam2.currentPage, yourTeam2.duration, yourTeam2.sortOrder, yourTeam2.minAmountInput, yourTeam2.maxAmountInput);
                return;
            }
            case 1: {
                final YourTeam yourTeam3 = this.team;
                final int pageStart3 = YourTeam.PAGE_START;
                // Switches the filter button to its dark background and white icon as the panel
                // opens.
                yourTeam3.getBinding().filterButton.setBackgroundResource(R.drawable.bg_filter_icon_dark_grey);
                yourTeam3.getBinding().filterIcon.setImageResource(R.drawable.ic_filter_white);
                yourTeam3.getAppUtil().setVisibilityAnimated(yourTeam3.getBinding().filterBinding.getRoot(), true);
                return;
            }
            case 0: {
                final YourTeam yourTeam4 = this.team;
                final int pageStart4 = YourTeam.PAGE_START;
                final Bundle bundle = new Bundle();
                // Stores the current destination's ID as "lastDestination" in the bundle handed to
                // the profile destination.
                final androidx.navigation.NavDestination destination = NavHostFragment.findNavController(yourTeam4).getCurrentDestination();
                bundle.putInt("lastDestination", destination.getId());
                // Slides in from the right when entering and reverses the direction when popped.
                NavHostFragment.findNavController(yourTeam4).navigate(R.id.blackProfileFragment, bundle, new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build());
                return;
            }
        }
    }
}
