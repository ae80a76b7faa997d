package app.login;

import com.gartazo.ui.login_signup.NameFragment;

/**
 * Single-method callback that receives the NameFragment instance to act on.
 */
public interface NameFragmentCallback {
    void injectNameFragment(NameFragment nameFragment);
}
