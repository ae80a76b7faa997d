/*
 * Interface for a host that is told when NftCardsFragment is ready and receives it by injection.
 */
package app.nft;

public interface NftFragmentCallback {
    void onFragmentReady(NftCardsFragment nftCardFragment);
    void injectNftCardsFragment(NftCardsFragment nftCardFragment);
}
