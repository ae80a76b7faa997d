package app.login;

import com.gartazo.ui.login_signup.LoginFragment;

/**
 * Receives a LoginFragment so that its dependencies can be populated.
 */
public interface LoginFragmentInjector
{
    void injectLoginFragment(LoginFragment fragment);
}
