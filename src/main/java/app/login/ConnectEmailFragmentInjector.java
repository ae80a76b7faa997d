/*
 * Declares one method, injectConnectEmailFragment, taking a ConnectEmailFragment instance.
 */
package app.login;

import com.gartazo.ui.login_signup.ConnectEmailFragment;

public interface ConnectEmailFragmentInjector {
    void injectConnectEmailFragment(ConnectEmailFragment fragment);
}
