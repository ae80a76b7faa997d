/*
 * Switches the wallet screen between its loot box, wallet, pool and invite destinations, with
 * caseId fixing the target and bundle passed as the navigation arguments. Each click pops the
 * current destination, resets the three tab buttons, and navigates to the target unless the menu's
 * lastDestination already equals it.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.activity.MainWalletMenu;

public final class WalletNavClickListener implements View.OnClickListener {
    /**
     * 0 targets lootbox, 1 walletFragment and 2 blackPoolFragment; any other value targets
     * invite_new.
     */
    public final int caseId;
    public final Bundle bundle;
    public final MainWalletMenu walletMenu;

    public WalletNavClickListener(MainWalletMenu mainWalletMenu, Bundle bundle, int caseId) {
        this.caseId = caseId;
        this.walletMenu = mainWalletMenu;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        MainWalletMenu mainWalletMenu = this.walletMenu;
        // This is the bundle captured at construction, reused unchanged on every click.
        Bundle bundle = this.bundle;
        switch (this.caseId) {
            case 0: {
                NavController navController = NavHostFragment.findNavController(mainWalletMenu);
                // The pop happens before the check, so when lastDestination equals the target the
                // click only goes back one step; for example, caseId 1 with lastDestination set to
                // walletFragment navigates nowhere.
                navController.popBackStack();
                ((AppCompatButton) mainWalletMenu.binding.walletTabButton).setEnabled(false);
                ((AppCompatButton) mainWalletMenu.binding.bonusesTabButton).setEnabled(true);
                ((AppCompatButton) mainWalletMenu.binding.inviteTabButton).setEnabled(true);
                // Navigates with null NavOptions, so no custom animations apply, unlike the
                // profile navigation in WalletClickListener.
                if (mainWalletMenu.lastDestination != R.id.lootbox) {
                    NavController navController2 = NavHostFragment.findNavController(mainWalletMenu);
                    navController2.navigate(R.id.lootbox, bundle, null);
                }
                return;
            }
            case 1: {
                NavController navController = NavHostFragment.findNavController(mainWalletMenu);
                navController.popBackStack();
                ((AppCompatButton) mainWalletMenu.binding.walletTabButton).setEnabled(false);
                ((AppCompatButton) mainWalletMenu.binding.bonusesTabButton).setEnabled(true);
                ((AppCompatButton) mainWalletMenu.binding.inviteTabButton).setEnabled(true);
                // Same sequence as case 0, with walletFragment as the target.
                if (mainWalletMenu.lastDestination != R.id.walletFragment) {
                    NavController navController2 = NavHostFragment.findNavController(mainWalletMenu);
                    navController2.navigate(R.id.walletFragment, bundle, null);
                }
                return;
            }
            case 2: {
                NavController navController = NavHostFragment.findNavController(mainWalletMenu);
                navController.popBackStack();
                ((AppCompatButton) mainWalletMenu.binding.walletTabButton).setEnabled(false);
                ((AppCompatButton) mainWalletMenu.binding.bonusesTabButton).setEnabled(true);
                ((AppCompatButton) mainWalletMenu.binding.inviteTabButton).setEnabled(true);
                // Same sequence, with blackPoolFragment as the target.
                if (mainWalletMenu.lastDestination != R.id.blackPoolFragment) {
                    NavController navController2 = NavHostFragment.findNavController(mainWalletMenu);
                    navController2.navigate(R.id.blackPoolFragment, bundle, null);
                }
                return;
            }
            default: {
                // Only this branch disables the invite tab; the other three cases disable the
                // wallet tab and leave invite enabled.
                NavController navController = NavHostFragment.findNavController(mainWalletMenu);
                navController.popBackStack();
                ((AppCompatButton) mainWalletMenu.binding.inviteTabButton).setEnabled(false);
                ((AppCompatButton) mainWalletMenu.binding.walletTabButton).setEnabled(true);
                ((AppCompatButton) mainWalletMenu.binding.bonusesTabButton).setEnabled(true);
                if (mainWalletMenu.lastDestination != R.id.invite_new) {
                    NavController navController2 = NavHostFragment.findNavController(mainWalletMenu);
                    navController2.navigate(R.id.invite_new, bundle, null);
                }
                return;
            }
        }
    }
}
