/*
 * Declares one method, injectSetPasswordFragment, which takes a SetPasswordFragment instance.
 */
package app.login;

import com.gartazo.ui.login_signup.SetPasswordFragment;

public interface SetPasswordFragmentInjector {
    void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment);
}
