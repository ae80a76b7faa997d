/*
 * Adds nothing of its own. The constructor forwards its 29 views unchanged, in the same order, to
 * NftCardsContentBinding. For each of five tiers (bronze, silver, gold, platinum, diamond) there
 * is a container, a progress bar, a recycler view and a title.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.NftCardsContentBinding;

/**
 * View binding of the NFT cards bottom sheet (fragment_nft_cards_list); all views are declared in
 * NftCardsContentBinding.
 */
public final class BottomCardsBinding extends NftCardsContentBinding {
    public BottomCardsBinding(ConstraintLayout rootView, ConstraintLayout clHeight, ConstraintLayout clBronze, ConstraintLayout clDiamond, ConstraintLayout clGold, ConstraintLayout clHorizontal, ConstraintLayout clPlatinum, ConstraintLayout clSilver, ConstraintLayout clVertical, FrameLayout flFilter, ImageView ivFilter, ProgressBar progressBronze, ProgressBar progressDiamond, ProgressBar progressGold, ProgressBar progressPlatinum, ProgressBar progressSilver, RecyclerView rvBronze, RecyclerView rvDiamond, RecyclerView rvGold, RecyclerView rvPlatinum, RecyclerView rvSilver, RecyclerView rvType, TextView tvNoDataFound, TextView tvTitle, TextView tvTitleBronze, TextView tvTitleDiamond, TextView tvTitleGold, TextView tvTitlePlatinum, TextView tvTitleSilver) {
        // Many neighbouring arguments share a type, such as the eight ConstraintLayouts after
        // rootView. Swapping two of them still compiles but binds the wrong views, so this order
        // must match the superclass constructor exactly.
        super(rootView, clHeight, clBronze, clDiamond, clGold, clHorizontal, clPlatinum, clSilver, clVertical, flFilter, ivFilter, progressBronze, progressDiamond, progressGold, progressPlatinum, progressSilver, rvBronze, rvDiamond, rvGold, rvPlatinum, rvSilver, rvType, tvNoDataFound, tvTitle, tvTitleBronze, tvTitleDiamond, tvTitleGold, tvTitlePlatinum, tvTitleSilver);
    }
}
