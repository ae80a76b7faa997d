/*
 * Holds references to the views of one inflated fragment_wallet_ui tree, passed in already
 * resolved and stored once in final fields. Header views sit beside rvWallet, the only list here:
 * background layers, logo, user image, initials, tier title, and the balance, locked, unlocked and
 * recent amounts. root, getRoot and getRootLayout all lead to the same top ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_wallet_ui
 * (the others stay null).
 */
public final class FragmentWalletUiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** Same view as {@link #rootView}, under the name the screen's helpers use. */
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final View gradient;
    public final ImageView ivLocked;
    public final ImageView ivLogo;
    public final ImageView ivUnlocked;
    public final RecyclerView rvWallet;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvBalanceAmount;
    public final TextView tvInitials;
    public final TextView tvLockedAmount;
    public final TextView tvRecentAmount;
    public final TextView tvTierTitle;
    public final TextView tvTitle;
    public final TextView tvTotal;
    public final TextView tvUnlockedAmount;

    /**
     * Arguments follow alphabetical order of view name. Any two of the eight TextView parameters
     * can be swapped without a compile error, for example putting the locked amount where the
     * unlocked amount should be.
     */
    public FragmentWalletUiBinding(ConstraintLayout rootView, View bgPattern, View bgTier, View gradient, ImageView ivLocked, ImageView ivLogo, ImageView ivUnlocked, RecyclerView rvWallet, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvBalanceAmount, TextView tvInitials, TextView tvLockedAmount, TextView tvRecentAmount, TextView tvTierTitle, TextView tvTitle, TextView tvTotal, TextView tvUnlockedAmount) {
        this.rootView = rootView;
        // root is set from the same argument as rootView, so it cannot diverge from it while the
        // binding lives.
        this.root = rootView;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.gradient = gradient;
        this.ivLocked = ivLocked;
        this.ivLogo = ivLogo;
        this.ivUnlocked = ivUnlocked;
        this.rvWallet = rvWallet;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvInitials = tvInitials;
        this.tvLockedAmount = tvLockedAmount;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTierTitle = tvTierTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvUnlockedAmount = tvUnlockedAmount;
    }

    /**
     * Returns ConstraintLayout instead of the plain View declared by ViewBinding, so callers need
     * no cast; getRootLayout gives the same object.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Same as {@link #rootView}. */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
