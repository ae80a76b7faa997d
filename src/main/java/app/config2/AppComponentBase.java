/*
 * Gathers the app's activity-level injector interfaces and Hilt's activity component and
 * entry-point interfaces into one abstract base, so a single object can answer all of them. Its
 * own code is two forwarding methods, each handing its argument unchanged to an inject method for
 * the same class.
 */
package app.config2;

import app.listeners.BattleRoyaleInjector;
import app.listeners.BonusesInjector;
import app.listeners.LootBoxCallback;
import app.listeners.MainActivityCallback;
import app.listeners.SplashCallback;
import app.listeners.WalletBalanceCallback;
import app.login.LoginSignupActivityInjector;
import app.login.OnBoardingInjector;

/**
 * The BattleRoyaleInjector here comes from app.listeners; the fragment-level base implements a
 * different type with the same simple name from app.ui2.
 */
abstract public class AppComponentBase implements
        BattleRoyaleInjector,
        BonusesInjector,
        LootBoxCallback,
        MainActivityCallback,
        SplashCallback,
        WalletBalanceCallback,
        LoginSignupActivityInjector,
        OnBoardingInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {

    // The app.login injector interfaces name these injections as below; each runs the component's
    // inject method of the same class.
    public void injectLoginSignup(com.gartazo.ui.login_signup.LoginSignupActivity target) {
        injectLoginSignupActivity(target);
    }

    public void inject(com.gartazo.ui.login_signup.OnBoardingActivity target) {
        injectOnBoardingActivity(target);
    }
}
