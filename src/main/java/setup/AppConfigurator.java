package setup;

import android.content.Context;

import app.core.PreferencesStore;
import console.ConsoleListener;

/**
 * Hands the last API URL kept in preferences to the developer console, if one is showing.
 */
public final class AppConfigurator {
    /**
     * The console overlay while it runs; null otherwise.
     */
    public static ConsoleListener consoleListener;

    public final int kind;

    public AppConfigurator(int kind) {
        this.kind = kind;
    }

    public void configure(Context context, PreferencesStore preferences) {
        ConsoleListener listener = consoleListener;
        if (listener != null) {
            listener.consoleUpdate(preferences.getStringValue("URL", "lastApi"));
        }
    }
}
