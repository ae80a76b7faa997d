package app.login;

import com.gartazo.ui.login_signup.OnBoardingActivity;

/**
 * Members-injection entry point for OnBoardingActivity.
 */
public interface OnBoardingInjector {
    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
