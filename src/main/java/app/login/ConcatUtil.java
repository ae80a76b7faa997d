/*
 * Joins four strings in order; a null argument appears as "null".
 */
package app.login;

public final class ConcatUtil
{
    public static String concat(final String s, final String s2, final String s3, final String s4) {
        return s + s2 + s3 + s4;
    }
}
