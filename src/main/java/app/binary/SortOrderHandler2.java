/*
 * Turns a picked sort label into the sort order stored on a YourTeam: "Ascending" becomes "ASC"
 * and "Descending" becomes "DESC", ignoring case.
 */
package app.binary;


import com.gartazo.ui.binary.YourTeam;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SortOrderHandler2 extends Lambda implements Function1 {
    public final YourTeam team;

    public SortOrderHandler2(final YourTeam team) {
        super(1);
        this.team = team;
    }

    @Override
    public Object invoke(final Object o) {
        final String s = (String)o;
        // Any other label leaves sortOrder as it was. Unit is returned to satisfy Kotlin's
        // Function1.
        if (StringsKt.equals(s, "Ascending", true)) {
            this.team.sortOrder = "ASC";
        }
        else if (StringsKt.equals(s, "Descending", true)) {
            this.team.sortOrder = "DESC";
        }
        return Unit.INSTANCE;
    }
}
