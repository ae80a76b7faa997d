/*
 * Sends sign-up, profile and account-change requests through the account repository's apiClient,
 * and holds LiveData for choices made on the sign-up screens. updateEmail, updatePassword and
 * updateUserInfo start from a body made by UserJsonFactory.create(session) and add their own
 * fields. updateUserName and verifyReferral start from an empty body and send an empty string in
 * place of a null optional value. signUp, socialSignup and completeProfile all post to signupUrl,
 * and completeProfile also remembers the image URL it sent. A JSONException is only printed and
 * the request still goes out.
 */
package com.gartazo.viewmodels;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gartazo.models.LanguageModel;
import com.gartazo.models.UpdateUserModel;
import com.gartazo.models.UserModel;
import com.gartazo.models.VerifyReferralResponse;
import com.gartazo.rest.ApiResponse;
import com.daldenex.worldutil.Country;
import com.google.gson.JsonObject;

import app.login.UserJsonFactory;


import app.listeners.ParamStringBuilder;
import app.listeners.StringConcat;

import org.json.JSONException;
import org.json.JSONObject;

import repository.AccountRepository;

import app.config.ApiConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SignupViewModel extends ViewModel {

    /**
     * Holds no value until a screen sets one.
     */
    public final MutableLiveData<Country> selectedCountry = new MutableLiveData<>();
    public final MutableLiveData<LanguageModel> selectedLanguage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isVerified = new MutableLiveData<Boolean>();
    public final AccountRepository session;

    public SignupViewModel(final AccountRepository sessionRepository) {
        session = sessionRepository;
    }

    /**
     * Posts the caller's JSON unchanged; socialSignup and completeProfile reuse this.
     */
    public final LiveData<ApiResponse<UserModel>> signUp(final JSONObject jsonObject) {
        return session.apiClient.request(1, ApiConfig.signupUrl, jsonObject, UserModel.class);
    }

    /**
     * StringConcat.concat builds the URL from userBaseUrl, user/email/, userId and /updateEmail,
     * so userId abc gives userBaseUrl followed by user/email/abc/updateEmail.
     */
    public final LiveData<ApiResponse<JSONObject>> updateEmail(final String email,
                                                               final String otp, final String userId) {
        JSONObject object = UserJsonFactory.create(session);
        try {
            object.put("email", email);
            object.put("otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return session.apiClient.request(7,
                StringConcat.concat(new StringBuilder(), ApiConfig.userBaseUrl, "user/email/", userId, "/updateEmail"),
                object, JSONObject.class);
    }

    /**
     * Sends all three passwords without comparing them here; the URL is userBaseUrl, user/, userId
     * and /updatePassword, joined the same way as in updateEmail.
     */
    public final LiveData<ApiResponse<JSONObject>> updatePassword(final String oldPassword, final String newPassword,
                                                                  final String confirmPassword, final String userId) {
        JSONObject object = UserJsonFactory.create(session);
        try {
            object.put("oldPassword", oldPassword);
            object.put("password", newPassword);
            object.put("confirmPassword", confirmPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return session.apiClient.request(2,
                StringConcat.concat(new StringBuilder(), ApiConfig.userBaseUrl, "user/", userId, "/updatePassword"),
                object, JSONObject.class);
    }

    /**
     * The add-email screen's name for updateEmail. It sends otp "false", as the OTP screen's resend
     * does.
     */
    public final LiveData<ApiResponse<JSONObject>> verifyEmail(final String email, final String otp, final String userId) {
        return updateEmail(email, otp, userId);
    }

    /**
     * Unlike the email and password calls, this takes no userId; appendPreference completes the
     * userBaseUrl plus v3/user/ prefix with the /updateUserInfo suffix.
     */
    public final LiveData<ApiResponse<UpdateUserModel>> updateUserInfo(final String firstName,
                                                                       final String lastName) {
        JSONObject object = UserJsonFactory.create(session);
        try {
            object.put("firstName", firstName);
            object.put("lastName", lastName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder().append(ApiConfig.userBaseUrl).append("v3/user/");
        return session.apiClient.request(2,
                ParamStringBuilder.appendPreference(session.preferences, "User_ID", "user_id", builder, "/updateUserInfo"),
                object, UpdateUserModel.class);
    }

    public final LiveData<ApiResponse<UpdateUserModel>> updateUserName(final String value,
                                                                       final String languageCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("userName", value);
            // A null languageCode is sent as an empty string, so this key is always present.
            object.put("languageCode", languageCode == null ? "" : languageCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Intrinsics.stringPlus concatenates the base URL and the fixed path, so no user id
        // appears in this URL.
        return session.apiClient.request(7, Intrinsics.stringPlus(ApiConfig.userBaseUrl, "v3/user/updateUserName"), object,
                UpdateUserModel.class);
    }

    public final LiveData<ApiResponse<VerifyReferralResponse>> verifyReferral(final String referralCode, final String uniqueId,
                                                                              final String templateId) {
        JSONObject object = new JSONObject();
        try {
            object.put("referralCode", referralCode);
            // Null uniqueId and templateId become empty strings, while referralCode is put as
            // given.
            object.put("uniqueId", uniqueId == null ? "" : uniqueId);
            object.put("templateId", templateId == null ? "" : templateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return session.apiClient.request(1, ApiConfig.verifyReferralUrl, object, VerifyReferralResponse.class);
    }

    public final MutableLiveData<LanguageModel> getSelectedLanguage() {
        return selectedLanguage;
    }


    /**
     * Forwards to updateUserInfo, not to signUp, so it sends only the name update.
     */
    public LiveData<ApiResponse<UpdateUserModel>> signup(final String firstName, final String lastName) {
        return updateUserInfo(firstName, lastName);
    }

    public LiveData<ApiResponse<UserModel>> socialSignup(final JSONObject jsonObject) {
        return signUp(jsonObject);
    }

    /** The image URL sent with the last completeProfile request, for the onboarding screens after it. */
    public String cachedImageUrl;

    /**
     * Reads imageUrl before sending, falling back to null when the key is missing, so
     * getCachedImageUrl reflects the latest call even if that request later fails.
     */
    public final LiveData<ApiResponse<UserModel>> completeProfile(final JSONObject params) {
        cachedImageUrl = params.optString("imageUrl", null);
        return signUp(params);
    }

    public final String getCachedImageUrl() {
        return cachedImageUrl;
    }

    /** The latest balance response, kept for the screens that show it. */
    public final MutableLiveData<JsonObject> balanceValues = new MutableLiveData<>();

    /**
     * LiveData.setValue must be called on the main thread, so this may only be called from there.
     */
    public final void setBalanceValues(final JsonObject balance) {
        balanceValues.setValue(balance);
    }
}
