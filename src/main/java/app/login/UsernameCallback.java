package app.login;

import com.gartazo.ui.login_signup.Username;

/**
 * This interface has a single method, so it can be implemented with a lambda.
 */
public interface UsernameCallback {
    void injectUsername(Username username);
}
