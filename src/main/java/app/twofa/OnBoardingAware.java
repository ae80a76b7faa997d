/*
 * Declares a callback that hands an OnBoardingTwoFa fragment to its implementer.
 */
package app.twofa;

import com.gartazo.ui.two_fa.OnBoardingTwoFa;

public interface OnBoardingAware {
    void attach(OnBoardingTwoFa fragment);
}
