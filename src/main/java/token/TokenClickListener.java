/*
 * Handles clicks on the token screen, one class serving several views through a clickType chosen
 * at construction. Type 0 navigates to the profile screen with slide animations, 1 opens the
 * filter sheet, 2 validates the amount filter and starts a reload, and any other value closes the
 * filter sheet. The reload path reads fields on the fragment that this listener sets first, so the
 * order of the assignments before the launch matters.
 */
package token;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.token.TokenFragment;

import databinding.FilterHeaderBinding;
import databinding.FilterSheetBinding;

/**
 * Click listener for the token screen; the action is selected by {@code clickType}.
 */
public final class TokenClickListener implements View.OnClickListener {
    public final int clickType;
    public final TokenFragment fragment;

    public TokenClickListener(TokenFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(this.fragment);
                // The id of the screen being left goes into the arguments under "lastDestination",
                // so the profile screen receives where it was opened from.
                bundle.putInt("lastDestination", navController.getCurrentDestination().getId());
                NavOptions navOptions = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build();
                NavController navController2 = NavHostFragment.findNavController(this.fragment);
                navController2.navigate(R.id.blackProfileFragment, bundle, navOptions);
                break;

            case 1:
                ((FilterHeaderBinding) this.fragment.getBinding().filterHeader).filterButton.setBackgroundResource(R.drawable.bg_filter_icon_dark_grey);
                ((FilterHeaderBinding) this.fragment.getBinding().filterHeader).filterIcon.setImageResource(R.drawable.ic_filter_white);
                this.fragment.getAppUtil().toggleView(((FilterSheetBinding) this.fragment.getBinding().filterSheet).filterContainer, true);
                break;

            case 2:
                // The checks run in order: a valid amount must be set first, then min and max must
                // differ unless both are 0.
                if (!this.fragment.pendingSliderUpdate) {
                    this.fragment.getAppUtil().showMessage("Enter Valid Amount");
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.startAmount, this.fragment.endAmount) && !"0".equals(this.fragment.startAmount)) {
                    this.fragment.getAppUtil().showMessage("Min & Max amount can not be same");
                } else {
                    this.fragment.getAppUtil().toggleView(((FilterSheetBinding) this.fragment.getBinding().filterSheet).scrollView, false);
                    // Resets paging so the filtered reload starts from the first page instead of
                    // continuing the previous listing.
                    this.fragment.pageNo = 0;
                    // A 0-to-0 range passes both checks above and is stored as empty strings
                    // before the reload reads endAmount, while a pair such as "100" and "100" was
                    // already rejected.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.startAmount, "0") && kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.endAmount, "0")) {
                        this.fragment.startAmount = "";
                        this.fragment.endAmount = "";
                        this.fragment.endAmount = "";
                    }
                    // Fire-and-forget on a fresh IO-dispatched scope; OnCreateViewCoroutine then
                    // starts ReloadTokensCoroutine, which reads pageNo, timeFrame, sortOrder and
                    // endAmount, so they must be set before this line.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnCreateViewCoroutine(this.fragment, null));
                }
                break;

            default:
                // Any other clickType hides the filter scroll view without validating or
                // reloading.
                this.fragment.getAppUtil().toggleView(((FilterSheetBinding) this.fragment.getBinding().filterSheet).scrollView, false);
                break;
        }
    }
}
