package app.login;

import com.gartazo.ui.login_signup.Username;

/**
 * This interface has a single method, so it can be implemented with a lambda.
 */
public interface UsernameCallback {
    void onUsernameSelected(Username username);

    // The component's name for the same injection; the component base runs it for onUsernameSelected.
    void injectUsername(Username username);
}
