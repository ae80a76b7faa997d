/*
 * Contract through which a PurchaseHistory fragment is handed over for injection.
 */
package app.ui2;

import com.gartazo.fragment.PurchaseHistory;

public interface PurchaseHistoryListener {
	void injectPurchaseHistory(final PurchaseHistory historyFrag);
}
