package com.gartazo.models;

import ua.b_2;

/**
 * All flags are primitive booleans, so an unset flag reads as false and can never be null. The
 * "EMAIL" and "MOBILE" keys are upper case, unlike the camel-case keys.
 */
public class TwoFaModel {

    @b_2("EMAIL")
    private boolean email;

    @b_2("isNewUser")
    private boolean isNewUser;

    @b_2("OTPEmail")
    private boolean otpEmail;

    @b_2("MOBILE")
    private boolean mobile;

    @b_2("OTPMobile")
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
