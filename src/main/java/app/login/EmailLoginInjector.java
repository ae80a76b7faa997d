package app.login;

import com.gartazo.ui.login_signup.EmailLoginFragment;

/**
 * Injects dependencies into the given EmailLoginFragment's fields.
 */
public interface EmailLoginInjector {
    void inject(EmailLoginFragment emailLoginFragment);

    // The component's name for the same injection; the component base runs it for inject.
    void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment);
}
