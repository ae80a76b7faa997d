package app.login;

import com.gartazo.ui.login_signup.UsernameFragment;

public interface UsernameFragmentInjector {
    /**
     * Fills the screen's injected fields. Call it before those fields are read.
     */
    public void injectUsername(UsernameFragment usernameFragment);

    // The component's name for the same injection; the component base runs it for injectUsername.
    public void injectUsernameFragment(UsernameFragment usernameFragment);
}
