package repository;

import app.core.ApiRepository;
import app.core.PreferencesStore;

/**
 * What the login, sign-up and settings view models send their requests through: the app's API
 * client and the stored preferences. kind is 1 for the login and sign-up models, 0 for settings.
 */
public class AccountRepository {
    public final ApiRepository apiClient;
    public final PreferencesStore preferences;
    public final int kind;

    public AccountRepository(ApiRepository apiClient, PreferencesStore preferences, int kind) {
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.kind = kind;
    }
}
