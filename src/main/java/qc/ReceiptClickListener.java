/*
 * A click handler for the receipt screen whose behaviour is fixed by the clickKind given at
 * construction. Kind 0 opens the profile destination with slide animations and passes the id of
 * the screen being left. Any other kind reads the fragment's view model type and navigates to
 * transfer or withdraw, matching case-insensitively; any other type does nothing.
 */
package qc;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;


import com.gartazo.R;
import com.gartazo.ui.receipt.ReceiptFragment;


import java.util.HashMap;

public final class ReceiptClickListener implements View.OnClickListener {

    /**
     * 0 selects the profile branch; every other value falls to the type-based default branch.
     */
    public final int clickKind;
    public final ReceiptFragment fragment;

    public ReceiptClickListener(ReceiptFragment fragment, int clickKind) {
        this.clickKind = clickKind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickKind) {
            case 0:
                int i = ReceiptFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                NavDestination destination = navController.getCurrentDestination();
                // Throws if the controller has no current destination, so this branch expects the
                // navigation graph to be showing a screen already.
                Intrinsics.checkNotNull(destination);
                // The profile screen receives the departing destination id under
                // "lastDestination".
                bundle.putInt("lastDestination", destination.getId());
                // Forward navigation slides the new screen in from the right and the old one out
                // to the left; going back plays the mirror pair.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                navController = NavHostFragment.findNavController(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.blackProfileFragment, bundle, navOptions);
                break;
            default:
                int j = ReceiptFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Kotlin's ignore-case equals makes "Transfer" and "TRANSFER" match, while a null
                // type matches neither string, so no navigation happens.
                if (StringsKt.equals(this.fragment.getViewModel().getType(), "transfer", true)) {
                    NavController transferController = NavHostFragment.findNavController(this.fragment);
                    Intrinsics.checkExpressionValueIsNotNull(transferController, "NavHostFragment.findNavController(this)");
                    // The map is created empty just above, so every containsKey check fails and
                    // the transfer screen receives "0.00" for total, locked and unlocked.
                    HashMap hashMap = new HashMap();
                    Bundle bundle2 = new Bundle();
                    if (hashMap.containsKey("total")) {
                        bundle2.putString("total", (String) hashMap.get("total"));
                    } else {
                        bundle2.putString("total", "0.00");
                    }
                    if (hashMap.containsKey("locked")) {
                        bundle2.putString("locked", (String) hashMap.get("locked"));
                    } else {
                        bundle2.putString("locked", "0.00");
                    }
                    if (hashMap.containsKey("unlocked")) {
                        bundle2.putString("unlocked", (String) hashMap.get("unlocked"));
                    } else {
                        bundle2.putString("unlocked", "0.00");
                    }
                    // Passing null NavOptions means this hop uses no custom animations, unlike the
                    // profile branch.
                    transferController.navigate(R.id.action_receiptFragment_to_transferFragment, bundle2, null);
                    return;
                }
                if (StringsKt.equals(this.fragment.getViewModel().getType(), "withdraw", true)) {
                    NavController withdrawController = NavHostFragment.findNavController(this.fragment);
                    Intrinsics.checkExpressionValueIsNotNull(withdrawController, "NavHostFragment.findNavController(this)");
                    // The action's argument map is empty, so the withdraw screen gets "0.00" for
                    // all four amounts.
                    withdrawController.navigate(new ActionReceiptToWithdraw(null));
                    return;
                }
                break;
        }
    }
}
