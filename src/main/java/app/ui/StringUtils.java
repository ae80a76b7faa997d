package app.ui;

import j3.g_2;

public final class StringUtils {
    /**
     * Appends startString, then p from index onward. An index past p's length throws. Given ("ab",
     * "xyz", 1) it appends "abyz".
     */
    public static String appendSubstring(StringBuilder border, String startString, String p, int index, String intrinsicsString) {
        border.append(startString);
        p = p.substring(index);
        g_2.n(p, intrinsicsString);
        return border.append(p).toString();
    }
}
