/*
 * Holds the views of the team level screen. The two included panels are typed as BalanceBinding
 * for the filter and TransferSendPopupBinding for the sort, not as plain views. The constructor
 * only stores references, and many views are stored again under aliases, some more than once. One
 * view can therefore be reached through two or three fields. getRoot returns rootView typed as
 * View.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_level (the team level list). The root is the drawer, so rootView and
 * drawerLayout are the same view. filterView binds the included filter panel (filter_view) and
 * sortView the included sort panel (sort_view).
 */
public final class FragmentLevelBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final MaterialButton btnSearch;
    public final CardView cvSearch;
    /**
     * Filled from its own constructor argument, so it equals rootView only when the caller passes
     * the same DrawerLayout twice.
     */
    public final DrawerLayout drawerLayout;
    public final TextInputEditText etFilter;
    public final TextInputEditText etFindMember;
    public final TextInputEditText etSortBy;
    /**
     * Typed as BalanceBinding, so any BalanceBinding instance, FragmentForgotPasswordBinding
     * included, can be passed here.
     */
    public final BalanceBinding filterView;
    public final FrameLayout frameLevel;
    public final TextInputLayout ilFilter;
    public final TextInputLayout ilFindMember;
    public final TextInputLayout ilSortBy;
    public final TextView levelText;
    public final NavigationView navView;
    public final NestedScrollView next;
    public final SwipeRefreshLayout refresh;
    public final TextView resetFilterText;
    public final RecyclerView rvTeam;
    public final com.gartazo.ui.business.team.TransferSendPopupBinding sortView;
    public final MaterialToolbar toolbar;
    public final TextView tvNoDataFound;
    // The same views under the names the response observer and the filter listeners use.
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextInputEditText searchInput;
    public final BalanceBinding filterLayout;
    public final com.gartazo.ui.business.team.TransferSendPopupBinding sortLayout;
    public final TextView filterStatusView;
    public final TextInputLayout searchLayout;
    public final TextInputEditText etSearch;
    public final TextInputEditText sortByInput;
    public final TextInputEditText filterButton;
    public final TextView noDataView;

    /**
     * drawerLayout is a separate parameter from rootView, and getRoot returns only rootView, so
     * the two must be kept in step by whoever calls this.
     */
    public FragmentLevelBinding(DrawerLayout rootView, MaterialButton btnSearch, CardView cvSearch,
                                DrawerLayout drawerLayout, TextInputEditText etFilter, TextInputEditText etFindMember,
                                TextInputEditText etSortBy, BalanceBinding filterView, FrameLayout frameLevel,
                                TextInputLayout ilFilter, TextInputLayout ilFindMember, TextInputLayout ilSortBy,
                                TextView levelText, NavigationView navView, NestedScrollView next,
                                SwipeRefreshLayout refresh, TextView resetFilterText, RecyclerView rvTeam,
                                com.gartazo.ui.business.team.TransferSendPopupBinding sortView, MaterialToolbar toolbar, TextView tvNoDataFound) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.cvSearch = cvSearch;
        this.drawerLayout = drawerLayout;
        this.etFilter = etFilter;
        this.etFindMember = etFindMember;
        this.etSortBy = etSortBy;
        this.filterView = filterView;
        this.frameLevel = frameLevel;
        this.ilFilter = ilFilter;
        this.ilFindMember = ilFindMember;
        this.ilSortBy = ilSortBy;
        this.levelText = levelText;
        this.navView = navView;
        this.next = next;
        this.refresh = refresh;
        this.resetFilterText = resetFilterText;
        this.rvTeam = rvTeam;
        this.sortView = sortView;
        this.toolbar = toolbar;
        this.tvNoDataFound = tvNoDataFound;
        // tvNoDataFound has three names in all (itself, emptyView and noDataView), so any of them
        // toggles the one empty-state text.
        this.emptyView = tvNoDataFound;
        this.recyclerView = rvTeam;
        this.scrollView = next;
        // etFindMember also has three names: itself, searchInput and etSearch.
        this.searchInput = etFindMember;
        this.filterLayout = filterView;
        this.sortLayout = sortView;
        // filterStatusView is resetFilterText, not a separate status view.
        this.filterStatusView = resetFilterText;
        this.searchLayout = ilFindMember;
        this.etSearch = etFindMember;
        this.sortByInput = etSortBy;
        // filterButton holds the etFilter text field, which is why its type is TextInputEditText
        // rather than a button class.
        this.filterButton = etFilter;
        this.noDataView = tvNoDataFound;
    }

    @Override
    public View getRoot() {
        // Returned as View rather than DrawerLayout, so callers needing drawer methods use the
        // drawerLayout field instead.
        return rootView;
    }
}
