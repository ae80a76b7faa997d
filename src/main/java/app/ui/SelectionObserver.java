/*
 * Keeps an integer selected position as a Kotlin observable property, and after each write asks
 * the owning adapter to redraw the old and new rows. Each constructor sets one of the three
 * adapter fields and nulls the other two. afterChange routes to the placement or list branch when
 * those fields are set, and otherwise uses the gallery adapter. A write whose new position falls
 * outside the list still stores the value but requests no redraw, so writing -1 clears silently.
 */
package app.ui;

import com.gartazo.models.BRImagesModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SelectionObserver extends ObservableProperty<Integer> {
    public final BrGalleryAdapter adapter;
    // Set instead of adapter when the observer watches a PlacementAdapter (see afterChangePlacement).
    public final PlacementAdapter placementAdapter;
    // Set instead of adapter when the observer watches a SelectableListAdapter (see afterChangeList).
    public final SelectableListAdapter listAdapter;

    public SelectionObserver(Integer initialValue, BrGalleryAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
        this.placementAdapter = null;
        this.listAdapter = null;
    }

    /**
     * Refreshes the previously and newly selected rows when the selected position changes.
     */
    public SelectionObserver(Object initialValue, PlacementAdapter placementAdapter) {
        // The initial value must be an Integer, or the cast throws ClassCastException.
        super((Integer) initialValue);
        this.adapter = null;
        this.placementAdapter = placementAdapter;
        this.listAdapter = null;
    }

    public SelectionObserver(final Object initialValue, final SelectableListAdapter adapter) {
        super((Integer) initialValue);
        this.adapter = null;
        this.placementAdapter = null;
        this.listAdapter = adapter;
    }

    // Redraws the old and new selection when the new position is within the list
    @Override
    public void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
        if (this.placementAdapter != null) {
            afterChangePlacement(property, oldValue, newValue);
            return;
        }
        if (this.listAdapter != null) {
            afterChangeList(property, oldValue, newValue);
            return;
        }
        // With four items, a change from 1 to 3 redraws rows 1 and 3. A change from 1 to 4 stores
        // 4 but redraws nothing.
        int newPosition = newValue;
        int oldPosition = oldValue;
        List<BRImagesModel> items = this.adapter.items;
        if (items != null && CollectionsKt.getIndices(items).contains(newPosition)) {
            this.adapter.notifyItemChanged(oldPosition);
            this.adapter.notifyItemChanged(newPosition);
        }
    }

    public void afterChangePlacement(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        int newPosition = ((Number) newValue).intValue();
        int oldPosition = ((Number) oldValue).intValue();
        // Valid positions run from 0 to size minus one. With five items, a new value of 5 or -1
        // returns early, while 0 redraws both the old row and row 0.
        boolean inLow = 0 <= newPosition, inHigh = newPosition < this.placementAdapter.items.size();

        if (!inLow || !inHigh) {
            return;
        }
        this.placementAdapter.notifyItemChanged(oldPosition);
        this.placementAdapter.notifyItemChanged(newPosition);
    }

    /**
     * Same range check as afterChangePlacement, applied to a SelectableListAdapter. The first
     * object is the old value and the second is the new one.
     */
    public void afterChangeList(final kotlin.reflect.KProperty property, final Object o, final Object o2) {
        final int intValue = ((Number) o2).intValue();
        final int intValue2 = ((Number) o).intValue();
        boolean b;
        if (0 <= intValue && intValue < this.listAdapter.items.size()) {
            b = true;
        }
        else {
            b = false;
        }
        // Redraw the previously and the newly selected rows
        if (b) {
            this.listAdapter.notifyItemChanged(intValue2);
            this.listAdapter.notifyItemChanged(intValue);
        }
    }
}
