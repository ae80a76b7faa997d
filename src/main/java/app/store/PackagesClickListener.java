/*
 * Click handler for the AffiliatedPackages screen. Kind 0 opens the deposit destination, and any
 * other kind opens the top-up screen with a localized title.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.store.buy.AffiliatedPackages;


public final class PackagesClickListener implements View.OnClickListener {

    /**
     * Chooses the destination in onClick: 0 for deposit, anything else for top-up.
     */
    public final int kind;
    public final AffiliatedPackages fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AffiliatedPackages packages = this.fragment;
                int zero = AffiliatedPackages.ZERO;
                Intrinsics.checkNotNullParameter(packages, "this$0");
                NavController findNavController = NavHostFragment.findNavController(packages);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                // Navigates with no arguments and no navigation options.
                findNavController.navigate(R.id.action_packages_to_deposit, null, null);
                return;
            default:
                AffiliatedPackages packages2 = this.fragment;
                int zero2 = AffiliatedPackages.ZERO;
                Intrinsics.checkNotNullParameter(packages2, "this$0");
                // The target reads its title under "title". localize resolves it from the
                // "My_Store" key, with R.string.my_store passed alongside.
                Bundle bundle = new Bundle();
                bundle.putString("title", packages2.getAppUtil().localize("My_Store", R.string.my_store));
                NavController findNavController2 = NavHostFragment.findNavController(packages2);
                Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                findNavController2.navigate(R.id.topUpMyBalance, bundle, null);
                return;
        }
    }

    /**
     * kind and fragment are fixed for the life of the listener.
     */
    public PackagesClickListener(AffiliatedPackages fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
