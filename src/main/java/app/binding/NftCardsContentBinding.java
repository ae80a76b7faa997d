package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The bottom sheet of the NFT cards screen (the tier sections with their lists, titles and
 * progress bars), as NFTCardsFragment binds it from fragment_nft_cards_list. BottomCardsBinding is
 * the same binding; the category observer reads it under this name.
 */
public class NftCardsContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** Same view as {@link #rootView}, under the name the screen's helpers use. */
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clHeight;
    public final ConstraintLayout clBronze;
    /** Same view as {@link #clBronze}, under the name the screen's helpers use. */
    public final ConstraintLayout bronzeSection;
    public final ConstraintLayout clDiamond;
    /** Same view as {@link #clDiamond}, under the name the screen's helpers use. */
    public final ConstraintLayout diamondSection;
    public final ConstraintLayout clGold;
    /** Same view as {@link #clGold}, under the name the screen's helpers use. */
    public final ConstraintLayout goldSection;
    public final ConstraintLayout clHorizontal;
    public final ConstraintLayout clPlatinum;
    /** Same view as {@link #clPlatinum}, under the name the screen's helpers use. */
    public final ConstraintLayout platinumSection;
    public final ConstraintLayout clSilver;
    /** Same view as {@link #clSilver}, under the name the screen's helpers use. */
    public final ConstraintLayout silverSection;
    public final ConstraintLayout clVertical;
    public final FrameLayout flFilter;
    public final ImageView ivFilter;
    public final ProgressBar progressBronze;
    /** Same view as {@link #progressBronze}, under the name the screen's helpers use. */
    public final ProgressBar bronzeProgress;
    public final ProgressBar progressDiamond;
    /** Same view as {@link #progressDiamond}, under the name the screen's helpers use. */
    public final ProgressBar diamondProgress;
    public final ProgressBar progressGold;
    /** Same view as {@link #progressGold}, under the name the screen's helpers use. */
    public final ProgressBar goldProgress;
    public final ProgressBar progressPlatinum;
    /** Same view as {@link #progressPlatinum}, under the name the screen's helpers use. */
    public final ProgressBar platinumProgress;
    public final ProgressBar progressSilver;
    /** Same view as {@link #progressSilver}, under the name the screen's helpers use. */
    public final ProgressBar silverProgress;
    public final RecyclerView rvBronze;
    /** Same view as {@link #rvBronze}, under the name the screen's helpers use. */
    public final RecyclerView bronzeList;
    public final RecyclerView rvDiamond;
    /** Same view as {@link #rvDiamond}, under the name the screen's helpers use. */
    public final RecyclerView diamondList;
    public final RecyclerView rvGold;
    /** Same view as {@link #rvGold}, under the name the screen's helpers use. */
    public final RecyclerView goldList;
    public final RecyclerView rvPlatinum;
    /** Same view as {@link #rvPlatinum}, under the name the screen's helpers use. */
    public final RecyclerView platinumList;
    public final RecyclerView rvSilver;
    /** Same view as {@link #rvSilver}, under the name the screen's helpers use. */
    public final RecyclerView silverList;
    public final RecyclerView rvType;
    public final TextView tvNoDataFound;
    public final TextView tvTitle;
    public final TextView tvTitleBronze;
    /** Same view as {@link #tvTitleBronze}, under the name the screen's helpers use. */
    public final TextView bronzeTitle;
    public final TextView tvTitleDiamond;
    /** Same view as {@link #tvTitleDiamond}, under the name the screen's helpers use. */
    public final TextView diamondTitle;
    public final TextView tvTitleGold;
    /** Same view as {@link #tvTitleGold}, under the name the screen's helpers use. */
    public final TextView goldTitle;
    public final TextView tvTitlePlatinum;
    /** Same view as {@link #tvTitlePlatinum}, under the name the screen's helpers use. */
    public final TextView platinumTitle;
    public final TextView tvTitleSilver;
    /** Same view as {@link #tvTitleSilver}, under the name the screen's helpers use. */
    public final TextView silverTitle;

    public NftCardsContentBinding(ConstraintLayout rootView, ConstraintLayout clHeight, ConstraintLayout clBronze, ConstraintLayout clDiamond, ConstraintLayout clGold, ConstraintLayout clHorizontal, ConstraintLayout clPlatinum, ConstraintLayout clSilver, ConstraintLayout clVertical, FrameLayout flFilter, ImageView ivFilter, ProgressBar progressBronze, ProgressBar progressDiamond, ProgressBar progressGold, ProgressBar progressPlatinum, ProgressBar progressSilver, RecyclerView rvBronze, RecyclerView rvDiamond, RecyclerView rvGold, RecyclerView rvPlatinum, RecyclerView rvSilver, RecyclerView rvType, TextView tvNoDataFound, TextView tvTitle, TextView tvTitleBronze, TextView tvTitleDiamond, TextView tvTitleGold, TextView tvTitlePlatinum, TextView tvTitleSilver) {
        this.rootView = rootView;
        this.clBottom = rootView;
        this.clHeight = clHeight;
        this.clBronze = clBronze;
        this.bronzeSection = clBronze;
        this.clDiamond = clDiamond;
        this.diamondSection = clDiamond;
        this.clGold = clGold;
        this.goldSection = clGold;
        this.clHorizontal = clHorizontal;
        this.clPlatinum = clPlatinum;
        this.platinumSection = clPlatinum;
        this.clSilver = clSilver;
        this.silverSection = clSilver;
        this.clVertical = clVertical;
        this.flFilter = flFilter;
        this.ivFilter = ivFilter;
        this.progressBronze = progressBronze;
        this.bronzeProgress = progressBronze;
        this.progressDiamond = progressDiamond;
        this.diamondProgress = progressDiamond;
        this.progressGold = progressGold;
        this.goldProgress = progressGold;
        this.progressPlatinum = progressPlatinum;
        this.platinumProgress = progressPlatinum;
        this.progressSilver = progressSilver;
        this.silverProgress = progressSilver;
        this.rvBronze = rvBronze;
        this.bronzeList = rvBronze;
        this.rvDiamond = rvDiamond;
        this.diamondList = rvDiamond;
        this.rvGold = rvGold;
        this.goldList = rvGold;
        this.rvPlatinum = rvPlatinum;
        this.platinumList = rvPlatinum;
        this.rvSilver = rvSilver;
        this.silverList = rvSilver;
        this.rvType = rvType;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTitle = tvTitle;
        this.tvTitleBronze = tvTitleBronze;
        this.bronzeTitle = tvTitleBronze;
        this.tvTitleDiamond = tvTitleDiamond;
        this.diamondTitle = tvTitleDiamond;
        this.tvTitleGold = tvTitleGold;
        this.goldTitle = tvTitleGold;
        this.tvTitlePlatinum = tvTitlePlatinum;
        this.platinumTitle = tvTitlePlatinum;
        this.tvTitleSilver = tvTitleSilver;
        this.silverTitle = tvTitleSilver;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
