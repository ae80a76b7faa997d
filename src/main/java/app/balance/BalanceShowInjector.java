package app.balance;

import com.gartazo.ui.my_account.balances.BalanceShow;

/**
 * Cast target in BalanceShowBase.injectBalanceShow(), which calls it once per fragment.
 */
public interface BalanceShowInjector {
    void injectBalanceShow(BalanceShow balanceShow);
}
