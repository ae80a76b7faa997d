package app.login;

import com.gartazo.ui.login_signup.ForgotPasswordFragment;

/**
 * Single-method callback that receives the ForgotPasswordFragment instance to act on.
 */
public interface ForgotPasswordCallback {
    void onForgotPasswordReady(ForgotPasswordFragment forgotPasswordFragment);

    // The component's name for the same injection; the component base runs it for onForgotPasswordReady.
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
