/*
 * Declares one method that injects dependencies into a SetPasswordEmail instance.
 */
package app.login;

import com.gartazo.ui.login_signup.SetPasswordEmail;

public interface SetPasswordEmailInjector {
    public void injectSetPasswordEmail(SetPasswordEmail setPasswordEmail);
}
