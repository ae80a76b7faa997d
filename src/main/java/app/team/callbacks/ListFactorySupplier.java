/*
 * Hands out a new empty ArrayList from get(). The two static instances, with kind 0 and 1, are
 * interchangeable because every kind reaches an identical constructor call.
 */
package app.team.callbacks;

import java.util.function.Supplier;

import java.util.ArrayList;

public final class ListFactorySupplier implements Supplier {
    public static final ListFactorySupplier defaultListFactory = new ListFactorySupplier(0);
    public static final ListFactorySupplier secondListFactory = new ListFactorySupplier(1);
    public final int kind;

    public ListFactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int currentKind = this.kind;
        Object list;
        // Kind 0 returns early, and every other kind falls through to the final return.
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
