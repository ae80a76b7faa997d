package app.login;

import com.gartazo.ui.login_signup.PinFragment;

/**
 * Receives the PIN fragment to act on; implementations decide the handling.
 */
public interface PinCallback {
    void handlePin(final PinFragment pinFragment);

    // The component's name for the same injection; the component base runs it for handlePin.
    void injectPinFragment(final PinFragment pinFragment);
}
