/*
 * Applies the result of one paged card request to the NFTCardsFragment screen, for a category and
 * a page fixed at construction. Each emitted ApiResponse is dispatched on its status: loading
 * shows the category's progress view for pages past the first, an error hides the loading dialog
 * and reports the failure, and success hides the progress and writes the cards into the fragment's
 * list and adapter for that category. Category names map to views by a fixed table, with "Legend"
 * feeding the platinum views and "Origin" the diamond views; names outside the five are ignored.
 */
package app.calsatia;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.NftCardsContentBinding;
import databinding.BottomCardsBinding;
import app.ui.NftCardAdapter;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.nft.NFTCardsFragment;

import java.util.Collection;


public final class CategoryResponseObserver implements Observer {
    /**
     * Category, page and fragment are captured per request, so a separate observer is needed for
     * each category and page fetched.
     */
    public final String category;
    public final int page;
    public final NFTCardsFragment fragment;

    public CategoryResponseObserver(String category2, int i, NFTCardsFragment nFTCardsFragment) {
        this.category = category2;
        this.page = i;
        this.fragment = nFTCardsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String category2 = this.category;
        int i = this.page;
        NFTCardsFragment fragment = this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        int i2 = NFTCardsFragment.INITIAL_PAGE;
        // Both checks throw a NullPointerException naming the parameter if the captured category
        // or fragment is null, before any view is touched.
        Intrinsics.checkNotNullParameter(category2, "$category");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The branches test the status constant's position in its enum, so reordering that enum's
        // constants changes which branch handles a response; any position other than 0, 1 or 2 is
        // ignored.
        int i3 = apiResponse.status.ordinal();
        if (i3 == 0) {
            // Loading: the section's progress view is shown only for further pages
            switch (category2.hashCode()) {
                // The equals check inside each case confirms the name, since distinct strings can
                // share a hash; on page 1 nothing is shown while loading.
                case -2022707155:
                    if (category2.equals("Legend") && i > 1) {
                        fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).platinumProgress, true);
                        return;
                    }
                    return;
                // "Origin" drives the diamond progress view, matching the mapping used on success.
                case -1924752570:
                    if (category2.equals("Origin") && i > 1) {
                        fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).diamondProgress, true);
                        return;
                    }
                    return;
                case -1818443987:
                    if (category2.equals("Silver") && i > 1) {
                        fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).silverProgress, true);
                        return;
                    }
                    return;
                case 2225280:
                    if (category2.equals("Gold") && i > 1) {
                        fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).goldProgress, true);
                        return;
                    }
                    return;
                case 1998221754:
                    if (category2.equals("Bronze") && i > 1) {
                        fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).bronzeProgress, true);
                        return;
                    }
                    return;
                default:
                    return;
            }
        } else if (i3 == 1) {
            // Error
            fragment.toggleLoadingDialog(false);
            // A structured error goes to the app's error handler; otherwise the response message
            // is shown as a long toast (duration 1).
            if (apiResponse.error != null) {
                fragment.getAppUtil().handleError(apiResponse.error);
            } else {
                Toast.makeText(fragment.requireContext(), apiResponse.message, 1).show();
            }
        } else if (i3 == 2) {
            // Success: the first page replaces the section's cards, later pages are appended
            switch (category2) {
                case "Legend":
                    // Progress is hidden on every success, whatever the page or the number of
                    // cards.
                    fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).platinumProgress, false);
                    Collection cards = (Collection) apiResponse.data;
                    // Throws a NullPointerException if a success carries null data, before any
                    // list is changed.
                    Intrinsics.checkNotNull(cards);
                    if (!cards.isEmpty()) {
                        // Page 1 replaces earlier cards and other pages append. Example: page 1
                        // with 3 cards leaves 3 in the list, then page 2 with 2 more leaves 5.
                        if (i == 1) {
                            fragment.platinumCards.clear();
                        }
                        ((NftCardsContentBinding) fragment.getBinding().content).platinumSection.setVisibility(0);
                        fragment.platinumCards.addAll((Collection) apiResponse.data);
                        NftCardAdapter nftCardAdapter = fragment.platinumAdapter;
                        if (nftCardAdapter != null) {
                            // The adapter receives the whole accumulated list, not only the new
                            // page.
                            nftCardAdapter.updateWallets(fragment.platinumCards);
                            if (i == 1) {
                                fragment.getContext();
                                // Orientation 0 is horizontal and false keeps normal order; the
                                // layout manager and adapter are attached only on page 1, and
                                // later pages rely on that setup.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext(), 0, false);
                                ((NftCardsContentBinding) fragment.getBinding().content).platinumList.setLayoutManager(linearLayoutManager);
                                ((NftCardsContentBinding) fragment.getBinding().content).platinumList.setAdapter(fragment.platinumAdapter);
                                return;
                            }
                            return;
                        }
                        // A missing adapter throws UninitializedPropertyAccessException, so the
                        // following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("platinumAdapter");
                        throw null;
                    } else if (i == 1) {
                        ((NftCardsContentBinding) fragment.getBinding().content).platinumSection.setVisibility(8);
                        // An empty first page has just hidden the section with 8, View.GONE; an
                        // empty later page takes the next branch and changes nothing, so cards
                        // already shown stay.
                        return;
                    } else {
                        return;
                    }
                case "Gold":
                    // "Gold" uses the gold progress, list, section and adapter, with the same
                    // clear, append and first-page setup steps as above.
                    fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).goldProgress, false);
                    Collection cards2 = (Collection) apiResponse.data;
                    Intrinsics.checkNotNull(cards2);
                    if (!cards2.isEmpty()) {
                        if (i == 1) {
                            fragment.goldCards.clear();
                        }
                        ((NftCardsContentBinding) fragment.getBinding().content).goldSection.setVisibility(0);
                        fragment.goldCards.addAll((Collection) apiResponse.data);
                        NftCardAdapter nftCardAdapter2 = fragment.goldAdapter;
                        if (nftCardAdapter2 != null) {
                            nftCardAdapter2.updateWallets(fragment.goldCards);
                            if (i == 1) {
                                fragment.getContext();
                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(fragment.getContext(), 0, false);
                                ((NftCardsContentBinding) fragment.getBinding().content).goldList.setLayoutManager(linearLayoutManager2);
                                ((NftCardsContentBinding) fragment.getBinding().content).goldList.setAdapter(fragment.goldAdapter);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("goldAdapter");
                        throw null;
                    } else if (i == 1) {
                        ((NftCardsContentBinding) fragment.getBinding().content).goldSection.setVisibility(8);
                        return;
                    } else {
                        return;
                    }
                case "Origin":
                    // "Origin" writes into the diamond cards, adapter and list, not into any view
                    // with its own name.
                    fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).diamondProgress, false);
                    Collection cards3 = (Collection) apiResponse.data;
                    Intrinsics.checkNotNull(cards3);
                    if (!cards3.isEmpty()) {
                        if (i == 1) {
                            fragment.diamondCards.clear();
                        }
                        ((NftCardsContentBinding) fragment.getBinding().content).diamondSection.setVisibility(0);
                        fragment.diamondCards.addAll((Collection) apiResponse.data);
                        NftCardAdapter nftCardAdapter3 = fragment.diamondAdapter;
                        if (nftCardAdapter3 != null) {
                            nftCardAdapter3.updateWallets(fragment.diamondCards);
                            if (i == 1) {
                                fragment.getContext();
                                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(fragment.getContext(), 0, false);
                                ((NftCardsContentBinding) fragment.getBinding().content).diamondList.setLayoutManager(linearLayoutManager3);
                                ((NftCardsContentBinding) fragment.getBinding().content).diamondList.setAdapter(fragment.diamondAdapter);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("diamondAdapter");
                        throw null;
                    } else if (i == 1) {
                        ((NftCardsContentBinding) fragment.getBinding().content).diamondSection.setVisibility(8);
                        return;
                    } else {
                        return;
                    }
                case "Silver":
                    // "Silver" follows the same steps on the silver views and lists.
                    fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).silverProgress, false);
                    Collection cards4 = (Collection) apiResponse.data;
                    Intrinsics.checkNotNull(cards4);
                    if (!cards4.isEmpty()) {
                        if (i == 1) {
                            fragment.silverCards.clear();
                        }
                        ((NftCardsContentBinding) fragment.getBinding().content).silverSection.setVisibility(0);
                        fragment.silverCards.addAll((Collection) apiResponse.data);
                        NftCardAdapter nftCardAdapter4 = fragment.silverAdapter;
                        if (nftCardAdapter4 != null) {
                            nftCardAdapter4.updateWallets(fragment.silverCards);
                            if (i == 1) {
                                fragment.getContext();
                                LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(fragment.getContext(), 0, false);
                                ((NftCardsContentBinding) fragment.getBinding().content).silverList.setLayoutManager(linearLayoutManager4);
                                ((NftCardsContentBinding) fragment.getBinding().content).silverList.setAdapter(fragment.silverAdapter);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("silverAdapter");
                        throw null;
                    } else if (i == 1) {
                        ((NftCardsContentBinding) fragment.getBinding().content).silverSection.setVisibility(8);
                        return;
                    } else {
                        return;
                    }
                case "Bronze":
                    // "Bronze" follows the same steps on the bronze views and lists.
                    fragment.getAppUtil().setProgressVisible(((NftCardsContentBinding) fragment.getBinding().content).bronzeProgress, false);
                    Collection cards5 = (Collection) apiResponse.data;
                    Intrinsics.checkNotNull(cards5);
                    if (!cards5.isEmpty()) {
                        if (i == 1) {
                            fragment.bronzeCards.clear();
                        }
                        ((NftCardsContentBinding) fragment.getBinding().content).bronzeSection.setVisibility(0);
                        fragment.bronzeCards.addAll((Collection) apiResponse.data);
                        NftCardAdapter nftCardAdapter5 = fragment.bronzeAdapter;
                        if (nftCardAdapter5 != null) {
                            nftCardAdapter5.updateWallets(fragment.bronzeCards);
                            if (i == 1) {
                                fragment.getContext();
                                LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(fragment.getContext(), 0, false);
                                ((NftCardsContentBinding) fragment.getBinding().content).bronzeList.setLayoutManager(linearLayoutManager5);
                                ((NftCardsContentBinding) fragment.getBinding().content).bronzeList.setAdapter(fragment.bronzeAdapter);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bronzeAdapter");
                        throw null;
                    } else if (i == 1) {
                        ((NftCardsContentBinding) fragment.getBinding().content).bronzeSection.setVisibility(8);
                        return;
                    } else {
                        return;
                    }
                // Names outside the five leave the screen unchanged, progress view included.
                default:
                    return;
            }
        }
    }
}
