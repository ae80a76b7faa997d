/*
 * Declares a callback that receives the 2FA verification screen to attach to.
 */
package app.twofa;

import com.gartazo.ui.two_fa.NewTwofaVerification;

public interface TwofaAttachListener {
    void attachTo(NewTwofaVerification fragment);
}
