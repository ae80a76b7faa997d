package app.login;

import com.gartazo.ui.login_signup.LoginSignupActivity;

public interface LoginSignupActivityInjector {
    /**
     * Fills the activity's injected fields. Call it before those fields are read.
     */
    public void injectLoginSignup(LoginSignupActivity loginSignupActivity);

    // The component's name for the same injection; the component base runs it for injectLoginSignup.
    public void injectLoginSignupActivity(LoginSignupActivity loginSignupActivity);
}
