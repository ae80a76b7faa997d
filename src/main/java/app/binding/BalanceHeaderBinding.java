package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the transaction bottom sheet (bottom_balance) of fragment_balance_ui: the list
 * (balance_transaction), the filter button (fl_filter) and its icon (iv_filter), the progress bar,
 * the empty text (tv_no_data_found) and the sheet title (tv_transaction_title).
 */
public final class BalanceHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    /** Same view as {@link #recyclerView}, under the name the screen's helpers use. */
    public final RecyclerView transactionList;
    public final FrameLayout filterButton;
    /** Same view as {@link #filterButton}, under the name the screen's helpers use. */
    public final FrameLayout filterLayout;
    public final ImageView filterIcon;
    public final ProgressBar progressBar;
    /** Same view as {@link #progressBar}. */
    public final ProgressBar progress;
    public final TextView emptyView;
    /** Same view as {@link #emptyView}, under the name the screen's helpers use. */
    public final TextView noDataText;
    public final TextView titleView;
    /** Same view as {@link #titleView}, under the name the screen's helpers use. */
    public final TextView transactionTitle;

    public BalanceHeaderBinding(ConstraintLayout rootView, RecyclerView recyclerView, FrameLayout filterButton, ImageView filterIcon, ProgressBar progressBar, TextView emptyView, TextView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.transactionList = recyclerView;
        this.filterButton = filterButton;
        this.filterLayout = filterButton;
        this.filterIcon = filterIcon;
        this.progressBar = progressBar;
        this.progress = progressBar;
        this.emptyView = emptyView;
        this.noDataText = emptyView;
        this.titleView = titleView;
        this.transactionTitle = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
