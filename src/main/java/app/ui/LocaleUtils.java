package app.ui;


import app.ui2.m0_2;

import java.util.Locale;

public final class LocaleUtils {
    /**
     * Uses the device default locale. The first argument is only passed to the check.
     */
    public static String capitalizeChar(String string, char c) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, string);
        return m0_2.h(c, locale);
    }
}
