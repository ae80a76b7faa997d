package app.ui;

/**
 * Stores the selected position for SelectableListAdapter; its c method receives the old and new
 * values and calls the adapter's f with the old, then the new position.
 */
public final class SelectionObserver extends wd.b_2 {
    public final SelectableListAdapter adapter;

    public SelectionObserver(final Object initialValue, final SelectableListAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
    }

    @Override
    public void c(final ae.g_2 property, final Object o, final Object o2) {
        final int intValue = ((Number) o2).intValue();
        final int intValue2 = ((Number) o).intValue();
        boolean b;
        // Only the new position is range-checked: with 3 items, a new value of 3 skips both calls.
        if (0 <= intValue && intValue < this.adapter.items.size()) {
            b = true;
        }
        else {
            b = false;
        }
        // Redraw the previously and the newly selected rows
        if (b) {
            this.adapter.f(intValue2);
            this.adapter.f(intValue);
        }
    }
}
