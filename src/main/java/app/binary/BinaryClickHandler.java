/*
 * Serves as the click listener for two controls on a `Binary` fragment, chosen by the action code
 * passed in. Code 0 navigates to the profile destination with slide animations and passes the
 * current destination id under "lastDestination". Any other code toggles the collapsible card: it
 * animates the content height and rotates the toggle icon, then flips the fragment's shared
 * `bottomSheetExpanded` flag.
 */
package app.binary;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.binary.Binary;

public final class BinaryClickHandler implements View.OnClickListener {

  public BinaryClickHandler(Binary binary, int i) {
    this.action = i;
    this.binary = binary;
  }
  
  public final int action;
  public final Binary binary;

  @Override
  public final void onClick(View view) {
    switch(action){
      case 0:
        final Binary binary = this.binary;
        final Bundle bundle = new Bundle();
        NavController navController = NavHostFragment.findNavController(binary);
        androidx.navigation.NavDestination navBackStackEntry =
          navController.getCurrentDestination();
        // Records the id of the screen being left, so the target can read it from the Bundle key
        // "lastDestination".
        bundle.putInt("lastDestination", navBackStackEntry.getId());
        // The enter and exit animations slide one way, and the pop animations slide the opposite
        // way for back navigation.
        androidx.navigation.NavOptions end =
          new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
        navController = NavHostFragment.findNavController(binary);
        navController.navigate(
          R.id.blackProfileFragment, bundle, end);
      break;
      default:
        final Binary binary1 = this.binary;
        final boolean expanded = binary1.bottomSheetExpanded;
        // The `animateHeight` arguments are swapped between the two branches, so each click drives
        // the height in the opposite direction. The icon rotates to 180 in one branch and back to
        // 0 in the other.
        if(expanded){
        binary1.getAppUtil().animateHeight(
          (ConstraintLayout) binary1.getBinding().collapsibleCard.cardContent,
          -2, 1);
          binary1.getAppUtil().rotateView(binary1.getBinding().collapsibleCard.toggleIcon,
            180F);
        } else {
          binary1.getAppUtil().animateHeight(
            (ConstraintLayout) binary1.getBinding().collapsibleCard.cardContent, 1,
            -2);
          binary1.getAppUtil().rotateView(binary1.getBinding().collapsibleCard.toggleIcon,
            0F);
        }
        // Flipped after the animations start, so the next click takes the other branch.
        binary1.bottomSheetExpanded = (expanded)? false : true;
    }
  }

}
