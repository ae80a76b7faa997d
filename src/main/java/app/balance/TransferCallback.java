/*
 * Callback for handing a transfer fragment to its implementer.
 */
package app.balance;

import com.gartazo.ui.my_account.balances.TransferFrag;

public interface TransferCallback {
    void onTransfer(TransferFrag frag);
    void injectTransferFrag(TransferFrag frag);
}
