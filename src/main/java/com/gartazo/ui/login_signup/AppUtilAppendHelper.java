package com.gartazo.ui.login_signup;

import app.core.AppUtil;
import app.listeners.TranslatedTextAppender;

/**
 * The name UsernameFragment uses for TranslatedTextAppender: appends the stored value of key, then
 * actualText, to output.
 */
public final class AppUtilAppendHelper {
    public static void appendPref(AppUtil appUtil, String databaseName, String key, StringBuilder output, String actualText) {
        TranslatedTextAppender.appendTranslated(appUtil, databaseName, key, output, actualText);
    }
}
