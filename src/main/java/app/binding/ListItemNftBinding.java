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

    public ListItemNftBinding(MaterialCardView rootView, ConstraintLayout nftParent, TextView tvNftTitle, ConstraintLayout videoContainer, VideoView videoNft) {
        this.rootView = rootView;
        this.nftParent = nftParent;
        this.tvNftTitle = tvNftTitle;
        this.videoContainer = videoContainer;
        this.videoNft = videoNft;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
