/*
 * Handles clicks on the transfer edit screen, with the behaviour chosen by the action code fixed
 * at construction. Code 0 opens the profile screen with slide animations, and 1 submits the
 * transfer using the is2sv navigation argument. Any other value goes back to the friends screen
 * through its navigation action.
 */
package app.transfer;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.transfer.TransferEditFragment;

public final class TransferEditClickListener implements View.OnClickListener {

    public final int action;

    public final TransferEditFragment fragment;

    public TransferEditClickListener(TransferEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(fragment);

                // The current destination is read before navigating, so lastDestination holds this
                // screen's id rather than the profile screen's.
                NavDestination currentDestination = navController.getCurrentDestination();
                bundle.putInt("lastDestination", currentDestination.getId());

                // Enter and exit slide from right to left, and the pop animations reverse them
                // when the user goes back.
                NavOptions options = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build();
                navController = NavHostFragment.findNavController(fragment);
                navController.navigate(R.id.blackProfileFragment, bundle, options);
            }
            break;

            case 1: {
                // The is2sv flag comes from the arguments this screen was opened with, not from
                // any state kept by this listener.
                fragment.submitTransfer(fragment.getNavArgs().getIs2sv());
            }
            break;

            // Every code other than 0 and 1 lands here. It sends an empty bundle and no options,
            // so the move uses whatever options the navigation action itself defines.
            default: {
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                navController.navigate(R.id.action_transferEditFragment_to_friendsFragment,
                        bundle, null);
            }
            break;
        }
    }
}
