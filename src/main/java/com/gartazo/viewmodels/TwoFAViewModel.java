/*
 * Builds JSON bodies for two-factor settings, withdrawals and transfers, one-time-code sending and
 * code checks, and sends each through the repository's client, returning the result as LiveData.
 * Every request casts apiHolder.client to ApiRepository, so a client of another type fails with a
 * ClassCastException before anything is sent. Setting and money changes all post to
 * twoFaSettingUrl and are told apart by sectionType and subSectionType. Codes are sent to
 * loginOtpUrl or sendOtpUrl and checked at verifyOtpUrl or verifyLoginOtpUrl. The methods from
 * initiateEmailTwoFA down build nothing new; each forwards its arguments unchanged to one of the
 * earlier builders.
 */
package com.gartazo.viewmodels;


import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import twofa.TwoFARepository;

import com.google.gson.JsonObject;

import app.core.ApiRepository;

import app.config.ApiConfig;

public class TwoFAViewModel extends ViewModel {
    /**
     * Only its client field is used, cast to ApiRepository on each request.
     */
    public final TwoFARepository apiHolder;

    /**
     * Starts at NONE, so observers get a value at once; twoFaStatus, verificationResult and
     * getTwoFaStatus all give this same object, and setting it through any name notifies every
     * observer.
     */
    public MutableLiveData<com.gartazo.ui.two_fa.TwoFaStatus> TwoFaStatus =
            new MutableLiveData<>(com.gartazo.ui.two_fa.TwoFaStatus.NONE);
    // The callers' name for the same LiveData.
    public final MutableLiveData<com.gartazo.ui.two_fa.TwoFaStatus> twoFaStatus = TwoFaStatus;
    // The same LiveData under the name the transfer edit screen observes.
    public final MutableLiveData<com.gartazo.ui.two_fa.TwoFaStatus> verificationResult = TwoFaStatus;
    /**
     * Both start null until a caller stores a value.
     */
    public String lastCode = null;
    public String lastPreference = null;
    /**
     * Starts with no value, unlike TwoFaStatus, so its observers get nothing until it is set.
     */
    public MutableLiveData<Boolean> isSaving = new MutableLiveData<>();
    // The same LiveData as isSaving, under the name the account setting observer reads: true once
    // the external address form has been filled in.
    public final MutableLiveData<Boolean> hasAddress = isSaving;

    public TwoFAViewModel(final TwoFARepository apiHolder) {
        this.apiHolder = apiHolder;
    }

    public MutableLiveData<com.gartazo.ui.two_fa.TwoFaStatus> getTwoFaStatus() {
        return TwoFaStatus;
    }

    public String getLastCode() {
        return lastCode;
    }

    public void setLastCode(String lastCode) {
        this.lastCode = lastCode;
    }

    public String getLastPreference() {
        return lastPreference;
    }

    public void setLastPreference(String lastPreference) {
        this.lastPreference = lastPreference;
    }

    /**
     * onlySwitch and isInternal go out as JSON booleans; name, address and destinationTag are put
     * as given, and a null among them drops its key.
     */
    public LiveData<ApiResponse<TwoFaModel>> saveWithdrawAddress(boolean onlySwitch, boolean isInternal, String name, String address, String destinationTag) {
        JSONObject object = new JSONObject();
        try {
            object.put("sectionType", "SETTING");
            object.put("subSectionType", "ACCOUNT_SETTING");
            object.put("onlySwitch", onlySwitch);
            object.put("isInternal", isInternal);
            object.put("name", name);
            object.put("address", address);
            object.put("destinationTag", destinationTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument to request is 2 for every settings, transfer and withdraw call, 1 for
        // each code-sending call, and 7 for the verification, preference and login calls.
        return ((ApiRepository) apiHolder.client).request(2, ApiConfig.twoFaSettingUrl, object, TwoFaModel.class);
    }

    /**
     * Saves email and phone in one SAVE_SETTING request; a null argument leaves its key out of the
     * body.
     */
    public LiveData<ApiResponse<TwoFaModel>> saveContactInfo(String countryCode, String email, String mobileNo) {
        JSONObject object = new JSONObject();
        try {
            object.put("sectionType", "SETTING");
            object.put("subSectionType", "SAVE_SETTING");
            object.put("countryCode", countryCode);
            object.put("email", email);
            object.put("mobileNo", mobileNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(2, ApiConfig.twoFaSettingUrl, object, TwoFaModel.class);
    }

    /**
     * The subsection comes from the caller, unlike saveWithdrawAddress and saveContactInfo, where
     * it is fixed.
     */
    public LiveData<ApiResponse<TwoFaModel>> toggleSetting(String subSectionType, String preference, boolean isChecked) {
        JSONObject object = new JSONObject();
        try {
            object.put("sectionType", "TOGGLE_SETTING");
            object.put("subSectionType", subSectionType);
            // The switch state goes out as a number: checked gives flag 1, unchecked gives 0.
            object.put("flag", isChecked ? 1 : 0);
            object.put("preference", preference);
            // Logs the full body at verbose level, and only once every put has succeeded.
            Log.v("TwoFA", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(2, ApiConfig.twoFaSettingUrl, object, TwoFaModel.class);
    }

    /**
     * amount stays the caller's string, so 10.50 is sent as the text 10.50 rather than as a
     * number.
     */
    public LiveData<ApiResponse<TwoFaModel>> transferFunds(String amount, boolean isReserve) {
        JSONObject object = new JSONObject();
        try {
            object.put("sectionType", "WITHDRAW_TRANSFER");
            object.put("subSectionType", "TRANSFER");
            object.put("amount", amount);
            object.put("isReserve", isReserve);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(2, ApiConfig.twoFaSettingUrl, object, TwoFaModel.class);
    }

    /**
     * A null currency throws NullPointerException from equalsIgnoreCase, which the JSONException
     * catch does not stop.
     */
    public LiveData<ApiResponse<TwoFaModel>> withdraw(String currency, String amount, String destinationAddress, String destinationTag) {
        JSONObject object = new JSONObject();
        try {
            object.put("sectionType", "WITHDRAW_TRANSFER");
            // XRP has its own withdraw type, every other currency goes through the USDC one
            if (currency.equalsIgnoreCase("XRP")) {
                // Case is ignored, so xrp or Xrp also lands here.
                object.put("subSectionType", "WITHDRAW");
            } else {
                object.put("subSectionType", "WITHDRAW_USDC");
            }
            object.put("amount", amount);
            object.put("destinationAddress", destinationAddress);
            object.put("destinationTag", destinationTag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(2, ApiConfig.twoFaSettingUrl, object, TwoFaModel.class);
    }

    /**
     * Unlike LoginViewModel's login, the device type comes from the caller and the body has no
     * requestId or medium; the reply from twoFaLoginUrl is parsed as TwoFaModel.
     */
    public LiveData<ApiResponse<TwoFaModel>> verifyLogin(String email, String password, String deviceToken, String deviceType, String lang) {
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
            object.put("password", password);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", deviceType);
            object.put("lang", lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(7, ApiConfig.twoFaLoginUrl, object, TwoFaModel.class);
    }

    /**
     * Posts the phone number, password and device details with the section to loginOtpUrl; the
     * reply is a Gson JsonObject, not a model class.
     */
    public LiveData<ApiResponse<JsonObject>> sendOtpForSection(String sectionType, String medium, String countryCode, String mobileNo, String password, String deviceToken, String deviceType, boolean isCall) {
        JSONObject object = new JSONObject();
        try {
            object.put("countryCode", countryCode);
            object.put("mobileNo", mobileNo);
            object.put("password", password);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", deviceType);
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            // isCall true asks for CALL and false for SMS; every code-sending method here maps the
            // flag the same way.
            object.put("otpMethod", isCall ? "CALL" : "SMS");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(1, ApiConfig.loginOtpUrl, object, JsonObject.class);
    }

    /**
     * Same URL and flag mapping as sendOtpForSection, with email in place of countryCode and
     * mobileNo.
     */
    public LiveData<ApiResponse<JsonObject>> sendOtpForLogin(String sectionType, String medium, String email, String password, String deviceToken, String deviceType, boolean isCall) {
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
            object.put("password", password);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", deviceType);
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("otpMethod", isCall ? "CALL" : "SMS");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(1, ApiConfig.loginOtpUrl, object, JsonObject.class);
    }

    /**
     * Carries only section, medium and method to sendOtpUrl, with no contact details.
     */
    public LiveData<ApiResponse<JsonObject>> sendOtp(String sectionType, String medium, boolean isCall) {
        JSONObject object = new JSONObject();
        try {
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("otpMethod", isCall ? "CALL" : "SMS");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(1, ApiConfig.sendOtpUrl, object, JsonObject.class);
    }

    /**
     * Adds requestId and previousMedium to the phone details and posts to sendOtpUrl.
     */
    public LiveData<ApiResponse<JsonObject>> resendOtpForMobile(String requestId, String sectionType, String medium, String previousMedium, String countryCode, String mobileNo, boolean isCall) {
        JSONObject object = new JSONObject();
        try {
            object.put("requestId", requestId);
            object.put("countryCode", countryCode);
            object.put("mobileNo", mobileNo);
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("previousMedium", previousMedium);
            object.put("otpMethod", isCall ? "CALL" : "SMS");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(1, ApiConfig.sendOtpUrl, object, JsonObject.class);
    }

    /**
     * Same as resendOtpForMobile, with email in place of the phone fields.
     */
    public LiveData<ApiResponse<JsonObject>> resendOtpForEmail(String requestId, String sectionType, String medium, String previousMedium, String email, boolean isCall) {
        JSONObject object = new JSONObject();
        try {
            object.put("requestId", requestId);
            object.put("email", email);
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("previousMedium", previousMedium);
            object.put("otpMethod", isCall ? "CALL" : "SMS");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(1, ApiConfig.sendOtpUrl, object, JsonObject.class);
    }

    /**
     * value becomes flag 1 or 0 as in toggleSetting, but this goes to updatePreferenceUrl with a
     * requestId and medium and returns a JsonObject.
     */
    public LiveData<ApiResponse<JsonObject>> updatePreference(String sectionType, String preference, boolean value, String requestId, String medium) {
        JSONObject object = new JSONObject();
        try {
            object.put("sectionType", sectionType);
            object.put("flag", value ? 1 : 0);
            object.put("preference", preference);
            object.put("requestId", requestId);
            object.put("medium", medium);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(7, ApiConfig.updatePreferenceUrl, object, JsonObject.class);
    }

    /**
     * verifyOtp, verifyEmailOtp and verifyMobileOtp all post to verifyOtpUrl and differ only in
     * which contact fields join section, medium and otp.
     */
    public LiveData<ApiResponse<JsonObject>> verifyOtp(String sectionType, String medium, String otp) {
        JSONObject object = new JSONObject();
        try {
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(7, ApiConfig.verifyOtpUrl, object, JsonObject.class);
    }

    /**
     * The code comes first in this parameter list, unlike verifyOtp, which takes it last, so
     * callers must keep that order.
     */
    public LiveData<ApiResponse<JsonObject>> verifyEmailOtp(String otp, String sectionType, String medium, String email) {
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(7, ApiConfig.verifyOtpUrl, object, JsonObject.class);
    }

    /**
     * Also sends deviceType, which the email check does not.
     */
    public LiveData<ApiResponse<JsonObject>> verifyMobileOtp(String otp, String sectionType, String medium, String countryCode, String mobileNo, String deviceType) {
        JSONObject object = new JSONObject();
        try {
            object.put("countryCode", countryCode);
            object.put("mobileNo", mobileNo);
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("otp", otp);
            object.put("deviceType", deviceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(7, ApiConfig.verifyOtpUrl, object, JsonObject.class);
    }

    /**
     * Login checks go to verifyLoginOtpUrl and repeat the password and device details with the
     * code.
     */
    public LiveData<ApiResponse<JsonObject>> verifyLoginOtp(String otp, String sectionType, String medium, String email, String password, String deviceToken, String deviceType) {
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
            object.put("password", password);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", deviceType);
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(7, ApiConfig.verifyLoginOtpUrl, object, JsonObject.class);
    }

    /**
     * Same URL as verifyLoginOtp, with countryCode and mobileNo instead of email.
     */
    public LiveData<ApiResponse<JsonObject>> verifyPasswordOtp(String otp, String sectionType, String medium, String countryCode, String mobileNo, String password, String deviceToken, String deviceType) {
        JSONObject object = new JSONObject();
        try {
            object.put("countryCode", countryCode);
            object.put("mobileNo", mobileNo);
            object.put("password", password);
            object.put("deviceToken", deviceToken);
            object.put("deviceType", deviceType);
            object.put("sectionType", sectionType);
            object.put("medium", medium);
            object.put("otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ((ApiRepository) apiHolder.client).request(7, ApiConfig.verifyLoginOtpUrl, object, JsonObject.class);
    }


    /**
     * Same request as sendOtpForLogin; requestOtp, sendEmailLoginOtp and sendEmailOtp below
     * forward there too, so all four produce identical bodies.
     */
    public LiveData<ApiResponse<JsonObject>> initiateEmailTwoFA(String sectionType, String medium, String email, String password, String deviceToken, String deviceType, boolean isCall) {
        return sendOtpForLogin(sectionType, medium, email, password, deviceToken, deviceType, isCall);
    }

    /**
     * Same request as sendOtpForSection, as are sendMobileLoginOtp and sendMobileOtp.
     */
    public LiveData<ApiResponse<JsonObject>> initiateMobileTwoFA(String sectionType, String medium, String countryCode, String mobileNo, String password, String deviceToken, String deviceType, boolean isCall) {
        return sendOtpForSection(sectionType, medium, countryCode, mobileNo, password, deviceToken, deviceType, isCall);
    }

    /**
     * Returns verifyLogin's LiveData unchanged.
     */
    public LiveData<ApiResponse<TwoFaModel>> login(String email, String password, String deviceToken, String deviceType, String lang) {
        return verifyLogin(email, password, deviceToken, deviceType, lang);
    }

    public LiveData<ApiResponse<JsonObject>> requestOtp(String sectionType, String medium, String email, String password, String deviceToken, String deviceType, boolean isCall) {
        return sendOtpForLogin(sectionType, medium, email, password, deviceToken, deviceType, isCall);
    }

    public LiveData<ApiResponse<JsonObject>> sendEmailLoginOtp(String sectionType, String medium, String email, String password, String deviceToken, String deviceType, boolean isCall) {
        return sendOtpForLogin(sectionType, medium, email, password, deviceToken, deviceType, isCall);
    }

    public LiveData<ApiResponse<JsonObject>> sendEmailOtp(String sectionType, String medium, String email, String password, String deviceToken, String deviceType, boolean isCall) {
        return sendOtpForLogin(sectionType, medium, email, password, deviceToken, deviceType, isCall);
    }

    /**
     * Although named a send, this forwards to resendOtpForEmail, so the body carries requestId and
     * previousMedium.
     */
    public LiveData<ApiResponse<JsonObject>> sendEmailSettingOtp(String requestId, String sectionType, String medium, String previousMedium, String email, boolean isCall) {
        return resendOtpForEmail(requestId, sectionType, medium, previousMedium, email, isCall);
    }

    public LiveData<ApiResponse<JsonObject>> sendMobileLoginOtp(String sectionType, String medium, String countryCode, String mobileNo, String password, String deviceToken, String deviceType, boolean isCall) {
        return sendOtpForSection(sectionType, medium, countryCode, mobileNo, password, deviceToken, deviceType, isCall);
    }

    public LiveData<ApiResponse<JsonObject>> sendMobileOtp(String sectionType, String medium, String countryCode, String mobileNo, String password, String deviceToken, String deviceType, boolean isCall) {
        return sendOtpForSection(sectionType, medium, countryCode, mobileNo, password, deviceToken, deviceType, isCall);
    }

    /**
     * Like sendEmailSettingOtp, this goes through the resend builder, here resendOtpForMobile.
     */
    public LiveData<ApiResponse<JsonObject>> sendMobileSettingOtp(String requestId, String sectionType, String medium, String previousMedium, String countryCode, String mobileNo, boolean isCall) {
        return resendOtpForMobile(requestId, sectionType, medium, previousMedium, countryCode, mobileNo, isCall);
    }

    /**
     * Email login checks reach verifyLoginOtpUrl through verifyLoginOtp.
     */
    public LiveData<ApiResponse<JsonObject>> verifyEmailLoginOtp(String otp, String sectionType, String medium, String email, String password, String deviceToken, String deviceType) {
        return verifyLoginOtp(otp, sectionType, medium, email, password, deviceToken, deviceType);
    }

    /**
     * Forwards to verifyEmailOtp, keeping the otp-first argument order.
     */
    public LiveData<ApiResponse<JsonObject>> verifyEmailSettingOtp(String otp, String sectionType, String medium, String email) {
        return verifyEmailOtp(otp, sectionType, medium, email);
    }

    /**
     * Built by verifyPasswordOtp, not verifyMobileOtp, so it carries the password and device token
     * and goes to verifyLoginOtpUrl.
     */
    public LiveData<ApiResponse<JsonObject>> verifyMobileLoginOtp(String otp, String sectionType, String medium, String countryCode, String mobileNo, String password, String deviceToken, String deviceType) {
        return verifyPasswordOtp(otp, sectionType, medium, countryCode, mobileNo, password, deviceToken, deviceType);
    }

    /**
     * The mobile setting check goes through verifyMobileOtp to verifyOtpUrl, with no password.
     */
    public LiveData<ApiResponse<JsonObject>> verifyMobileSettingOtp(String otp, String sectionType, String medium, String countryCode, String mobileNo, String deviceType) {
        return verifyMobileOtp(otp, sectionType, medium, countryCode, mobileNo, deviceType);
    }

    /**
     * Forwards to transferFunds; requestTwoFa and requestWithdraw below likewise forward to
     * sendOtp and withdraw.
     */
    public LiveData<ApiResponse<TwoFaModel>> requestTransfer(String amount, boolean isReserve) {
        return transferFunds(amount, isReserve);
    }

    public LiveData<ApiResponse<JsonObject>> requestTwoFa(String sectionType, String medium, boolean isCall) {
        return sendOtp(sectionType, medium, isCall);
    }

    public LiveData<ApiResponse<TwoFaModel>> requestWithdraw(String currency, String amount, String destinationAddress, String destinationTag) {
        return withdraw(currency, amount, destinationAddress, destinationTag);
    }
}
