/*
 * Holds the views of a deposit screen as final public fields, each set once by the constructor
 * from the argument of the same name. No code here reads or changes a view; the screen fills the
 * texts and images through these fields after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_deposit_gold
 * (the others stay null).
 */
public final class DepositFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * bgPattern, bgTier, divider and gradient are held as plain View, so any call beyond the View
     * API needs a cast.
     */
    public final View bgPattern;
    public final View bgTier;
    public final View divider;
    public final View gradient;
    /**
     * No click listener is attached in this class; the three ivCopy icons are separate ImageViews
     * from the address texts.
     */
    public final ImageView ivCopyUsdc;
    public final ImageView ivCopyXrp;
    public final ImageView ivCopyXrpTag;
    public final ImageView ivLocked;
    public final ImageView ivLogo;
    public final ImageView ivUnlocked;
    public final ImageView ivUsdc;
    public final ImageView ivXrp;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvAddressTitle;
    public final TextView tvAddressTitleXrp;
    public final TextView tvDepositText;
    public final TextView tvDestinationTitleXrp;
    public final TextView tvInitials;
    public final TextView tvLockedAmount;
    public final TextView tvTitle;
    public final TextView tvUnlockedAmount;
    public final TextView tvUsdcAddress;
    public final TextView tvUsdcText;
    public final TextView tvXrpAddress;
    public final TextView tvXrpTag;
    public final TextView tvXrpText;

    /**
     * Arguments follow the alphabetical order of the field names, with rootView first. Thirteen
     * are TextView and eight ImageView, so a caller that swaps two of the same type still compiles
     * but stores the wrong views. No argument is checked, and a null is stored as given.
     */
    public DepositFragmentBinding(ConstraintLayout rootView, View bgPattern, View bgTier, View divider, View gradient, ImageView ivCopyUsdc, ImageView ivCopyXrp, ImageView ivCopyXrpTag, ImageView ivLocked, ImageView ivLogo, ImageView ivUnlocked, ImageView ivUsdc, ImageView ivXrp, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvAddressTitle, TextView tvAddressTitleXrp, TextView tvDepositText, TextView tvDestinationTitleXrp, TextView tvInitials, TextView tvLockedAmount, TextView tvTitle, TextView tvUnlockedAmount, TextView tvUsdcAddress, TextView tvUsdcText, TextView tvXrpAddress, TextView tvXrpTag, TextView tvXrpText) {
        this.rootView = rootView;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.divider = divider;
        this.gradient = gradient;
        this.ivCopyUsdc = ivCopyUsdc;
        this.ivCopyXrp = ivCopyXrp;
        this.ivCopyXrpTag = ivCopyXrpTag;
        this.ivLocked = ivLocked;
        this.ivLogo = ivLogo;
        this.ivUnlocked = ivUnlocked;
        this.ivUsdc = ivUsdc;
        this.ivXrp = ivXrp;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddressTitleXrp = tvAddressTitleXrp;
        this.tvDepositText = tvDepositText;
        this.tvDestinationTitleXrp = tvDestinationTitleXrp;
        this.tvInitials = tvInitials;
        this.tvLockedAmount = tvLockedAmount;
        this.tvTitle = tvTitle;
        this.tvUnlockedAmount = tvUnlockedAmount;
        this.tvUsdcAddress = tvUsdcAddress;
        this.tvUsdcText = tvUsdcText;
        this.tvXrpAddress = tvXrpAddress;
        this.tvXrpTag = tvXrpTag;
        this.tvXrpText = tvXrpText;
    }

    /**
     * Narrows the View that ViewBinding.getRoot declares to ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
