/*
 * Holds the views of the team placement layout, with its two lists, the holding tank and the
 * placements, each paired with its own no-data text. The constructor stores each view under its
 * layout id name and then fills alias fields from the same arguments, so the response observer and
 * the settings observer can each address their list's views by generic names. The aliases only
 * copy references, so no view is created or looked up here.
 */
package databinding;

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
 * View binding of fragment_team_placement (holding tank and placement settings).
 */
public final class FragmentTeamPlacementBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by both getRoot and getRootLayout.
     */
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final View gradient;
    public final ImageView ivLogo;
    public final ImageView ivSoSmall;
    public final ProgressBar progress;
    public final RecyclerView rvHoldingTank;
    public final RecyclerView rvPlacements;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvBalanceAmount;
    public final TextView tvBinaryMembers;
    public final TextView tvHoldingTank;
    public final TextView tvInitials;
    public final TextView tvNoDataFound;
    public final TextView tvNoDataFoundPlacements;
    // The same views under the names the response observer uses.
    public final ProgressBar progressBar;
    /**
     * Aliases the holding tank list, so an observer using the generic recyclerView name never
     * reaches rvPlacements.
     */
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    // The placements list's no-data text under the name the settings observer uses.
    public final TextView noDataView;
    public final TextView tvPlacementsText;
    public final TextView tvTitle;

    /**
     * Stores each view once and then fills the four aliases from the same arguments: progressBar
     * from progress, recyclerView from rvHoldingTank, emptyView from tvNoDataFound and noDataView
     * from tvNoDataFoundPlacements.
     */
    public FragmentTeamPlacementBinding(ConstraintLayout root, View bgPattern, View bgTier, View gradient, ImageView ivLogo, ImageView ivSoSmall, ProgressBar progress, RecyclerView rvHoldingTank, RecyclerView rvPlacements, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvBalanceAmount, TextView tvBinaryMembers, TextView tvHoldingTank, TextView tvInitials, TextView tvNoDataFound, TextView tvNoDataFoundPlacements, TextView tvPlacementsText, TextView tvTitle) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.gradient = gradient;
        this.ivLogo = ivLogo;
        this.ivSoSmall = ivSoSmall;
        this.progress = progress;
        this.rvHoldingTank = rvHoldingTank;
        this.rvPlacements = rvPlacements;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvBinaryMembers = tvBinaryMembers;
        this.tvHoldingTank = tvHoldingTank;
        this.tvInitials = tvInitials;
        this.tvNoDataFound = tvNoDataFound;
        this.tvNoDataFoundPlacements = tvNoDataFoundPlacements;
        this.progressBar = progress;
        this.recyclerView = rvHoldingTank;
        this.emptyView = tvNoDataFound;
        this.noDataView = tvNoDataFoundPlacements;
        this.tvPlacementsText = tvPlacementsText;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Gives the root under the name rootLayout; delegating to getRoot keeps both accessors
     * returning the one root object.
     */
    public ConstraintLayout getRootLayout() {
        return getRoot();
    }
}

