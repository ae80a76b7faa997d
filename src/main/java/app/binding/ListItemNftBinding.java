package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout list_item_nft
 * (the others stay null).
 */
public final class ListItemNftBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ConstraintLayout nftParent;
    public final TextView tvNftTitle;
    public final ConstraintLayout videoContainer;
    public final VideoView videoNft;
    /** Same view as {@link #nftParent}, under the name the screen code uses. */
    public final ConstraintLayout root;
    /** Same view as {@link #videoNft}, under the name the screen code uses. */
    public final VideoView bodyView;
    /** Same view as {@link #tvNftTitle}, under the name the screen code uses. */
    public final TextView amountText;
    /** Same view as {@link #videoContainer}, under the name the screen code uses. */
    public final ConstraintLayout titleText;
    /** Same view as {@link #rootView}, under the name the screen code uses. */
    public final MaterialCardView recentAmountText;

    public ListItemNftBinding(MaterialCardView rootView, ConstraintLayout nftParent, TextView tvNftTitle, ConstraintLayout videoContainer, VideoView videoNft) {
        this.rootView = rootView;
        this.nftParent = nftParent;
        this.tvNftTitle = tvNftTitle;
        this.videoContainer = videoContainer;
        this.videoNft = videoNft;
        this.root = nftParent;
        this.bodyView = videoNft;
        this.amountText = tvNftTitle;
        this.titleText = videoContainer;
        this.recentAmountText = rootView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
