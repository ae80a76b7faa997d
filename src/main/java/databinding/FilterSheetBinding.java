package databinding;

import android.view.View;
import android.widget.ScrollView;

/**
 * The filter panel (fragment_filter) as a sheet: the container that is shown when the filter
 * opens, and its scroll view, which is hidden again when the filter is applied or closed.
 */
public final class FilterSheetBinding {
    public final View filterContainer;
    public final ScrollView scrollView;

    public FilterSheetBinding(View filterContainer, ScrollView scrollView) {
        this.filterContainer = filterContainer;
        this.scrollView = scrollView;
    }
}
