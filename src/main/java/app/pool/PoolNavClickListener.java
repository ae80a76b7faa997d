/*
 * Click listener that handles two navigation actions on the pool screen, chosen by the kind value
 * fixed at construction. Both paths look up the NavController from the held PoolFragment and
 * navigate to a destination by its id. The fragment must still be attached to a nav host when the
 * click arrives, or the controller lookup fails.
 */
package app.pool;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.pool.PoolFragment;

public final class PoolNavClickListener implements View.OnClickListener {
    public final int kind;
    public final PoolFragment fragment;

    public PoolNavClickListener(PoolFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 opens the profile screen with slide animations; any other kind opens pool analytics.
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PoolFragment fragment = this.fragment;
                Bundle bundle = new Bundle();
                NavController controller = NavHostFragment.findNavController(fragment);
                NavDestination currentDestination = controller.getCurrentDestination();
                // Passes the current destination's id to the profile screen under the
                // lastDestination key. A null current destination here throws
                // NullPointerException.
                bundle.putInt("lastDestination", currentDestination.getId());
                // Pushing slides the new screen in from the right; the pop animations run the
                // opposite way on back.
                NavOptions options = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                NavController controller2 = NavHostFragment.findNavController(fragment);
                controller2.navigate(R.id.blackProfileFragment, bundle, options);
                return;
            }
            default: {
                PoolFragment fragment2 = this.fragment;
                NavController controller3 = NavHostFragment.findNavController(fragment2);
                // With no arguments and no options, analytics opens using the navigation graph's
                // default transitions.
                controller3.navigate(R.id.poolAnalytics, null, null);
            }
        }
    }
}
