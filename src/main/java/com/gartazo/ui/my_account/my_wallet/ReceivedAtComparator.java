package com.gartazo.ui.my_account.my_wallet;


import com.gartazo.models.PortBusinessModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares two PortBusinessModel objects based on their received timestamps.
 */
public final class ReceivedAtComparator<T> implements Comparator {
    /**
     * Orders by getReceivedAt() through ValueComparison. Arguments that are not PortBusinessModel
     * throw ClassCastException.
     */
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PortBusinessModel) obj).getReceivedAt(), ((PortBusinessModel) obj2).getReceivedAt());
    }
}
