/*
 * Asks AppUtil for a country name, passing the default locale's country as displayed in the given
 * locale along with the caller's value; format only delegates to it.
 */
package app.login;

import app.core.AppUtil;

import java.util.Locale;

public final class CountryNameFormatter {
   public static String formatCountry(Locale locale, AppUtil appUtil, String value) {
      return appUtil.getCountryName(Locale.getDefault().getDisplayCountry(locale).toString(), value);
   }

   public static String format(Locale locale, AppUtil appUtil, String value) {
      return formatCountry(locale, appUtil, value);
   }
}
