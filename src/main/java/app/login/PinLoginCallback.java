package app.login;

import com.gartazo.ui.login_signup.PinLoginFragment;

public interface PinLoginCallback {
    /**
     * Receives the PinLoginFragment instance to bind.
     */
    void bindPinLogin(PinLoginFragment fragment);

    // The component's name for the same injection; the component base runs it for bindPinLogin.
    void injectPinLoginFragment(PinLoginFragment fragment);
}
