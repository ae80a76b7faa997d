package app.login;

import com.gartazo.ui.login_signup.NameFragment;

/**
 * Single-method callback that receives the NameFragment instance to act on.
 */
public interface NameFragmentCallback {
    void onNameFragmentReady(NameFragment nameFragment);

    // The component's name for the same injection; the component base runs it for onNameFragmentReady.
    void injectNameFragment(NameFragment nameFragment);
}
