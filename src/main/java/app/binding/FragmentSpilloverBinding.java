/*
 * Gives one typed holder for two layouts whose views match except for the member list. The
 * constructor stores every view once under its layout name and again under one or more alias
 * names. It uses variant only to decide which of rvSpillover and rvYourTeam receives the list,
 * leaving the other null. Code meant to serve both layouts can use recyclerView or
 * teamRecyclerView, which receive the list whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_spillover (variant 0) and fragment_your_team (variant 1): both layouts
 * have the same views, the member list being rv_spillover or rv_your_team. The screens and their
 * helpers name the views differently, so each view also has the name used by YourTeam
 * (bgPatternView, logoView, teamRecyclerView, ...) and by the response observers (recyclerView,
 * emptyView, progressBar, volumeFilter); these hold the same objects.
 */
public final class FragmentSpilloverBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final TextView carryOver;
    public final TextView carryOverText;
    /**
     * The binding of the included filter layout, stored whole; filterBinding, volumeFilter and
     * volumeLayout are three more names for it.
     */
    public final FragmentFilterBinding filter;
    public final FrameLayout flFilter;
    public final View gradient;
    public final ImageView ivFilter;
    public final ImageView ivLogo;
    public final ProgressBar progress;
    /**
     * Non-null only when variant is 0; rvYourTeam is non-null only otherwise.
     */
    public final RecyclerView rvSpillover;
    public final RecyclerView rvYourTeam;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvBalanceAmount;
    public final TextView tvInitials;
    public final TextView tvMembersCount;
    public final TextView tvNoDataFound;
    public final TextView tvTitle;
    /**
     * Kept as passed, so values other than 0 and 1 are stored too; the list choice treats any
     * non-zero value like 1.
     */
    public final int variant;

    /** Same views as above, under the names YourTeam and the observers use. */
    public final View bgPatternView;
    public final View bgTierView;
    public final TextView carryOverValueView;
    public final TextView carryOverLabelView;
    public final FragmentFilterBinding filterBinding;
    public final FragmentFilterBinding volumeFilter;
    public final FragmentFilterBinding volumeLayout;
    /**
     * filterButton and filterContainer both hold flFilter.
     */
    public final FrameLayout filterButton;
    public final FrameLayout filterContainer;
    public final View gradientView;
    public final ImageView filterIcon;
    public final ImageView logoView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView teamRecyclerView;
    public final ShapeableImageView balanceAvatarView;
    /**
     * Holds tvBalanceAmount, not a separate volume text.
     */
    public final TextView volumeView;
    public final TextView initialsView;
    public final TextView membersCountView;
    public final TextView emptyView;
    public final TextView titleView;

    /**
     * Takes the member list as one parameter, list, instead of one per layout; every other
     * parameter maps to one field, in the same order as the fields.
     */
    public FragmentSpilloverBinding(ConstraintLayout root, View bgPattern, View bgTier, TextView carryOver,
                                    TextView carryOverText, FragmentFilterBinding filter, FrameLayout flFilter,
                                    View gradient, ImageView ivFilter, ImageView ivLogo, ProgressBar progress,
                                    RecyclerView list, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar,
                                    TextView tvBalanceAmount, TextView tvInitials, TextView tvMembersCount,
                                    TextView tvNoDataFound, TextView tvTitle, int variant) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.carryOver = carryOver;
        this.carryOverText = carryOverText;
        this.filter = filter;
        this.flFilter = flFilter;
        this.gradient = gradient;
        this.ivFilter = ivFilter;
        this.ivLogo = ivLogo;
        this.progress = progress;
        // For example, variant 0 gives rvSpillover = list and rvYourTeam = null, while variant 1,
        // or any other non-zero value, gives rvSpillover = null and rvYourTeam = list.
        this.rvSpillover = variant == 0 ? list : null;
        this.rvYourTeam = variant == 0 ? null : list;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvInitials = tvInitials;
        this.tvMembersCount = tvMembersCount;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTitle = tvTitle;
        this.variant = variant;
        this.bgPatternView = bgPattern;
        this.bgTierView = bgTier;
        this.carryOverValueView = carryOver;
        this.carryOverLabelView = carryOverText;
        this.filterBinding = filter;
        this.volumeFilter = filter;
        this.volumeLayout = filter;
        this.filterButton = flFilter;
        this.filterContainer = flFilter;
        this.gradientView = gradient;
        this.filterIcon = ivFilter;
        this.logoView = ivLogo;
        this.progressBar = progress;
        // Both names take list regardless of variant, so they are never null when list is not.
        this.recyclerView = list;
        this.teamRecyclerView = list;
        this.balanceAvatarView = sivBalanceUser;
        this.volumeView = tvBalanceAmount;
        this.initialsView = tvInitials;
        this.membersCountView = tvMembersCount;
        this.emptyView = tvNoDataFound;
        this.titleView = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Returns the same root as getRoot, under a name that does not come from ViewBinding.
     */
    public ConstraintLayout getRootLayout() {
        return root;
    }
}
