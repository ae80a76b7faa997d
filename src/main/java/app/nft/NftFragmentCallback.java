package app.nft;

/**
 * A single-method callback that receives an NftCardsFragment.
 */
public interface NftFragmentCallback {
    void injectNftCardsFragment(NftCardsFragment nftCardFragment);
}
