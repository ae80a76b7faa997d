package app.login;

import com.gartazo.ui.login_signup.RegistrationFragment;

/**
 * Receives the registration fragment to act on; implementations decide the handling.
 */
public interface RegistrationCallback {
    void handleRegistration(final RegistrationFragment registrationFragment);

    // The component's name for the same injection; the component base runs it for handleRegistration.
    void injectRegistrationFragment(final RegistrationFragment registrationFragment);
}
