package app.zenlaren.ui;


import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FilterButtonBinding;
import app.binding.FilterPanelBinding;

import com.gartazo.R;
import com.gartazo.ui.business.zenlaren.SuperFragment;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener serves several SuperFragment controls, and action picks the behaviour. 0
 * opens the profile screen, 1 opens the filter panel and 2 applies the filter. Any other value
 * resets the filter type and sort order.
 */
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
                // getCurrentDestination() returns null before a graph is set, which would throw
                // here. The current destination's id is passed on as "lastDestination".
                bundle.putInt("lastDestination", destination.getId());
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
                // Opening the panel marks the filter as selected and empties itemList immediately,
                // before any new fetch.
                fragment.isFilterSelected = true;
                fragment.itemList.clear();
                ((FilterButtonBinding) fragment.getBinding().filterButton).filterBackground.setBackgroundResource(R.drawable.bg_filter_icon_dark_grey);
                ((FilterButtonBinding) fragment.getBinding().filterButton).filterIcon.setImageResource(R.drawable.ic_filter_white);
                fragment.getAppUtil().showHideView(((FilterPanelBinding) fragment.getBinding().filterPanel).filterLayout, true);
                return;
            }
            case 2: {
                SuperFragment fragment = this.fragment;
                if (!fragment.isValidAmount) {
                    fragment.getAppUtil().showToast("Enter Valid Amount");
                } else if (Intrinsics.areEqual(fragment.minAmount, fragment.maxAmount)) {
                    fragment.getAppUtil().showToast("Min & Max amount can not be same");
                } else {
                    fragment.getAppUtil().showHideView(((FilterPanelBinding) fragment.getBinding().filterPanel).filterLayout, false);
                    // Applying a filter always restarts at page 0 with isLastPage cleared.
                    fragment.page = 0;
                    if (Intrinsics.areEqual(fragment.minAmount, "0") && Intrinsics.areEqual(fragment.maxAmount, "0")) {
                        fragment.minAmount = "";
                        fragment.maxAmount = "";
                    }
                    fragment.isLastPage = false;
                    // The comparison ignores case, so the "ALL" set by the reset branch also
                    // matches.
                    if (StringsKt.equals(fragment.filterType, "All", true)) {
                        String maxAmount = fragment.maxAmount;
                        String shownMaxAmount = ((FilterPanelBinding) fragment.getBinding().filterPanel).maxAmountText.getText().toString();
                        // strip currency sign and grouping separators before comparing
                        Pattern pattern = Pattern.compile("[$,]");
                        // For example, "$1,500" becomes "1500" to match the stored maxAmount.
                        String plainMaxAmount = pattern.matcher(shownMaxAmount).replaceAll("");
                        // The default list loads instead of a filtered one when the type is All,
                        // maxAmount equals the panel's shown maximum and the sort is DESC.
                        // minAmount is not checked.
                        if (Intrinsics.areEqual(maxAmount, plainMaxAmount) && StringsKt.equals(fragment.sortOrder, "DESC", true)) {
                            fragment.fetchDefaultList(fragment.page);
                            return;
                        }
                    }
                    fragment.fetchFilteredList(fragment.page, fragment.filterType, fragment.minAmount, fragment.maxAmount, fragment.sortOrder);
                }
                return;
            }
            // Resets only the filter type and sort order; the amounts and itemList are left as
            // they are.
            default: {
                SuperFragment fragment = this.fragment;
                fragment.filterType = "ALL";
                fragment.sortOrder = "DESC";
                fragment.isFilterSelected = false;
                return;
            }
        }
    }
}
