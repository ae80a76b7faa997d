package app.team.callbacks;

import com.gartazo.ui.business.team.LevelFrag;

import java.util.stream.Stream;

public final class LevelStreams {

    /** Maps every element through a FilterModelLookup bound to the fragment and index. */
    public static Stream mapLevels(LevelFrag frag, int typeIndex, Stream typedFilters) {
        // The mapping is lazy: lookups run only when a terminal operation consumes the stream.
        return typedFilters.map(new FilterModelLookup(frag, typeIndex));
    }
}
