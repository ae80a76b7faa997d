package com.gartazo.ui.login_signup;

import app.core.PreferencesStore;
import app.listeners.ParamStringBuilder;

/**
 * The name the sign-up screens use for ParamStringBuilder: each method appends the stored value of
 * key, then suffix, to sb and returns sb's whole content.
 */
public final class PrefAppendHelper {
    public static String append(PreferencesStore prefs, String section, String key, StringBuilder sb, String suffix) {
        return ParamStringBuilder.appendParam(prefs, section, key, sb, suffix);
    }

    public static String appendValue(PreferencesStore prefs, String section, String key, StringBuilder sb, String suffix) {
        return ParamStringBuilder.appendParam(prefs, section, key, sb, suffix);
    }

    public static String appendPreference(PreferencesStore prefs, String section, String key, StringBuilder sb, String suffix) {
        return ParamStringBuilder.appendParam(prefs, section, key, sb, suffix);
    }

    public static String appendPref(PreferencesStore prefs, String section, String key, StringBuilder sb, String suffix) {
        return ParamStringBuilder.appendParam(prefs, section, key, sb, suffix);
    }
}
