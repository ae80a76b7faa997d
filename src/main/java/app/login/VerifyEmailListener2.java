package app.login;

import com.gartazo.ui.login_signup.VerifyEmailFragment;

/**
 * Receives a VerifyEmailFragment so that its dependencies can be injected into it.
 */
public interface VerifyEmailListener2 {
    void injectVerifyEmailFragment(VerifyEmailFragment fragment);
}
