package app.login;

import com.gartazo.ui.login_signup.NameProfileFragment;

/**
 * Receives the NameProfileFragment once it is ready for use.
 */
public interface NameProfileCallback {
    void injectNameProfileFragment(NameProfileFragment profile);
}
