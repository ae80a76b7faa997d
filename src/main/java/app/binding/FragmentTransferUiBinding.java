package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_transfer_ui
 * (the others stay null).
 */
public final class FragmentTransferUiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bgPattern;
    /** Same view as {@link #bgPattern}, under the name the screen's helpers use. */
    public final View firstView;
    public final View bgTier;
    /** Same view as {@link #bgTier}, under the name the screen's helpers use. */
    public final View constraintRoot;
    public final FragmentContainerView fcvWithdraw;
    public final View gradient;
    /** Same view as {@link #gradient}, under the name the screen's helpers use. */
    public final View fourthView;
    public final ImageView ivLocked;
    public final ImageView ivLogo;
    /** Same view as {@link #ivLogo}, under the name the screen's helpers use. */
    public final ImageView recyclerView;
    public final ImageView ivUnlocked;
    /** Same view as {@link #ivUnlocked}, under the name the screen's helpers use. */
    public final ImageView imageView;
    public final ShapeableImageView sivBalanceUser;
    /** Same view as {@link #sivBalanceUser}, under the name the screen's helpers use. */
    public final ShapeableImageView shapeImage;
    public final MaterialToolbar toolbar;
    public final TextView tvInitials;
    /** Same view as {@link #tvInitials}, under the name the screen's helpers use. */
    public final TextView firstLabel;
    public final TextView tvLockedAmount;
    /** Same view as {@link #tvLockedAmount}, under the name the screen's helpers use. */
    public final TextView secondLabel;
    public final TextView tvTitle;
    /** Same view as {@link #tvTitle}, under the name the screen's helpers use. */
    public final TextView thirdLabel;
    public final TextView tvUnlockedAmount;
    /** Same view as {@link #tvUnlockedAmount}, under the name the screen's helpers use. */
    public final TextView fourthLabel;

    public FragmentTransferUiBinding(ConstraintLayout rootView, View bgPattern, View bgTier, FragmentContainerView fcvWithdraw, View gradient, ImageView ivLocked, ImageView ivLogo, ImageView ivUnlocked, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvInitials, TextView tvLockedAmount, TextView tvTitle, TextView tvUnlockedAmount) {
        this.rootView = rootView;
        this.bgPattern = bgPattern;
        this.firstView = bgPattern;
        this.bgTier = bgTier;
        this.constraintRoot = bgTier;
        this.fcvWithdraw = fcvWithdraw;
        this.gradient = gradient;
        this.fourthView = gradient;
        this.ivLocked = ivLocked;
        this.ivLogo = ivLogo;
        this.recyclerView = ivLogo;
        this.ivUnlocked = ivUnlocked;
        this.imageView = ivUnlocked;
        this.sivBalanceUser = sivBalanceUser;
        this.shapeImage = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvInitials = tvInitials;
        this.firstLabel = tvInitials;
        this.tvLockedAmount = tvLockedAmount;
        this.secondLabel = tvLockedAmount;
        this.tvTitle = tvTitle;
        this.thirdLabel = tvTitle;
        this.tvUnlockedAmount = tvUnlockedAmount;
        this.fourthLabel = tvUnlockedAmount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
