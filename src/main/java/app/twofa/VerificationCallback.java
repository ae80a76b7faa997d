/*
 * Single-method callback interface that passes a TwoFaVerification instance to its implementer.
 */
package app.twofa;

import com.gartazo.ui.two_fa.TwoFaVerification;

public interface VerificationCallback {
    void onVerification(TwoFaVerification verification);
}
