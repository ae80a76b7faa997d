package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The filter button of a transaction sheet header: its frame (fl_filter) and icon (iv_filter).
 */
public final class FilterHeaderBinding {
    public final FrameLayout filterButton;
    public final ImageView filterIcon;

    public FilterHeaderBinding(FrameLayout filterButton, ImageView filterIcon) {
        this.filterButton = filterButton;
        this.filterIcon = filterIcon;
    }
}
