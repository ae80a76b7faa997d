/*
 * Declares two callbacks, each taking a TransferEditFragment: one for readiness and one for
 * injection.
 */
package app.transfer;

import com.gartazo.ui.transfer.TransferEditFragment;

public interface TransferEditListener {
   void onTransferEditFragmentReady(TransferEditFragment fragment);
   void injectTransferEditFragment(TransferEditFragment fragment);
}
