/*
 * Supplies a new, empty, untyped ArrayList on each get() call, so no two calls ever share one
 * list.
 */
package app.team.callbacks;

import java.util.function.Supplier;

import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier {
    public static final ArrayListSupplier defaultListFactory = new ArrayListSupplier(0);
    public static final ArrayListSupplier secondListFactory = new ArrayListSupplier(1);
    public final int kind;

    public ArrayListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int currentKind = this.kind;
        Object list;
        // Both branches build the same list, so kind 0, kind 1 and any other kind all give
        // identical results.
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
