/*
 * Finds the NavController of the held fragment at click time, records the current destination id
 * in a bundle, and navigates to the profile destination with slide animations set for entering,
 * exiting and popping back.
 */
package helpers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.binary.BinaryConnection;

/**
 * Avatar click on the placement screen: opens the profile, telling it which screen to return to.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final BinaryConnection connection;

    public ProfileClickListener(BinaryConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onClick(View view) {
        // Looked up on each click rather than stored, so it resolves against the navigation host
        // the fragment has at that moment.
        NavController navController = NavHostFragment.findNavController(connection);
        Bundle bundle = new Bundle();
        // Throws NullPointerException if the controller has no current destination yet.
        bundle.putInt("lastDestination", navController.getCurrentDestination().getId());
        NavOptions options = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .build();
        navController.navigate(R.id.blackProfileFragment, bundle, options);
    }
}
