package app.ui;

import com.gartazo.models.BRImagesModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SelectionObserver extends ObservableProperty<Integer> {
    public final BrGalleryAdapter adapter;

    public SelectionObserver(Integer initialValue, BrGalleryAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
    }

    // Redraws the old and new selection when the new position is within the list
    @Override
    public void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
        int newPosition = newValue;
        int oldPosition = oldValue;
        List<BRImagesModel> items = this.adapter.items;
        // A new value such as -1, or one equal to the list size, skips both calls, so the old
        // position is left as drawn.
        if (items != null && CollectionsKt.getIndices(items).contains(newPosition)) {
            this.adapter.f(oldPosition);
            this.adapter.f(newPosition);
        }
    }
}
