package app.ui;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Runs afterChange on the owning adapter every time the selected index is assigned.
 */
public final class SelectedPositionProperty extends ObservableProperty {

    public final EthAddressAdapter2 adapter;

    public SelectedPositionProperty(Object obj, EthAddressAdapter2 adapter) {
        super(obj);
        this.adapter = adapter;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {

        final int newPosition = ((Number)newValue).intValue();
        final int oldPosition = ((Number)oldValue).intValue();

        // Redraw the old and the new selection only when the new position is a valid row
        if (!(newPosition >= 0 && newPosition < adapter.items.size()))
            return;

        // Calls f for the old row first, then the new one. If the new index is out of range, the
        // index stays stored but f is not called for either row.
        adapter.notifyItemChanged(oldPosition);
        adapter.notifyItemChanged(newPosition);

    }

}
