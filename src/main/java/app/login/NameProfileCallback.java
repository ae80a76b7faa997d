package app.login;

import com.gartazo.ui.login_signup.NameProfileFragment;

/**
 * Receives the NameProfileFragment once it is ready for use.
 */
public interface NameProfileCallback {
    void onNameProfileReady(NameProfileFragment profile);

    // The component's name for the same injection; the component base runs it for onNameProfileReady.
    void injectNameProfileFragment(NameProfileFragment profile);
}
