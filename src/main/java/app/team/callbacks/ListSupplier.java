/*
 * Supplier that gives a fresh, empty ArrayList on every get() call, so no two callers share one
 * list.
 */
package app.team.callbacks;

import java.util.function.Supplier;

import java.util.ArrayList;

public final class ListSupplier implements Supplier {
    public static final ListSupplier defaultListFactory = new ListSupplier(0);
    public static final ListSupplier secondListFactory = new ListSupplier(1);
    public final int kind;

    public ListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int currentKind = this.kind;
        Object list;
        // The kind value only changes which return statement runs; kinds 0 and 1 yield the same
        // kind of list.
        switch (currentKind) {
            case 0:
                list = new ArrayList();
                return list;
            default:
                list = new ArrayList();
        }

        return list;
    }
}
