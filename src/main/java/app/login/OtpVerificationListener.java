package app.login;

import com.gartazo.ui.login_signup.OtpVerification;

/**
 * Single-method callback. The OtpVerification instance that fires it is passed in.
 */
public interface OtpVerificationListener {
    void onOtpVerified(OtpVerification otpVerification);

    // The component's name for the same injection; the component base runs it for onOtpVerified.
    void injectOtpVerification(OtpVerification otpVerification);
}
