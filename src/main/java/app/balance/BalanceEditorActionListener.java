/*
 * Handles the keyboard's done action for amount entry. An invalid amount shows an error toast; a
 * valid one pushes maxAmount and minAmount to the slider through updateSliderValues and hides the
 * keyboard. Both kinds run the same logic and return true only for the done action, leaving other
 * actions to default handling.
 */
package app.balance;


import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import com.gartazo.ui.my_account.balances.BalanceFragment;


public final class BalanceEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Any value behaves the same: 0 and all other values run identical logic written in two forms.
     */
    public final int kind;
    public final BalanceFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = true;
        switch (kind) {
            case 0:
                BalanceFragment this$0 = fragment;
                int i2 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE
                if (i == 6) {
                    Timber.d("done");
                    if (!this$0.amountValid) {
                        this$0.getAppUtil().showErrorToast("Enter Valid Amount");
                        // The done event is consumed even when the amount is rejected, and
                        // hideKeyboard is not called, so the input stays ready for correction.
                        return true;
                    }
                    this$0.updateSliderValues(String.valueOf(this$0.maxAmount), String.valueOf(this$0.minAmount));
                    this$0.getAppUtil().hideKeyboard(this$0.requireActivity());
                    return true;
                }
                return false;
            default:
                BalanceFragment this$02 = fragment;
                int i3 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (i == 6) {
                    Timber.d("done");
                    if (!this$02.amountValid) {
                        this$02.getAppUtil().showErrorToast("Enter Valid Amount");
                    } else {
                        this$02.updateSliderValues(String.valueOf(this$02.maxAmount), String.valueOf(this$02.minAmount));
                        this$02.getAppUtil().hideKeyboard(this$02.requireActivity());
                    }
                } else {
                    // Any other action returns false so the TextView runs its default handling.
                    z = false;
                }
                return z;
        }
    }

    public BalanceEditorActionListener(BalanceFragment balanceFragment, int i) {
        kind = i;
        fragment = balanceFragment;
    }
}
