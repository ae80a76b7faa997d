/*
 * Contract through which a TransactionsDialogFragment instance is handed over for injection.
 */
package app.ui2;

public interface ActionListener {
	void injectTransactionsDialogFragment(final TransactionsDialogFragment dialogFragment);
}
