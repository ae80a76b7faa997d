/*
 * Supplier of fresh, empty ArrayLists, with three shared instances for kinds 0, 1 and 2.
 */
package app.team.callbacks;

import java.util.function.Supplier;

import java.util.ArrayList;

public final class TripleListSupplier implements Supplier {
    public static final TripleListSupplier defaultListFactory = new TripleListSupplier(0);
    public static final TripleListSupplier secondListFactory = new TripleListSupplier(1);
    public static final TripleListSupplier thirdListFactory = new TripleListSupplier(2);
    public final int kind;


    public TripleListSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Gets a result.
     *
     * @return a result
     */
    @Override
    public final Object get() {
        int currentKind = this.kind;
        Object list;
        // All three branches create an ArrayList with no items. Kinds 0 and 1 return at once, and
        // any other kind, including 2, falls through to the last return, so callers get an equal
        // result whichever instance they use.
        switch (currentKind) {
            case 0:
                list = new ArrayList();
                return list;
            case 1:
                list = new ArrayList();
                return list;
            default:
                list = new ArrayList();
        }

        return list;
    }
}
