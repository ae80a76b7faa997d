package app.login;

import com.gartazo.ui.login_signup.RegistrationFragment;

/**
 * Receives the registration fragment to act on; implementations decide the handling.
 */
public interface RegistrationCallback {
    void injectRegistrationFragment(final RegistrationFragment registrationFragment);
}
