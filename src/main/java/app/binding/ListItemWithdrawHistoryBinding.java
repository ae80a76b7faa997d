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
    /** Same view as {@link #tvDate}, under the name the screen code uses. */
    public final TextView congratulationsText;
    /** Same view as {@link #tvToken}, under the name the screen code uses. */
    public final TextView buttonOk;
    /** Same view as {@link #tvTransaction}, under the name the screen code uses. */
    public final TextView closeIcon;
    /** Same view as {@link #btnCopy}, under the name the screen code uses. */
    public final ShapeableImageView checkIcon;
    /** Same view as {@link #tvStatus}, under the name the screen code uses. */
    public final TextView messageText;
    /** Same view as {@link #rootView}, under the name the screen code uses. */
    public final MaterialCardView root;
    // The copy handler's name for the same card.
    public final MaterialCardView rootCard;

    public ListItemWithdrawHistoryBinding(MaterialCardView rootView, ShapeableImageView btnCopy, View divider, TextView tvDate, TextView tvStatus, TextView tvToken, TextView tvTransaction) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.divider = divider;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvToken = tvToken;
        this.tvTransaction = tvTransaction;
        this.congratulationsText = tvDate;
        this.buttonOk = tvToken;
        this.closeIcon = tvTransaction;
        this.checkIcon = btnCopy;
        this.messageText = tvStatus;
        this.root = rootView;
        this.rootCard = rootView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
