package app.login;

import com.gartazo.ui.login_signup.LoginSignupActivity;

public interface LoginSignupActivityInjector {
    /**
     * Fills the activity's injected fields. Call it before those fields are read.
     */
    public void injectLoginSignupActivity(LoginSignupActivity loginSignupActivity);
}
