package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout list_item_withdraw_history
 * (the others stay null).
 */
public final class ListItemWithdrawHistoryBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ShapeableImageView btnCopy;
    public final View divider;
    public final TextView tvDate;
    public final TextView tvStatus;
    public final TextView tvToken;
    public final TextView tvTransaction;

    public ListItemWithdrawHistoryBinding(MaterialCardView rootView, ShapeableImageView btnCopy, View divider, TextView tvDate, TextView tvStatus, TextView tvToken, TextView tvTransaction) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.divider = divider;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvToken = tvToken;
        this.tvTransaction = tvTransaction;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
