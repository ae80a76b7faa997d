/*
 * Handles clicks on the SpilloverFragment screen, choosing the action by a kind the caller passes
 * in. Kind 0 opens a profile destination with slide animations. Kind 1 opens the filter panel.
 * Kind 2 validates the min and max amounts and reloads from page 0. Any other kind closes the
 * panel. All branches read and write fields of the shared fragment, so they depend on its binding
 * being available.
 */
package app.binary;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.binary.SpilloverFragment;

public final class SpilloverClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs
    public final int kind;
    public final SpilloverFragment fragment;

    /**
     * The caller chooses kind freely. Any value other than 0, 1 or 2 runs the close-filter
     * handler.
     */
    public SpilloverClickListener(SpilloverFragment spilloverFragment, int i) {
        this.kind = i;
        this.fragment = spilloverFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SpilloverFragment spilloverFragment = this.fragment;
                int i = SpilloverFragment.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spilloverFragment, "this$0");
                Bundle bundle = new Bundle();
                NavController findNavController = NavHostFragment.findNavController(spilloverFragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                // checkNotNull throws if the controller has no current destination.
                NavDestination currentDestination = findNavController.getCurrentDestination();
                kotlin.jvm.internal.Intrinsics.checkNotNull(currentDestination);
                // Passes the current destination id under lastDestination to the profile
                // destination.
                bundle.putInt("lastDestination", currentDestination.getId());
                // Forward navigation slides in from the right and out to the left. Popping back
                // plays the mirror pair.
                NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                NavController findNavController2 = NavHostFragment.findNavController(spilloverFragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                findNavController2.navigate(R.id.blackProfileFragment, bundle, navOptions);
                return;
            }
            case 1: {
                SpilloverFragment spilloverFragment = this.fragment;
                int i = SpilloverFragment.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spilloverFragment, "this$0");
                // The filter button switches to a dark grey background and a white icon while the
                // panel is shown.
                spilloverFragment.getBinding().filterButton.setBackgroundResource(R.drawable.bg_filter_icon_dark_grey);
                spilloverFragment.getBinding().filterIcon.setImageResource(R.drawable.ic_filter_white);
                spilloverFragment.getAppUtil().setVisibilityAnimated(spilloverFragment.getBinding().filter.getRoot(), true);
                return;
            }
            case 2: {
                SpilloverFragment spilloverFragment = this.fragment;
                int i = SpilloverFragment.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spilloverFragment, "this$0");
                // Without a pending filter the panel stays open and only a toast is shown.
                if (!spilloverFragment.hasPendingFilter) {
                    spilloverFragment.getAppUtil().showToast("Enter Valid Amount");
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(spilloverFragment.minAmountText, spilloverFragment.maxAmountText) && !kotlin.jvm.internal.Intrinsics.areEqual(spilloverFragment.minAmountText, "0") && !kotlin.jvm.internal.Intrinsics.areEqual(spilloverFragment.minAmountText, "")) {
                    spilloverFragment.getAppUtil().showToast("Min & Max amount can not be same");
                } else {
                    spilloverFragment.getAppUtil().setVisibilityAnimated(spilloverFragment.getBinding().filter.getRoot(), false);
                    // A new filter restarts paging at 0, so results are loaded from the first
                    // page.
                    spilloverFragment.pageIndex = 0;
                    // A 0-to-0 range is turned into empty strings before loading.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(spilloverFragment.minAmountText, "0") && kotlin.jvm.internal.Intrinsics.areEqual(spilloverFragment.maxAmountText, "0")) {
                        spilloverFragment.minAmountText = "";
                        spilloverFragment.maxAmountText = "";
                        spilloverFragment.maxAmountText = "";
                    }
                    // Reloads using the current timeFrame and sortOrder together with the possibly
                    // cleared bounds.
                    spilloverFragment.loadPage(spilloverFragment.pageIndex, spilloverFragment.timeFrame,
                            spilloverFragment.sortOrder, spilloverFragment.minAmountText, spilloverFragment.maxAmountText);
                }
                return;
            }
            default: {
                SpilloverFragment spilloverFragment = this.fragment;
                int i = SpilloverFragment.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spilloverFragment, "this$0");
                // Closing only hides the panel. The filter fields and the button styling from kind
                // 1 are left as they are.
                spilloverFragment.getAppUtil().setVisibilityAnimated(spilloverFragment.getBinding().filter.getRoot(), false);
                return;
            }
        }
    }
}
