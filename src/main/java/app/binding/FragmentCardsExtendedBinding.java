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
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
