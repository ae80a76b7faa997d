/*
 * Interface for receiving a WithdrawToken, both for an action and for injection.
 */
package app.nft;

import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

public interface WithdrawTokenCallback {
    void onWithdrawTokenAction(WithdrawToken token);
    void injectWithdrawToken(WithdrawToken token);
}
