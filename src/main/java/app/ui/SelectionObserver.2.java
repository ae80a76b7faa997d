/*
 * Delegate for the adapter's selected position, starting at initialValue; on each change c
 * converts both values to ints and, only when the new one lies in 0 to items.size()-1, calls the
 * adapter's f with the old then the new position.
 */
package app.ui;

/**
 * Refreshes the previously and newly selected rows when the selected position changes.
 */
public final class SelectionObserver extends wd.b_2 {
    public final PlacementAdapter adapter;

    public SelectionObserver(Object initialValue, PlacementAdapter placementAdapter) {
        super(initialValue);
        this.adapter = placementAdapter;
    }

    @Override
    public void c(ae.g_2 property, Object oldValue, Object newValue) {
        int newPosition = ((Number) newValue).intValue();
        int oldPosition = ((Number) oldValue).intValue();
        boolean inLow = 0 <= newPosition, inHigh = newPosition < this.adapter.items.size();

        if (!inLow || !inHigh) {
            return;
        }
        this.adapter.f(oldPosition);
        this.adapter.f(newPosition);
    }
}
