/*
 * MainWalletMenuFragmentBase casts its generated component to this interface to inject a
 * MainWalletMenu.
 */
package app.listeners;

import com.gartazo.activity.MainWalletMenu;

public interface WalletMenuCallback {
    void onWalletMenuReady(MainWalletMenu activity);
}
