/*
 * Holds the views of the pool analytics layout so code can reach them without lookups. The
 * constructor stores each view under its layout name and, for every view except the root and the
 * toolbar, again under one or two alias names, so both names always point to the same object. All
 * fields are final, so the set of views is fixed once the binding is built. getRoot and
 * getRootLayout both return the root.
 */
package com.gartazo.ui.pool;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_pool_analytics. The name CardLayoutBinding is shared by several layouts; app.binding.CardLayoutBinding holds the others,
 * and this one carries the view names the pool analytics screen and its listeners use.
 */
public final class CardLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final View gradient;
    public final ImageView ivLogo;
    public final ProgressBar progress;
    public final RecyclerView rvAnalytics;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvInitials;
    public final TextView tvNoDataFound;
    public final TextView tvSeeds;
    // The same views under the names the screen, its observers and its listeners use.
    public final View primaryButton;
    public final View amountInput;
    public final View noteInput;
    public final ImageView contentContainer;
    /**
     * progressBar and progressContainer are the one progress view, so hiding it through either
     * name hides it for the other.
     */
    public final ProgressBar progressBar;
    public final ProgressBar progressContainer;
    /**
     * recyclerView and analyticsList are the same list, so an adapter set through one is seen
     * through the other.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView analyticsList;
    public final ShapeableImageView avatarImage;
    public final TextView titleText;
    public final TextView emptyView;
    public final TextView seedsText;

    /**
     * No argument is checked for null; each one is stored as given under its layout name and its
     * alias.
     */
    public CardLayoutBinding(ConstraintLayout root, View bgPattern, View bgTier, View gradient, ImageView ivLogo, ProgressBar progress, RecyclerView rvAnalytics, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvInitials, TextView tvNoDataFound, TextView tvSeeds) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.gradient = gradient;
        this.ivLogo = ivLogo;
        this.progress = progress;
        this.rvAnalytics = rvAnalytics;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvInitials = tvInitials;
        this.tvNoDataFound = tvNoDataFound;
        this.tvSeeds = tvSeeds;
        // The aliases are assigned from the same parameters as the layout names, so a change to a
        // constructor argument must update both groups.
        this.primaryButton = bgPattern;
        this.amountInput = bgTier;
        this.noteInput = gradient;
        this.contentContainer = ivLogo;
        this.progressBar = progress;
        this.progressContainer = progress;
        this.recyclerView = rvAnalytics;
        this.analyticsList = rvAnalytics;
        this.avatarImage = sivBalanceUser;
        this.titleText = tvInitials;
        this.emptyView = tvNoDataFound;
        this.seedsText = tvSeeds;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }
}

