/*
 * Declares two callbacks that each receive a non-null Portfolio, one for selection and one for
 * injection.
 */
package app.nft;

import androidx.annotation.NonNull;

import com.gartazo.ui.my_account.my_wallet.Portfolio;

public interface PortfolioListener {
	void onPortfolioSelected(@NonNull  Portfolio portfolio);
	void injectPortfolio(@NonNull  Portfolio portfolio);
}
