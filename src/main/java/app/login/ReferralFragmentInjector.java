/*
 * Declares the single method for injecting dependencies into a ReferralFragment.
 */
package app.login;

import com.gartazo.ui.login_signup.ReferralFragment;

public interface ReferralFragmentInjector {
  void injectReferralFragment(ReferralFragment referralFragment);
}
