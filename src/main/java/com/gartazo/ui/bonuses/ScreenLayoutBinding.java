/*
 * Holds the views of the bonuses screen, so code reaches them by field instead of looking them up
 * by ID. The constructor only stores the views it is given, and getRoot returns the top
 * ConstraintLayout. Two fields are second names for views already held, so both names reach the
 * same object.
 */
package com.gartazo.ui.bonuses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_bonuses. The name ScreenLayoutBinding is shared by several layouts; app.binding.ScreenLayoutBinding holds the others,
 * and this one carries the view names the bonuses screen uses.
 */
public final class ScreenLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final View gradient;
    public final ImageView ivLogo;
    public final RecyclerView rvBonuses;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvBalanceAmount;
    public final TextView tvInitials;
    public final TextView tvRecentAmount;
    public final TextView tvTierTitle;
    public final TextView tvTitle;
    public final TextView tvTotal;
    public final TextView tvBonusWithRecent;
    public final RecyclerView recyclerView;

    public ScreenLayoutBinding(ConstraintLayout root, View bgPattern, View bgTier, View gradient, ImageView ivLogo, RecyclerView rvBonuses, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvBalanceAmount, TextView tvInitials, TextView tvRecentAmount, TextView tvTierTitle, TextView tvTitle, TextView tvTotal) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.gradient = gradient;
        this.ivLogo = ivLogo;
        this.rvBonuses = rvBonuses;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvInitials = tvInitials;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTierTitle = tvTierTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        // tvBonusWithRecent is the same TextView as tvBalanceAmount, so text set through either
        // name appears in that one view.
        this.tvBonusWithRecent = tvBalanceAmount;
        // recyclerView and rvBonuses likewise refer to one list. An adapter set through either
        // name becomes that list's only adapter.
        this.recyclerView = rvBonuses;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

