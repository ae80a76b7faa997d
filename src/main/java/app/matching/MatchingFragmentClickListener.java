package app.matching;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.matching.MatchingFragment;
import kotlin.jvm.internal.Intrinsics;


/**
 * Click listener wrapper used by MatchingFragment to delegate clicks to different actions.
 *
 * This class stores a reference to the MatchingFragment and an integer action identifier. Depending
 * on the action identifier the onClick method will perform the corresponding behaviour:
 * - action=0: navigates to the BlackProfileFragment (prepares navigation options and arguments)
 * - any other action: toggles the visibility of the "second label" UI element and rotates the image view
 *
 * @see com.gartazo.ui.matching.MatchingFragment
 */
public final class MatchingFragmentClickListener implements View.OnClickListener {
    /**
     * 0 navigates to the black profile screen; every other value toggles the second label.
     */
    public final int action;
    public final MatchingFragment fragment;

    @Override
    public final void onClick(View it) {
        // Any action other than 0 falls into the toggle branch, including negative values.
        switch (this.action) {
            case 0:
                final MatchingFragment fragment = this.fragment;
                int tierIndex = MatchingFragment.DEFAULT_TIER_INDEX;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // checkNotNull throws when there is no current entry, before any navigation
                // happens.
                androidx.navigation.NavDestination currentEntry = navController.getCurrentDestination();
                Intrinsics.checkNotNull(currentEntry);
                bundle.putInt("lastDestination", currentEntry.getId());
                androidx.navigation.NavOptions authOptions = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                NavController navController2 = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
                // Navigates with the bundle built above, so the target receives lastDestination as
                // an int.
                navController2.navigate(R.id.blackProfileFragment, bundle, authOptions);
                return;
            default:
                final MatchingFragment fragment2 = this.fragment;
                int tierIndex2 = MatchingFragment.DEFAULT_TIER_INDEX;
                Intrinsics.checkParameterIsNotNull(fragment2, "this$0");
                // When dataLoaded is true, the label is hidden and the image reset to 0 degrees.
                // Otherwise the label is shown and the image turned 180 degrees.
                if (fragment2.dataLoaded) {
                    fragment2.getAppUtil().setViewVisible(fragment2.getBinding().secondLabel, false);
                    fragment2.getAppUtil().rotateView(fragment2.getBinding().imageView, 0.0f);
                } else {
                    fragment2.getAppUtil().setViewVisible(fragment2.getBinding().secondLabel, true);
                    fragment2.getAppUtil().rotateView(fragment2.getBinding().imageView, 180.0f);
                }
                // Flipped after the views change, so consecutive clicks alternate between the two
                // states.
                fragment2.dataLoaded = !fragment2.dataLoaded;
                return;
        }
    }

    public MatchingFragmentClickListener(MatchingFragment matchingFragment, int i) {
        this.action = i;
        this.fragment = matchingFragment;
    }
}
