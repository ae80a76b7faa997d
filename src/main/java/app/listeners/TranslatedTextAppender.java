package app.listeners;

import app.core.AppUtil;

public final class TranslatedTextAppender {
    /**
     * Appends the stored translation for key first, then actualText, to output.
     */
    public static void appendTranslated(AppUtil appUtil, String databaseName, String key, StringBuilder output, String actualText) {
        String translated = appUtil.getPref(databaseName, key);
        output.append(translated);
        output.append(actualText);
    }
}
