package app.login;

import com.gartazo.ui.login_signup.PinLoginFragment;

public interface PinLoginCallback {
    /**
     * Receives the PinLoginFragment instance to bind.
     */
    void injectPinLoginFragment(PinLoginFragment fragment);
}
