/*
 * Component contract that performs member injection into a VerificationFragment.
 */
package app.twofa;

import com.gartazo.ui.two_fa.VerificationFragment;

public interface VerificationFragmentInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
