package app.login;

import com.gartazo.ui.login_signup.ForgotPasswordFragment;

/**
 * Single-method callback that receives the ForgotPasswordFragment instance to act on.
 */
public interface ForgotPasswordCallback {
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
