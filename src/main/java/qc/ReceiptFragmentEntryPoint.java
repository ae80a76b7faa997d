/*
 * Declares the injection hook that ReceiptFragmentBase.inject calls on its generated component to
 * inject a ReceiptFragment.
 */
package qc;

import com.gartazo.ui.receipt.ReceiptFragment;

public interface ReceiptFragmentEntryPoint {
  void injectReceiptFragment(ReceiptFragment fragment);
}
