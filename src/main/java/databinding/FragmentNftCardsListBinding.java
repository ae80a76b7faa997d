package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.FragmentFilterBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import databinding.BottomCardsBinding;

/**
 * View binding of layout fragment_nft_cards_list
 * (the others stay null).
 */
public final class FragmentNftCardsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bgPattern;
    public final View bgTier;
    public final BottomCardsBinding bottomCardsBinding;
    /** Same view as {@link #bottomCardsBinding}, under the name the screen's helpers use. */
    public final BottomCardsBinding bottom;
    /** Same view as {@link #bottomCardsBinding}, under the name the screen's helpers use. */
    public final BottomCardsBinding content;
    public final FragmentFilterBinding filter;
    public final View gradient;
    public final ImageView ivLogo;
    /** Same view as {@link #ivLogo}, under the name the screen's helpers use. */
    public final ImageView logoImage;
    public final ShapeableImageView sivBalanceUser;
    /** Same view as {@link #sivBalanceUser}, under the name the screen's helpers use. */
    public final ShapeableImageView userAvatar;
    public final MaterialToolbar toolbar;
    public final TextView tvBalanceAmount;
    public final TextView tvInitials;
    /** Same view as {@link #tvInitials}, under the name the screen's helpers use. */
    public final TextView initials;
    public final TextView tvRecentAmount;
    public final TextView tvTierTitle;
    /** Same view as {@link #tvTierTitle}, under the name the screen's helpers use. */
    public final TextView tierTitle;
    public final TextView tvTitle;
    public final TextView tvTotal;

    public FragmentNftCardsListBinding(ConstraintLayout rootView, View bgPattern, View bgTier, BottomCardsBinding bottomCardsBinding, FragmentFilterBinding filter, View gradient, ImageView ivLogo, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvBalanceAmount, TextView tvInitials, TextView tvRecentAmount, TextView tvTierTitle, TextView tvTitle, TextView tvTotal) {
        this.rootView = rootView;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.bottomCardsBinding = bottomCardsBinding;
        this.bottom = bottomCardsBinding;
        this.content = bottomCardsBinding;
        this.filter = filter;
        this.gradient = gradient;
        this.ivLogo = ivLogo;
        this.logoImage = ivLogo;
        this.sivBalanceUser = sivBalanceUser;
        this.userAvatar = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvInitials = tvInitials;
        this.initials = tvInitials;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTierTitle = tvTierTitle;
        this.tierTitle = tvTierTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
