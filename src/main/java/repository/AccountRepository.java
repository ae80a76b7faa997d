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
    // Other names callers read the same client and preferences under.
    public final ApiRepository client;
    public final ApiRepository apiService;
    public final ApiRepository apiRepository;
    public final PreferencesStore prefManager;

    public AccountRepository(ApiRepository apiClient, PreferencesStore preferences, int kind) {
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.kind = kind;
        this.client = apiClient;
        this.apiService = apiClient;
        this.apiRepository = apiClient;
        this.prefManager = preferences;
    }
}
