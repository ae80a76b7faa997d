/*
 * Switches the NFT cards screen between five card tiers when a tab is tapped, with one listener
 * per tab that carries its index. Each click swaps the ViewPager2 adapter to that tier's adapter
 * and takes the highlight off the label held in the fragment's emptyStateText field. It then
 * stores the tapped label there and restyles the header gradient. Because emptyStateText is read
 * and then replaced on every click, it must already point at a label before the first click. Last,
 * the shared subtitle view is shown as an empty state only when the chosen tier has nothing
 * available and no cards.
 */
package app.nft;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.packages.NftAdapter;

import com.gartazo.R;

import java.util.Collection;

public final class NftTabClickListener implements View.OnClickListener {
    /**
     * The tab position, fixed at construction; it picks the switch branch on every click.
     */
    public final int index;
    /**
     * The fragment whose binding views and tier adapters are read, and whose selected label field
     * is replaced.
     */
    public final NftCardsFragment fragment;

    public NftTabClickListener(NftCardsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // Tab index: 0 bronze, 1 silver, 2 gold, 3 legend, anything else origin
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                NftCardsFragment fragment = this.fragment;
                ((ViewPager2) fragment.binding.contentView).setAdapter(fragment.bronzeAdapter);
                // Clears the old selected label's background and gives it the inactive text color.
                // This must run before emptyStateText is overwritten below, or the old tab would
                // stay highlighted.
                fragment.emptyStateText.setBackgroundResource(0);
                fragment.emptyStateText.setTextColor(Color.parseColor("#B7BAC4"));
                // Remembers the bronze label as the selected one, so the next tab click can take
                // its highlight off.
                fragment.emptyStateText = fragment.binding.labelView;
                fragment.binding.labelView.setBackgroundResource(R.drawable.bronze_nft_tab_bg);
                ((ConstraintLayout) fragment.binding.headerView).setBackgroundResource(R.drawable.bronze_pkg_gradient);
                fragment.binding.labelView.setTextColor(Color.parseColor("#FFFFFF"));
                // Every tier uses subtitleView as its shared no-data message.
                TextView tvNoDataFound = (TextView) fragment.binding.subtitleView;
                NftAdapter adapter = fragment.bronzeAdapter;
                // The empty state shows only when nothing is available and there are no cards
                boolean noData = true;
                if (adapter.model.getAvailable() > 0) {
                    noData = false;
                } else {
                    // This branch is reached only when available is zero or less. A null list
                    // counts the same as an empty one. So available 0 with a list of 2 cards hides
                    // the message, and available 0 with no list shows it.
                    Collection<?> cards = adapter.model.getCards();
                    if (cards != null && !cards.isEmpty()) {
                        noData = false;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so GONE takes the message out of the
                // layout rather than only hiding it.
                tvNoDataFound.setVisibility(noData ? 0 : 8);
                break;
            }
            case 1: {
                NftCardsFragment fragment = this.fragment;
                ((ViewPager2) fragment.binding.contentView).setAdapter(fragment.silverCards);
                fragment.emptyStateText.setBackgroundResource(0);
                fragment.emptyStateText.setTextColor(Color.parseColor("#B7BAC4"));
                // Same steps as the bronze tab, with the footer view as the silver label.
                fragment.emptyStateText = (TextView) fragment.binding.footerView;
                ((TextView) fragment.binding.footerView).setBackgroundResource(R.drawable.silver_nft_tab_bg);
                ((ConstraintLayout) fragment.binding.headerView).setBackgroundResource(R.drawable.silver_pkg_gradient);
                ((TextView) fragment.binding.footerView).setTextColor(Color.parseColor("#FFFFFF"));
                TextView tvNoDataFound = (TextView) fragment.binding.subtitleView;
                NftAdapter adapter = fragment.silverCards;
                boolean noData = true;
                if (adapter.model.getAvailable() > 0) {
                    noData = false;
                } else {
                    Collection<?> cards = adapter.model.getCards();
                    if (cards != null && !cards.isEmpty()) {
                        noData = false;
                    }
                }
                tvNoDataFound.setVisibility(noData ? 0 : 8);
                break;
            }
            case 2: {
                NftCardsFragment fragment = this.fragment;
                ((ViewPager2) fragment.binding.contentView).setAdapter(fragment.goldCards);
                fragment.emptyStateText.setBackgroundResource(0);
                fragment.emptyStateText.setTextColor(Color.parseColor("#B7BAC4"));
                // Gold uses the value view as its label; otherwise it matches the bronze branch.
                fragment.emptyStateText = fragment.binding.valueView;
                fragment.binding.valueView.setBackgroundResource(R.drawable.gold_nft_tab_bg);
                ((ConstraintLayout) fragment.binding.headerView).setBackgroundResource(R.drawable.gold_pkg_gradient);
                fragment.binding.valueView.setTextColor(Color.parseColor("#FFFFFF"));
                TextView tvNoDataFound = (TextView) fragment.binding.subtitleView;
                NftAdapter adapter = fragment.goldCards;
                boolean noData = true;
                if (adapter.model.getAvailable() > 0) {
                    noData = false;
                } else {
                    Collection<?> cards = adapter.model.getCards();
                    if (cards != null && !cards.isEmpty()) {
                        noData = false;
                    }
                }
                tvNoDataFound.setVisibility(noData ? 0 : 8);
                break;
            }
            case 3: {
                NftCardsFragment fragment = this.fragment;
                ((ViewPager2) fragment.binding.contentView).setAdapter(fragment.legendCards);
                fragment.emptyStateText.setBackgroundResource(0);
                fragment.emptyStateText.setTextColor(Color.parseColor("#B7BAC4"));
                ((ConstraintLayout) fragment.binding.headerView).setBackgroundResource(R.drawable.legend_pkg_gradient);
                fragment.emptyStateText = (TextView) fragment.binding.titleView;
                ((TextView) fragment.binding.titleView).setBackgroundResource(R.drawable.legend_nft_tab_bg);
                ((TextView) fragment.binding.titleView).setTextColor(Color.parseColor("#FFFFFF"));
                TextView tvNoDataFound = (TextView) fragment.binding.subtitleView;
                NftAdapter adapter = fragment.legendCards;
                boolean noData = true;
                // Unlike tiers 0 to 2, a null legendCards adapter is checked for. It leaves noData
                // true, so the empty state shows without reading any model.
                if (adapter != null && adapter.model.getAvailable() > 0) {
                    noData = false;
                } else if (adapter != null) {
                    Collection<?> cards = adapter.model.getCards();
                    if (cards != null && !cards.isEmpty()) {
                        noData = false;
                    }
                }
                tvNoDataFound.setVisibility(noData ? 0 : 8);
                break;
            }
            // Index 4 and any other value outside 0 to 3, negatives included, fall to the origin
            // tier.
            default: {
                NftCardsFragment fragment = this.fragment;
                ((ViewPager2) fragment.binding.contentView).setAdapter(fragment.originCards);
                fragment.emptyStateText.setTextColor(Color.parseColor("#B7BAC4"));
                ((ConstraintLayout) fragment.binding.headerView).setBackgroundResource(R.drawable.origin_pkg_gradient);
                fragment.emptyStateText.setBackgroundResource(0);
                fragment.emptyStateText = (TextView) fragment.binding.actionView;
                ((TextView) fragment.binding.actionView).setBackgroundResource(R.drawable.origin_nft_tab_bg);
                ((TextView) fragment.binding.actionView).setTextColor(Color.parseColor("#FFFFFF"));
                TextView tvNoDataFound = (TextView) fragment.binding.subtitleView;
                NftAdapter adapter = fragment.originCards;
                boolean noData = true;
                // As with legend, a null originCards adapter leaves noData true and shows the
                // empty state.
                if (adapter != null && adapter.model.getAvailable() > 0) {
                    noData = false;
                } else if (adapter != null) {
                    Collection<?> cards = adapter.model.getCards();
                    if (cards != null && !cards.isEmpty()) {
                        noData = false;
                    }
                }
                tvNoDataFound.setVisibility(noData ? 0 : 8);
                break;
            }
        }
    }
}
