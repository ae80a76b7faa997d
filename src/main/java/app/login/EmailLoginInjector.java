package app.login;

import com.gartazo.ui.login_signup.EmailLoginFragment;

/**
 * Injects dependencies into the given EmailLoginFragment's fields.
 */
public interface EmailLoginInjector {
    void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment);
}
