package app.login;

import com.gartazo.ui.login_signup.SocialFragment;

/**
 * Callback that receives a SocialFragment instance from its caller.
 */
public interface SocialFragmentListener {
    void onSocialFragment(SocialFragment socialFragment);

    // The component's name for the same injection; the component base runs it for onSocialFragment.
    void injectSocialFragment(SocialFragment socialFragment);
}
