/*
 * Declares one method, injectResetPasswordFragment, taking a ResetPasswordFragment instance.
 */
package app.login;

import com.gartazo.ui.login_signup.ResetPasswordFragment;

public interface ResetPasswordFragmentInjector {
    void injectResetPasswordFragment(ResetPasswordFragment fragment);
}
