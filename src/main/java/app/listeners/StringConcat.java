/*
 * Appends four strings in order to the given builder and returns its full text; concat delegates,
 * and earlier builder contents stay in front.
 */
package app.listeners;

public final class StringConcat {
    public static String joinFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append((Object) c);
        sb.append(d);
        return sb.toString();
    }


    public static String concat(StringBuilder sb, String a, String b, String c, String d) {
        return joinFields(sb, a, b, c, d);
    }
}
