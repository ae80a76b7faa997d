package app.login;

import com.gartazo.ui.login_signup.OnBoardingActivity;

/**
 * Members-injection entry point for OnBoardingActivity.
 */
public interface OnBoardingInjector {
    void inject(OnBoardingActivity onBoardingActivity);

    // The component's name for the same injection; the component base runs it for inject.
    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
