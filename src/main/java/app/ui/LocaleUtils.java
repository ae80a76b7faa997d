/*
 * Returns the title-case form of one character, using the device's default locale.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import java.util.Locale;

public final class LocaleUtils {
    /**
     * The string parameter is only the message passed to the not-null check. The result depends
     * solely on c and the default locale.
     */
    public static String capitalizeChar(String string, char c) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, string);
        return CharsKt.titlecase(c, locale);
    }
}
