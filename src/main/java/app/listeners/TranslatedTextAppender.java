/*
 * Appends a stored preference value followed by literal text to a StringBuilder; each of the four
 * public variants delegates unchanged to appendTranslated.
 */
package app.listeners;

import app.core.AppUtil;

public final class TranslatedTextAppender {
    /**
     * Example: if the preference holds "Balance: " and actualText is "$5", the output gains
     * "Balance: $5". A null value is appended as the text "null", as StringBuilder does.
     */
    public static void appendTranslated(AppUtil appUtil, String databaseName, String key, StringBuilder output, String actualText) {
        String translated = appUtil.getPref(databaseName, key);
        output.append(translated);
        output.append(actualText);
    }

    public static void append(AppUtil appUtil, String databaseName, String key, StringBuilder output, String actualText) {
        appendTranslated(appUtil, databaseName, key, output, actualText);
    }

    public static void appendPref(AppUtil appUtil, String databaseName, String key, StringBuilder output, String actualText) {
        appendTranslated(appUtil, databaseName, key, output, actualText);
    }

    public static void appendValue(AppUtil appUtil, String databaseName, String key, StringBuilder output, String actualText) {
        appendTranslated(appUtil, databaseName, key, output, actualText);
    }

    public static void appendTranslation(AppUtil appUtil, String databaseName, String key, StringBuilder output, String actualText) {
        appendTranslated(appUtil, databaseName, key, output, actualText);
    }
}
