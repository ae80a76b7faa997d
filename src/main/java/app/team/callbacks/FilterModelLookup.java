/*
 * Maps an Integer position to a filter model held by a LevelFrag, choosing the withPackageFilters
 * or withoutPackageFilters collection by kind. Kinds 1 and 4 read withoutPackageFilters at the
 * position, kind 3 reads it at the position minus 3, and every other kind reads withPackageFilters
 * at the position.
 */
package app.team.callbacks;

import com.gartazo.ui.business.team.LevelFrag;

import java.util.function.Function;

public final class FilterModelLookup implements Function {

    public final LevelFrag frag;

    /**
     * Selects both the collection and the offset that apply uses; it is set once, at construction.
     */
    public final int kind;

    @Override
    public final Object apply(Object position) {
        switch (kind) {
            case 0: {
                LevelFrag levelFrag = frag;
                Integer index = (Integer) position;
                return levelFrag.withPackageFilters.get(index);
            }
            case 1: {
                LevelFrag levelFrag = frag;
                Integer index = (Integer) position;
                return levelFrag.withoutPackageFilters.get(index);
            }
            case 2: {
                LevelFrag levelFrag = frag;
                Integer index = (Integer) position;
                return levelFrag.withPackageFilters.get(index);
            }
            case 3: {
                LevelFrag levelFrag = frag;
                Integer index = (Integer) position;
                // Positions are shifted down by three, so position 5 reads entry 2 and any
                // position below 3 gives a negative index.
                return levelFrag.withoutPackageFilters.get(index - 3);
            }
            case 4: {
                LevelFrag levelFrag = frag;
                Integer index = (Integer) position;
                return levelFrag.withoutPackageFilters.get(index);
            }
            default: {
                LevelFrag levelFrag = frag;
                Integer index = (Integer) position;
                return levelFrag.withPackageFilters.get(index);
            }
        }
    }

    public FilterModelLookup(LevelFrag levelFrag, int kind) {
        this.kind = kind;
        this.frag = levelFrag;
    }
}
