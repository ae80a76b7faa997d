package app.login;

import com.gartazo.ui.login_signup.ConnectAccountFragment;

public interface ConnectAccountCallback {
    /**
     * Receives the ConnectAccountFragment instance to act on.
     */
    void injectConnectAccountFragment(ConnectAccountFragment fragment);
}
