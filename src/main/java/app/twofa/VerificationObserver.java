/*
 * Attaches a TwoFaObserver, built from the verification screen and mode i, to the given LiveData
 * for the lifetime of owner.
 */
package app.twofa;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.gartazo.ui.two_fa.TwoFaVerification;

public final class VerificationObserver {
    public static void observe(TwoFaVerification twoFaVerification, int i, LiveData liveData, LifecycleOwner owner) {
        liveData.observe(owner, new TwoFaObserver(twoFaVerification, i));
    }
}
