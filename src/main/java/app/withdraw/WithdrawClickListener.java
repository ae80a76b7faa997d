/*
 * WithdrawFragment hands out one instance per control, each fixed to a kind, and onClick
 * dispatches on that kind to drive the fragment's NavController. One branch pushes the profile
 * screen with the current destination id in its Bundle and slide animations; the other writes the
 * fragment's selected tier to its app utility and then pops the back stack.
 */
package app.withdraw;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.withdraw.WithdrawFragment;


public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawFragment fragment;
    /**
     * Set once by the creator; only 0 has its own branch and every other value takes the default
     * branch.
     */
    public final int kind;

    // kind 0 opens the profile screen, any other kind stores the selection and navigates back
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WithdrawFragment withdrawFragment = this.fragment;
                int ZERO = WithdrawFragment.ZERO;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                Bundle bundle = new Bundle();
                NavController controller = NavHostFragment.findNavController(withdrawFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // Throws if the controller has no current destination, so this only works while
                // the fragment is shown inside a navigation graph.
                androidx.navigation.NavDestination destination = controller.getCurrentDestination();
                Intrinsics.checkNotNull(destination);
                // The profile screen receives the id of the screen it was opened from under
                // "lastDestination".
                bundle.putInt("lastDestination", destination.getId());
                // Pushes a new entry with single-top off and slide animations for both push and
                // pop.
                androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder()
                        .setLaunchSingleTop(false)
                        .setPopUpTo(-1,
                        false)
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right).build();
                NavController controller2 = NavHostFragment.findNavController(withdrawFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller2, "NavHostFragment.findNavController(this)");
                controller2.navigate(R.id.blackProfileFragment, bundle, navOptions);
                return;
            default:
                WithdrawFragment currentFragment = this.fragment;
                int ZERO2 = WithdrawFragment.ZERO;
                Intrinsics.checkNotNullParameter(currentFragment, "this$0");
                // The tier is written before popBackStack, so the value is stored even though this
                // fragment then leaves the back stack.
                currentFragment.getAppUtil().setTier(currentFragment.getSelectedTier());
                NavController controller3 = NavHostFragment.findNavController(currentFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller3, "NavHostFragment.findNavController(this)");
                controller3.popBackStack();
                return;
        }
    }

    public WithdrawClickListener(WithdrawFragment withdrawFragment, int i) {
        this.fragment = withdrawFragment;
        this.kind = i;
    }
}
