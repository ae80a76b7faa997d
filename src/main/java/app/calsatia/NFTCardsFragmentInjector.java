/*
 * Injection entry points the fragment component offers for NFTCardsFragment.
 */
package app.calsatia;

import com.gartazo.ui.nft.NFTCardsFragment;

public interface NFTCardsFragmentInjector {
    void inject(NFTCardsFragment nFTCardsFragment);
    void injectNFTCardsFragment(NFTCardsFragment nFTCardsFragment);
}
