/*
 * Declares two callbacks, each taking a TransferFragment: one for readiness and one for injection.
 */
package app.transfer;

import com.gartazo.ui.transfer.TransferFragment;

public interface TransferFragmentListener {
   void onTransferFragmentReady(TransferFragment fragment);
   void injectTransferFragment(TransferFragment fragment);
}
