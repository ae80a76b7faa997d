/*
 * Turns login input into JSON bodies and sends them through the account repository's apiClient,
 * handing the caller the LiveData that request returns. login and loginWithMobile both set
 * deviceType to ANDROID and pick a plain or a continuing URL by whether requestId is null.
 * checkEmailLogin always uses one URL and expects a raw JSONObject back. A JSONException from put
 * is only printed, so the request still goes out with whatever fields were set before the failure.
 */
package com.gartazo.viewmodels;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import repository.AccountRepository;

import app.config.ApiConfig;

public class LoginViewModel extends ViewModel {

    /**
     * Its apiClient sends every request built in this class.
     */
    public final AccountRepository session;

    public LoginViewModel(final AccountRepository sessionRepository) {
        session = sessionRepository;
    }

    /**
     * With Android's org.json, putting a null value removes the key, so a null requestId, medium
     * or lang is left out of the body rather than sent as null.
     */
    public LiveData<ApiResponse<UserModel>> login(String email, String password, String deviceToken,
                                                  String requestId, String medium, String lang) {
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
            object.put("password", password);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", "ANDROID");
            object.put("requestId", requestId);
            object.put("medium", medium);
            object.put("lang", lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A request id switches to the endpoint that continues an earlier request
        return session.apiClient.request(7, requestId == null ? ApiConfig.loginEmailUrl : ApiConfig.loginEmailRequestUrl,
                object, UserModel.class);
    }

    /**
     * Same flow as login, with countryCode and mobileNo in place of email and its own pair of URLs
     * chosen by requestId.
     */
    public LiveData<ApiResponse<UserModel>> loginWithMobile(String countryCode, String mobileNo, String password,
                                                            String deviceToken, String requestId, String medium, String lang) {
        JSONObject object = new JSONObject();
        try {
            object.put("requestId", requestId);
            object.put("countryCode", countryCode);
            object.put("mobileNo", mobileNo);
            object.put("password", password);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", "ANDROID");
            object.put("medium", medium);
            object.put("lang", lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return session.apiClient.request(7, requestId == null ? ApiConfig.loginMobileUrl : ApiConfig.loginMobileRequestUrl,
                object, UserModel.class);
    }

    /**
     * Sends no device token or device type, and the URL does not depend on requestId.
     */
    public LiveData<ApiResponse<JSONObject>> checkEmailLogin(String email, String mediumType, String password, String requestId) {
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
            object.put("medium", mediumType);
            object.put("requestId", requestId);
            object.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return session.apiClient.request(1, ApiConfig.checkEmailLoginUrl, object, JSONObject.class);
    }


    /**
     * Gives the same body and URL choice as login, which it calls with its arguments unchanged.
     */
    public LiveData<ApiResponse<UserModel>> loginWithEmail(String email, String password, String deviceToken, String requestId, String medium, String lang) {
        return login(email, password, deviceToken, requestId, medium, lang);
    }
}
