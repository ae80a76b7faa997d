package app.login;

import com.gartazo.ui.login_signup.LoginFragment;

/**
 * Receives a LoginFragment so that its dependencies can be populated.
 */
public interface LoginFragmentInjector
{
    void inject(LoginFragment fragment);

    // The component's name for the same injection; the component base runs it for inject.
    void injectLoginFragment(LoginFragment fragment);
}
