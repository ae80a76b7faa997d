/*
 * Declares two injection entry points for a BalanceFragment; BalanceFragmentBase calls
 * injectBalanceFragment.
 */
package app.balance;

import com.gartazo.ui.my_account.balances.BalanceFragment;

public interface BalanceFragmentInjector {
    void inject(BalanceFragment balanceFragment);
    void injectBalanceFragment(BalanceFragment balanceFragment);
}
