/*
 * Appends the string values of two JsonObject fields to the builder and returns its entire
 * contents.
 */
package app.listeners;

/**
 * Helper class for joining JSON field values
 */
public final class TransactionTextHelper {

    public static String appendFieldValues(com.google.gson.JsonObject root, String key1, StringBuilder builder, String key2) {
        builder.append((Object) root.get(key1).getAsString());
        builder.append((Object) root.get(key2).getAsString());
        return builder.toString();
    }
}
