/*
 * Contract that HiltVerifyPinFragmentBase casts its generated component to when injecting a
 * VerifyPinFragment.
 */
package app.login;

import com.gartazo.ui.login_signup.VerifyPinFragment;

public interface VerifyPinFragmentInjector {
  void injectVerifyPinFragment(VerifyPinFragment verifyPinFragment);
}
