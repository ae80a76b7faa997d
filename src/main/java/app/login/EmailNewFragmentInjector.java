/*
 * Declares one method, injectEmailNewFragment, taking an EmailNewFragment instance.
 */
package app.login;

import com.gartazo.ui.login_signup.EmailNewFragment;

public interface EmailNewFragmentInjector {
    void injectEmailNewFragment(EmailNewFragment fragment);
}
