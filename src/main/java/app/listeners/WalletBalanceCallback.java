/*
 * Callback interface whose one method receives a WalletBalanceUI.
 */
package app.listeners;

import com.gartazo.activity.WalletBalanceUI;

public interface WalletBalanceCallback {
    void onWalletBalance(WalletBalanceUI wb);
}
