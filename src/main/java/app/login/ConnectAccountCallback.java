package app.login;

import com.gartazo.ui.login_signup.ConnectAccountFragment;

public interface ConnectAccountCallback {
    /**
     * Receives the ConnectAccountFragment instance to act on.
     */
    void onConnectAccount(ConnectAccountFragment fragment);

    // The component's name for the same injection; the component base runs it for onConnectAccount.
    void injectConnectAccountFragment(ConnectAccountFragment fragment);
}
