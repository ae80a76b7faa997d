/*
 * Single-method contract that receives a WalletFragment for injection.
 */
package app.nft;

import com.gartazo.ui.my_account.my_wallet.WalletFragment;

public interface WalletFragmentInjector {
    void injectWalletFragment(WalletFragment walletFragment);
}
