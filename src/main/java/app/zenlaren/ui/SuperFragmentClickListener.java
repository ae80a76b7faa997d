/*
 * Handles clicks for a SuperFragment; the int action, fixed at construction, chooses the behavior.
 * Action 0 opens the profile destination, 1 enters member-transactions mode and shows the filter
 * panel, 2 validates and applies the amount filter, and any other value resets the time frame,
 * sort order and mode. All cases except 0 read and write the fragment's filter fields directly, so
 * the fetch that follows sees exactly the state left here.
 */
package app.zenlaren.ui;



import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;


import com.gartazo.R;
import com.gartazo.ui.business.zenlaren.SuperFragment;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SuperFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final SuperFragment fragment;

    public SuperFragmentClickListener(SuperFragment superFragment, int action) {
        this.action = action;
        this.fragment = superFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SuperFragment fragment = this.fragment;
                Bundle bundle = new Bundle();
                NavController controller = NavHostFragment.findNavController(fragment);
                NavDestination destination = controller.getCurrentDestination();
                // The current destination's id goes into the bundle as "lastDestination", giving
                // the profile destination the id it was opened from.
                bundle.putInt("lastDestination", destination.getId());
                // Forward navigation slides the new screen in from the right and the old one out
                // to the left; the pop animations reverse this on back.
                NavOptions navOptions = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build();
                NavController controller1 = NavHostFragment.findNavController(fragment);
                controller1.navigate(R.id.blackProfileFragment, bundle, navOptions);
                return;
            }
            case 1: {
                SuperFragment fragment = this.fragment;
                fragment.memberTransactionsMode = true;
                // Entering member-transactions mode empties bottomItems and switches the filter
                // button to a dark background with a white icon before the filter panel is
                // animated in.
                fragment.bottomItems.clear();
                fragment.getBinding().superBottom.flFilter.setBackgroundResource(R.drawable.bg_filter_icon_dark_grey);
                fragment.getBinding().superBottom.ivFilter.setImageResource(R.drawable.ic_filter_white);
                fragment.getAppUtil().setVisibilityAnimated(fragment.getBinding().fragmentFilter.getRoot(), true);
                return;
            }
            case 2: {
                SuperFragment fragment = this.fragment;
                // Checks run in order: with no filter change, the "Enter Valid Amount" toast is
                // shown; with identical min and max strings, for example "100" and "100", the
                // same-amount toast is shown; only otherwise is the filter applied.
                if (!fragment.filterDirty) {
                    fragment.getAppUtil().showToast("Enter Valid Amount");
                } else if (Intrinsics.areEqual(fragment.startAmount, fragment.endAmount)) {
                    fragment.getAppUtil().showToast("Min & Max amount can not be same");
                } else {
                    fragment.getAppUtil().setVisibilityAnimated(fragment.getBinding().fragmentFilter.getRoot(), false);
                    // Paging restarts at page 0 and hasMorePages is set before any fetch, so the
                    // new query loads from the first page.
                    fragment.pageNo = 0;
                    if (Intrinsics.areEqual(fragment.startAmount, "0") && Intrinsics.areEqual(fragment.endAmount, "0")) {
                        fragment.startAmount = "";
                        fragment.endAmount = "";
                    }
                    fragment.hasMorePages = true;
                    // With time frame "All", compared ignoring case so the default branch's "ALL"
                    // also matches, and a descending sort order, a max amount equal to the panel's
                    // close label loads bonus transactions instead of the regular query. For
                    // example, a label "$1,000" is stripped to "1000" and matches an endAmount of
                    // "1000".
                    if (StringsKt.equals(fragment.timeFrame, "All", true)) {
                        String maxAmount = fragment.endAmount;
                        String shownMaxAmount = fragment.getBinding().fragmentFilter.closeLabel.getText().toString();
                        // strip currency sign and grouping separators before comparing
                        Pattern pattern = Pattern.compile("[$,]");
                        String plainMaxAmount = pattern.matcher(shownMaxAmount).replaceAll("");
                        if (Intrinsics.areEqual(maxAmount, plainMaxAmount) && StringsKt.equals(fragment.sortOrder, "DESC", true)) {
                            fragment.fetchBonusTransactions(fragment.pageNo);
                            return;
                        }
                    }
                    fragment.fetchTransactions(fragment.pageNo, fragment.timeFrame, fragment.startAmount, fragment.endAmount, fragment.sortOrder);
                }
                return;
            }
            default: {
                SuperFragment fragment = this.fragment;
                // Resets only the stored filter settings; no fetch runs here.
                fragment.timeFrame = "ALL";
                fragment.sortOrder = "DESC";
                fragment.memberTransactionsMode = false;
                return;
            }
        }
    }
}
