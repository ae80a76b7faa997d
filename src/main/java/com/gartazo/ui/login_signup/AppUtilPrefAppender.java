package com.gartazo.ui.login_signup;

import app.core.AppUtil;
import app.listeners.TranslatedTextAppender;

/**
 * The name NameProfileFragment uses for TranslatedTextAppender: appends the stored value of key,
 * then actualText, to output.
 */
public final class AppUtilPrefAppender {
    public static void append(AppUtil appUtil, String databaseName, String key, StringBuilder output, String actualText) {
        TranslatedTextAppender.appendTranslated(appUtil, databaseName, key, output, actualText);
    }
}
