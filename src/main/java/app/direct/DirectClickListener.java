/*
 * Routes clicks from several views of DirectFragment through one listener, choosing the action by
 * the kind given at construction. Kind 0 navigates to blackProfileFragment. Kind 1 restyles the
 * filter button and toggles the filter sheet. Kind 2 validates and applies the amount range, and
 * any other kind toggles the min/max amount layout with false. Every branch reads and writes the
 * fragment's fields directly on the click thread.
 */
package app.direct;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.Dispatchers;

public final class DirectClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 fall to the default branch.
     */
    public final int kind;
	public final DirectFragment fragment;

    @Override
    public final void onClick(View view) {
	    switch (kind) {
		    case 0:
			    DirectFragment this$0 = fragment;
			    int defaultPage0 = DirectFragment.DEFAULT_PAGE;
			    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
			    Bundle bundle = new Bundle();

			    NavController navController = NavHostFragment.findNavController(this$0);
			    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
			    androidx.navigation.NavDestination destination = navController.getCurrentDestination();
			    kotlin.jvm.internal.Intrinsics.checkNotNull(destination);
			    // The id of the screen being left is passed as lastDestination; the checkNotNull
			    // above throws if the controller has no current destination.
			    bundle.putInt("lastDestination", destination.getId());
			    // Forward navigation slides in from the right and out to the left; popping back
			    // uses the reverse pair.
			    NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
			    NavController navController2 = NavHostFragment.findNavController(this$0);
			    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
			    navController2.navigate(R.id.blackProfileFragment, bundle, navOptions);
			    return;
			case 1:
				DirectFragment this$2 = fragment;
				int defaultPage = DirectFragment.DEFAULT_PAGE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$2, "this$0");
				this$2.getBinding().filterButton.setBackgroundResource(R.drawable.bg_filter_icon_dark_grey);
				this$2.getBinding().filterIcon.setImageResource(R.drawable.ic_filter_white);
				this$2.getAppUtil().toggleBottomSheet(this$2.getBinding().bottomSheetFilter.filterBottomSheet, true);
				return;
			case 2:
				DirectFragment this$3 = fragment;
				int defaultPage2 = DirectFragment.DEFAULT_PAGE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$3, "this$0");
				// rangeValid is checked first, so an invalid range shows only this toast and
				// leaves the sheet, paging and data unchanged.
				if (!this$3.rangeValid) {
					this$3.getAppUtil().showToast("Enter Valid Amount");
				} else if (kotlin.jvm.internal.Intrinsics.areEqual(this$3.minAmountValue, this$3.maxAmountValue) && !kotlin.jvm.internal.Intrinsics.areEqual(this$3.minAmountValue, "0") && !kotlin.jvm.internal.Intrinsics.areEqual(this$3.minAmountValue, "")) {
					this$3.getAppUtil().showToast("Min & Max amount can not be same");
				} else {
					this$3.getAppUtil().toggleBottomSheet(this$3.getBinding().bottomSheetFilter.minMaxAmountLayout, false);
					// Paging restarts at 0 because the reload below reads pageNo from the
					// fragment.
					this$3.pageNo = 0;
					// A 0 to 0 range is passed on as empty strings, which the reload reads from
					// these fields.
					if (kotlin.jvm.internal.Intrinsics.areEqual(this$3.minAmountValue, "0") && kotlin.jvm.internal.Intrinsics.areEqual(this$3.maxAmountValue, "0")) {
						this$3.minAmountValue = "";
						this$3.maxAmountValue = "";
						this$3.maxAmountValue = "";
					}
					// Reload the rewards with the new amount range.
					kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnCreateViewCoroutine(this$3, null));
				}
				return;
			default:
				DirectFragment this$4 = fragment;
				int defaultPage3 = DirectFragment.DEFAULT_PAGE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$4, "this$0");
				this$4.getAppUtil().toggleBottomSheet(this$4.getBinding().bottomSheetFilter.minMaxAmountLayout, false);
		}
    }

	public DirectClickListener(DirectFragment directFragment, int which) {
		kind = which;
		fragment = directFragment;
	}
}
