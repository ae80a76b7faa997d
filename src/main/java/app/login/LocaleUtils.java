/*
 * Each method passes the default locale's country and the given words to AppUtil.getCountryCode
 * and returns its result; resolve and getCountryCode simply delegate to localize.
 */
package app.login;

import java.util.Locale;

import app.core.AppUtil;

public final class LocaleUtils {
    public static String localize(AppUtil appUtil, String words) {
        return appUtil.getCountryCode(Locale.getDefault().getCountry(), words);
    }

    public static String resolve(AppUtil appUtil, String words) {
        return localize(appUtil, words);
    }

    public static String getCountryCode(AppUtil appUtil, String words) {
        return localize(appUtil, words);
    }
}
