package repository;

import app.core.ApiRepository;
import app.core.PreferencesStore;

/**
 * The personal team view model's API client and stored preferences.
 */
public class PersonalTeamRepository {
    public final PreferencesStore preferences;
    public final ApiRepository apiClient;
    // The team screens' name for the same client.
    public final ApiRepository client;

    public PersonalTeamRepository(PreferencesStore preferences, ApiRepository apiClient) {
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.client = apiClient;
    }
}
