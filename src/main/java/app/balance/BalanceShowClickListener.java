/*
 * Turns one click listener class into several actions on the balance screen, picked by the kind
 * given at construction. Kinds 0 and 1 open the transfer destination with balanceType MAIN or
 * DEPOSIT, 2 and 3 open deposit and withdraw, and 4 to 7 show a dialog on the screen's child
 * fragment manager. Any other kind opens the top-up screen with a titled bundle. The navigation
 * cases use the NavController found from the stored BalanceShow. The dialog cases first remove any
 * fragment tagged "dialog", so only one is shown at a time.
 */
package app.balance;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui2.BalanceTransactionFragment;
import app.ui2.TransactionsDialogFragment;

import com.gartazo.R;
import com.gartazo.ui.my_account.balances.BalanceShow;

import java.util.HashMap;

public final class BalanceShowClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life; any value outside 0 to 7 falls to the top-up branch.
     */
    public final int kind;
    /**
     * Serves both as the starting point for NavController lookup and as owner of the child
     * fragment manager that hosts the dialogs.
     */
    public final BalanceShow balanceShow;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BalanceShow balanceShow= this.balanceShow;
                int defaultMode = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow, "this$0");
                NavController navController = NavHostFragment.findNavController(balanceShow);
                // Throws if no NavController is found, before any arguments are built.
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // The key is put just before the check, so the bundle always carries
                // balanceType=MAIN.
                HashMap hashMap = new HashMap();
                hashMap.put("balanceType", "MAIN");
                Bundle bundle = new Bundle();
                if (hashMap.containsKey("balanceType")) {
                    bundle.putString("balanceType", (String) hashMap.get("balanceType"));
                }
                // No navigation options are passed, so the action's own defaults apply.
                navController.navigate(R.id.action_balance_frag_to_transfer, bundle, null);
                return;
            }
            case 1: {
                BalanceShow balanceShow2 = this.balanceShow;
                int defaultMode2 = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow2, "this$0");
                NavController navController = NavHostFragment.findNavController(balanceShow2);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                HashMap hashMap2 = new HashMap();
                // Same transfer action as kind 0, told apart only by balanceType=DEPOSIT.
                hashMap2.put("balanceType", "DEPOSIT");
                Bundle bundle2 = new Bundle();
                if (hashMap2.containsKey("balanceType")) {
                    bundle2.putString("balanceType", (String) hashMap2.get("balanceType"));
                }
                navController.navigate(R.id.action_balance_frag_to_transfer, bundle2, null);
                return;
            }
            case 2: {
                BalanceShow balanceShow3 = this.balanceShow;
                int defaultMode3 = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow3, "this$0");
                NavController navController = NavHostFragment.findNavController(balanceShow3);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Deposit opens with no arguments.
                navController.navigate(R.id.action_balance_frag_to_deposit, null, null);
                return;
            }
            case 3: {
                BalanceShow balanceShow4 = this.balanceShow;
                int defaultMode4 = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow4, "this$0");
                NavController navController = NavHostFragment.findNavController(balanceShow4);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Withdraw also opens with no arguments, so the action's argument defaults apply.
                navController.navigate(R.id.action_balance_frag_to_withdraw, null, null);
                return;
            }
            case 4: {
                Fragment fragment = this.balanceShow;
                int defaultMode6 = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialogs go on the screen's own manager: the nav host's manager refuses back-stack entries it did not navigate to.
                FragmentManager manager = fragment.getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Removing the earlier "dialog" in the same transaction as the new show stops a
                // second tap from stacking two dialogs.
                Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("dialog");
                if (existing != null) {
                    transaction.remove(existing);
                }
                // A nav host's manager (navigation 2.6 on) rejects a back-stack entry for a fragment its navigator did not add.
                if (!(this.balanceShow.getParentFragment() instanceof androidx.navigation.fragment.NavHostFragment))
                transaction.addToBackStack(null);
                // Created after the back-stack choice; show commits the transaction, so the
                // remove, the optional back-stack entry and the add take effect together.
                BalanceTransactionFragment newInstance = new BalanceTransactionFragment();
                Bundle bundle4 = new Bundle();
                // Distinguishes the all-rewards listing through the "type" argument, whereas kinds
                // 5 to 7 use "balanceType".
                bundle4.putString("type", "allRewards");
                newInstance.setArguments(bundle4);
                // Reusing the tag "dialog" lets the next tap of any of kinds 4 to 7 find and
                // replace this dialog.
                newInstance.show(transaction, "dialog");
                return;
            }
            case 5: {
                Fragment fragment2 = this.balanceShow;
                int defaultMode7 = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentManager manager2 = fragment2.getChildFragmentManager();
                FragmentTransaction transaction2 = manager2.beginTransaction();
                // Same replace-then-show sequence as kind 4, so every dialog kind shares the
                // single "dialog" slot.
                Fragment existing2 = fragment2.getChildFragmentManager().findFragmentByTag("dialog");
                if (existing2 != null) {
                    transaction2.remove(existing2);
                }
                // A nav host's manager (navigation 2.6 on) rejects a back-stack entry for a fragment its navigator did not add.
                if (!(this.balanceShow.getParentFragment() instanceof androidx.navigation.fragment.NavHostFragment))
                transaction2.addToBackStack(null);
                TransactionsDialogFragment newInstance2 = new TransactionsDialogFragment();
                Bundle bundle5 = new Bundle();
                // The transactions dialog is told to list the locked balance.
                bundle5.putString("balanceType", "locked");
                newInstance2.setArguments(bundle5);
                newInstance2.show(transaction2, "dialog");
                return;
            }
            case 6: {
                Fragment fragment3 = this.balanceShow;
                int defaultMode8 = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                FragmentManager manager3 = fragment3.getChildFragmentManager();
                FragmentTransaction transaction3 = manager3.beginTransaction();
                Fragment existing3 = fragment3.getChildFragmentManager().findFragmentByTag("dialog");
                if (existing3 != null) {
                    transaction3.remove(existing3);
                }
                // A nav host's manager (navigation 2.6 on) rejects a back-stack entry for a fragment its navigator did not add.
                if (!(this.balanceShow.getParentFragment() instanceof androidx.navigation.fragment.NavHostFragment))
                transaction3.addToBackStack(null);
                TransactionsDialogFragment newInstance3 = new TransactionsDialogFragment();
                Bundle bundle6 = new Bundle();
                // Same dialog class as kinds 5 and 7; only the balanceType argument, here "total",
                // differs.
                bundle6.putString("balanceType", "total");
                newInstance3.setArguments(bundle6);
                newInstance3.show(transaction3, "dialog");
                return;
            }
            case 7: {
                Fragment fragment4 = this.balanceShow;
                int defaultMode9 = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment4, "this$0");
                FragmentManager manager4 = fragment4.getChildFragmentManager();
                FragmentTransaction transaction4 = manager4.beginTransaction();
                Fragment existing4 = fragment4.getChildFragmentManager().findFragmentByTag("dialog");
                if (existing4 != null) {
                    transaction4.remove(existing4);
                }
                // A nav host's manager (navigation 2.6 on) rejects a back-stack entry for a fragment its navigator did not add.
                if (!(this.balanceShow.getParentFragment() instanceof androidx.navigation.fragment.NavHostFragment))
                transaction4.addToBackStack(null);
                TransactionsDialogFragment newInstance4 = new TransactionsDialogFragment();
                Bundle bundle7 = new Bundle();
                // Free balance variant of the transactions dialog.
                bundle7.putString("balanceType", "free");
                newInstance4.setArguments(bundle7);
                newInstance4.show(transaction4, "dialog");
                return;
            }
            default: {
                BalanceShow balanceShow7 = this.balanceShow;
                int defaultMode11 = BalanceShow.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceShow7, "this$0");
                Bundle bundle9 = new Bundle();
                // The title comes from the app utility's getString with the MY_BALANCES key and
                // the my_balances string resource.
                bundle9.putString("title", balanceShow7.getAppUtil().getString("MY_BALANCES", R.string.my_balances));
                NavHostFragment.findNavController(balanceShow7).navigate(R.id.topUpMyBalance, bundle9, null);
                return;
            }
        }
    }

    public BalanceShowClickListener(BalanceShow balanceShow, int kind) {
        this.kind = kind;
        // Every kind takes the default branch, so the screen is stored unconditionally.
        switch (kind) {
            default:
                this.balanceShow = balanceShow;
                return;
        }
    }
}
