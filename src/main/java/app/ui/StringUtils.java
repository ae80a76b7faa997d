/*
 * Appends a prefix and then the tail of a string to a caller-owned StringBuilder, and returns the
 * builder's full contents.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    /**
     * The builder itself is changed, so anything it held before comes first. For example, an empty
     * builder, startString "0x", p "abcdef" and index 2 give "0xcdef". An index beyond p's length
     * throws StringIndexOutOfBoundsException.
     */
    public static String appendSubstring(StringBuilder border, String startString, String p, int index, String intrinsicsString) {
        border.append(startString);
        p = p.substring(index);
        Intrinsics.checkNotNullExpressionValue(p, intrinsicsString);
        return border.append(p).toString();
    }
}
