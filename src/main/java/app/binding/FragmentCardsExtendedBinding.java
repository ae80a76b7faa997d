package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_cards_extended.
 */
public final class FragmentCardsExtendedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bgPattern;
    public final View bgTier;
    public final View gradient;
    public final ImageView ivLogo;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvInitials;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;
    /** Same view as {@link #tvTitle}, under the name the screen uses. */
    public final TextView valueView;
    /** Same view as {@link #toolbar}, under the name the screen uses. */
    public final MaterialToolbar actionView;
    /** Same view as {@link #sivBalanceUser}, under the name the screen uses. */
    public final ShapeableImageView subtitleView;
    /** Same view as {@link #viewPager}, under the name the screen uses. */
    public final ViewPager2 footerView;
    /** Same view as {@link #tvInitials}, under the name the screen uses. */
    public final TextView labelView;
    /** Same view as {@link #bgTier}, under the name the screen uses. */
    public final View contentView;
    /** Same view as {@link #gradient}, under the name the screen uses. */
    public final View titleView;
    /** Same view as {@link #ivLogo}, under the name the screen uses. */
    public final ImageView imageView;
    /** Same view as {@link #bgPattern}, under the name the screen uses. */
    public final View headerView;
    /** Same view as {@link #rootView}, under the name the screen uses. */
    public final ConstraintLayout rootLayout;

    public FragmentCardsExtendedBinding(ConstraintLayout rootView, View bgPattern, View bgTier, View gradient, ImageView ivLogo, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvInitials, TextView tvTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.gradient = gradient;
        this.ivLogo = ivLogo;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvInitials = tvInitials;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.valueView = tvTitle;
        this.actionView = toolbar;
        this.subtitleView = sivBalanceUser;
        this.footerView = viewPager;
        this.labelView = tvInitials;
        this.contentView = bgTier;
        this.titleView = gradient;
        this.imageView = ivLogo;
        this.headerView = bgPattern;
        this.rootLayout = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
