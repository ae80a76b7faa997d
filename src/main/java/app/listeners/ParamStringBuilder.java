/*
 * Appends the preference value stored under section and key, then the delimiter, to the caller's
 * builder and returns the builder's full text. build and appendPreference delegate to it
 * unchanged.
 */
package app.listeners;

import app.core.PreferencesStore;

public final class ParamStringBuilder {
    // Appends a stored preference value and a suffix
    public static String appendParam(PreferencesStore prefs, String section, String key, StringBuilder sb, String delim) {
        // The builder is changed in place, so repeated calls with the same builder add up.
        sb.append((Object) prefs.getStringValue(section, key));
        sb.append(delim);
        return sb.toString();
    }

    public static String build(PreferencesStore prefs, String section, String key, StringBuilder sb, String delim) {
        return appendParam(prefs, section, key, sb, delim);
    }


    public static String appendPreference(PreferencesStore prefs, String section, String key, StringBuilder sb, String delim) {
        return appendParam(prefs, section, key, sb, delim);
    }
}
