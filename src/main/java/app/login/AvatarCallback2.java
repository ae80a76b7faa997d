package app.login;

import com.gartazo.ui.login_signup.AvatarFragment;

/**
 * Receives the avatar fragment to act on; implementations decide the handling.
 */
public interface AvatarCallback2 {
    void handleAvatar(final AvatarFragment avatarFragment);

    // The component's name for the same injection; the component base runs it for handleAvatar.
    void injectAvatarFragment(final AvatarFragment avatarFragment);
}
