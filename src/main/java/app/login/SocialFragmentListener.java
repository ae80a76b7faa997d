package app.login;

import com.gartazo.ui.login_signup.SocialFragment;

/**
 * Callback that receives a SocialFragment instance from its caller.
 */
public interface SocialFragmentListener {
    void injectSocialFragment(SocialFragment socialFragment);
}
