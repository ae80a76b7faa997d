package app.login;

import com.gartazo.ui.login_signup.PinFragment;

/**
 * Receives the PIN fragment to act on; implementations decide the handling.
 */
public interface PinCallback {
    void injectPinFragment(final PinFragment pinFragment);
}
