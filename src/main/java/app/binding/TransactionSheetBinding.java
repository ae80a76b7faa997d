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
 * View binding of the transaction bottom sheet (super_bottom) of fragment_super: the filter
 * button (fl_filter) and its icon (iv_filter), the progress bar, the list (super_rec), the empty
 * text (tv_no_data_found) and the sheet title (tv_transaction_title). variant tells which screen
 * built it.
 */
public final class TransactionSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flFilter;
    public final ImageView ivFilter;
    public final ProgressBar progress;
    public final RecyclerView superRec;
    public final TextView tvNoDataFound;
    public final TextView tvTransactionTitle;
    public final int variant;

    public TransactionSheetBinding(ConstraintLayout rootView, FrameLayout flFilter, ImageView ivFilter,
                                   ProgressBar progress, RecyclerView superRec, TextView tvNoDataFound,
                                   TextView tvTransactionTitle, int variant) {
        this.rootView = rootView;
        this.flFilter = flFilter;
        this.ivFilter = ivFilter;
        this.progress = progress;
        this.superRec = superRec;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTransactionTitle = tvTransactionTitle;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
