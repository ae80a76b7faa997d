/*
 * Turns a chosen sort label into the spillover fragment's sortOrder code, matching "Ascending" or
 * "Descending" regardless of case.
 */
package app.binary;


import com.gartazo.ui.binary.SpilloverFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlin.Unit;

/**
 * Callback for sort order selection—sets ascending or descending order.
 *
 * @param fragment Reference to the filter fragment.
 */
public final class SortOrderHandler extends Lambda implements Function1 {
    public final SpilloverFragment fragment;

    public SortOrderHandler(SpilloverFragment spilloverFragment) {
        super(1);
        this.fragment = spilloverFragment;
    }

    @Override // app.listener.ClickListener
    public Object invoke(Object it) {
        return onClick(it);
    }

    public Object onClick(Object it) {
        String str = (String) it;
        // The third argument true makes the comparison ignore case. Any other label leaves
        // sortOrder unchanged, and unlike the period handler no fetch is started here.
        if (StringsKt.equals(str, "Ascending", true)) {
            SpilloverFragment spilloverFragment = this.fragment;
            spilloverFragment.sortOrder = "ASC";
        } else if (StringsKt.equals(str, "Descending", true)) {
            SpilloverFragment spilloverFragment2 = this.fragment;
            spilloverFragment2.sortOrder = "DESC";
        }
        return Unit.INSTANCE;
    }
}
