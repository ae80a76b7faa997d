// Stand-in for the desugared-library name j$.util.DesugarTimeZone (Android's D8 makes it; no registry
// package has it): the plain JDK call does the work.
package j$.util;

import java.util.TimeZone;

public final class DesugarTimeZone {
    private DesugarTimeZone() {
    }

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
