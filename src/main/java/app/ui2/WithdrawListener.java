/*
 * Contract through which a WithdrawFrag is handed over for injection.
 */
package app.ui2;

import com.gartazo.fragment.WithdrawFrag;

public interface WithdrawListener {
	void injectWithdrawFrag(final WithdrawFrag withdrawFrag);
}
