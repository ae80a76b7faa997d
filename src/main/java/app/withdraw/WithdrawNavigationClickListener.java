/*
 * Navigates from the withdraw navigation screen to one of two withdraw sheets. Action 0 uses
 * WithdrawNavigationToBottomWithdrawAction, and any other action uses
 * WithdrawNavigationToBottomWithdrawUsdcAction; each is created with a null argument.
 */
package app.withdraw;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.ui.withdraw.WithdrawNavigationFragment;

public final class WithdrawNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final WithdrawNavigationFragment fragment;

    public WithdrawNavigationClickListener(WithdrawNavigationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // NavHostFragment.findNavController throws IllegalStateException when the fragment is not
        // inside a navigation host, so this listener only works on views of a hosted fragment.
        switch (this.action) {
            case 0:
                WithdrawNavigationFragment listener = this.fragment;
                int r0 = WithdrawNavigationFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "this$0");
                NavController findNavController = NavHostFragment.findNavController(listener);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.navigate(new WithdrawNavigationToBottomWithdrawAction(null));
                return;
            default:
                WithdrawNavigationFragment listener2 = this.fragment;
                int r02 = WithdrawNavigationFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener2, "this$0");
                NavController findNavController2 = NavHostFragment.findNavController(listener2);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                findNavController2.navigate(new WithdrawNavigationToBottomWithdrawUsdcAction(null));
                return;
        }
    }


}
