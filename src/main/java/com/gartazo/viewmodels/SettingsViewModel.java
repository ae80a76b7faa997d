/*
 * Fetches and updates the current user's settings through the account repository's apiClient, and
 * keeps LiveData and plain fields for the screens that show them. Two LiveData objects are shared
 * under second names, so a value set through either name reaches the observers of both. The
 * request URLs are completed by ParamStringBuilder.appendPreference from the repository's
 * preferences.
 */
package com.gartazo.viewmodels;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gartazo.models.SettingsResponse;
import com.gartazo.rest.ApiResponse;

import app.listeners.ParamStringBuilder;

import org.json.JSONObject;

import repository.AccountRepository;

import app.config.ApiConfig;

public final class SettingsViewModel extends ViewModel {
    public final AccountRepository session;

    /**
     * Starts at false, while saveResult and settingsData start with no value, so their observers
     * get nothing until one is set.
     */
    public final MutableLiveData<Boolean> isSaving;
    public final MutableLiveData<Boolean> saveResult;
    // The name the language dialog callers use for saveResult.
    public final MutableLiveData<Boolean> languageUpdated;
    public final MutableLiveData<SettingsResponse> settingsData;
    // The same LiveData under the name the invite screen's observer writes.
    public final MutableLiveData<SettingsResponse> settingsLiveData;

    /**
     * Plain fields start false or null; the requests below take their data from arguments, not
     * from these.
     */
    public boolean pushEnabled;
    public boolean emailEnabled;
    public boolean smsEnabled;

    public String firstName;
    public String lastName;
    public String phoneNumber;

    public SettingsViewModel(final AccountRepository sessionRepository) {
        session = sessionRepository;
        isSaving = new MutableLiveData<>(false);
        saveResult = new MutableLiveData<>();
        languageUpdated = saveResult;
        settingsData = new MutableLiveData<>();
        settingsLiveData = settingsData;
    }

    /**
     * Passes the baseUrl plus user/ prefix, the two key names and /setting to appendPreference,
     * whose result is the URL; no body is sent.
     */
    public final LiveData<ApiResponse<SettingsResponse>> getSettings() {
        StringBuilder builder = new StringBuilder().append(ApiConfig.baseUrl).append("user/");
        return session.apiClient.request(0,
                ParamStringBuilder.appendPreference(session.preferences, "User_ID", "user_id", builder, "/setting"),
                null, SettingsResponse.class);
    }

    /**
     * Same pattern on profileBaseUrl with v2/user/ and /profile/update, sending the given JSON as
     * it is.
     */
    public final LiveData<ApiResponse<SettingsResponse>> updateProfile(final JSONObject jsonObject) {
        StringBuilder builder = new StringBuilder().append(ApiConfig.profileBaseUrl).append("v2/user/");
        return session.apiClient.request(2,
                ParamStringBuilder.appendPreference(session.preferences, "User_ID", "user_id", builder, "/profile/update"),
                jsonObject, SettingsResponse.class);
    }

    public final MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }
}
