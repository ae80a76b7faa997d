/*
 * Declares the component method HiltSettingsFragment uses to inject Settings.
 */
package app.settings;

import com.gartazo.ui.my_account.settings.Settings;

public interface SettingsFragmentInjector {
    void inject(Settings fragment);
}
