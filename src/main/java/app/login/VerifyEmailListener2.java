package app.login;

import com.gartazo.ui.login_signup.VerifyEmailFragment;

/**
 * Receives a VerifyEmailFragment so that its dependencies can be injected into it.
 */
public interface VerifyEmailListener2 {
    void inject(VerifyEmailFragment fragment);

    // The component's name for the same injection; the component base runs it for inject.
    void injectVerifyEmailFragment(VerifyEmailFragment fragment);
}
