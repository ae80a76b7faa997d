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

    public ListItemReleaseScheduleBinding(MaterialCardView rootView, TextView tvDate, TextView tvToken) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvToken = tvToken;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
