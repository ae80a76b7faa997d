package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout list_item_release_schedule
 * (the others stay null).
 */
public final class ListItemReleaseScheduleBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView tvDate;
    public final TextView tvToken;
    /** Same view as {@link #tvDate}, under the name the screen code uses. */
    public final TextView titleView;
    /** Same view as {@link #tvToken}, under the name the screen code uses. */
    public final TextView bodyView;

    public ListItemReleaseScheduleBinding(MaterialCardView rootView, TextView tvDate, TextView tvToken) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvToken = tvToken;
        this.titleView = tvDate;
        this.bodyView = tvToken;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
