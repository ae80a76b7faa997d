/*
 * Declares the injection entry points for a BalanceShow; BalanceShowBase calls injectBalanceShow.
 */
package app.balance;

import com.gartazo.ui.my_account.balances.BalanceShow;

public interface BalanceShowInjector {
    void inject(BalanceShow balanceShow);
    void injectBalanceShow(BalanceShow balanceShow);
}
