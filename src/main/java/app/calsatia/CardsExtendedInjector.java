/*
 * Injection entry points the fragment component offers for CardsExtended.
 */
package app.calsatia;

import com.gartazo.ui.nft.CardsExtended;

public interface CardsExtendedInjector {
    void inject(CardsExtended cardsExtended);
    void injectCardsExtended(CardsExtended cardsExtended);
}
