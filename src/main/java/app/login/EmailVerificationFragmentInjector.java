package app.login;

import com.gartazo.ui.login_signup.EmailVerificationFragment;

public interface EmailVerificationFragmentInjector {
    /**
     * Fills the screen's injected fields. Call it before those fields are read.
     */
    public void injectEmailVerification(EmailVerificationFragment emailVerificationFragment);

    // The component's name for the same injection; the component base runs it for injectEmailVerification.
    public void injectEmailVerificationFragment(EmailVerificationFragment emailVerificationFragment);
}
