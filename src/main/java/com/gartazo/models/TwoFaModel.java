/*
 * Gson-mapped set of five boolean flags: email and mobile, their OTPEmail and OTPMobile
 * counterparts, and isNewUser. The JSON keys are mixed case and must match exactly. Any flag whose
 * key is absent reads as false.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

public class TwoFaModel {

    @SerializedName("EMAIL")
    private boolean email;

    @SerializedName("isNewUser")
    private boolean isNewUser;

    @SerializedName("OTPEmail")
    private boolean otpEmail;

    @SerializedName("MOBILE")
    private boolean mobile;

    @SerializedName("OTPMobile")
    private boolean otpMobile;

    public boolean isEmail() {
        return email;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isOtpEmail() {
        return otpEmail;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isOtpMobile() {
        return otpMobile;
    }
}
