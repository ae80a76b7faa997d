/*
 * Declares one callback that is handed a MyPreferencesFragment instance.
 */
package app.settings;

public interface PreferencesCallback {
    void onAttached(MyPreferencesFragment myPreferencesfragment);
}
