package app.login;

import com.gartazo.ui.login_signup.AvatarFragment;

/**
 * Receives the avatar fragment to act on; implementations decide the handling.
 */
public interface AvatarCallback2 {
    void injectAvatarFragment(final AvatarFragment avatarFragment);
}
