/*
 * Declares one method, injectEmailFragment, which takes an EmailFragment instance.
 */
package app.login;

import com.gartazo.ui.login_signup.EmailFragment;

public interface EmailFragmentInjector {
    void injectEmailFragment(EmailFragment emailFragment);
}
