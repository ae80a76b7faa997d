package app.login;

import com.gartazo.ui.login_signup.OtpVerification;

/**
 * Single-method callback. The OtpVerification instance that fires it is passed in.
 */
public interface OtpVerificationListener {
    void injectOtpVerification(OtpVerification otpVerification);
}
