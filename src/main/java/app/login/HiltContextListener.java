/*
 * Injects the login/signup activity once, when its context first becomes available. The host's
 * injected flag stops later context events from injecting again, and the host must be a
 * LoginSignupActivity or the cast fails.
 */
package app.login;

import android.content.Context;

import com.gartazo.ui.login_signup.LoginSignupActivity;

public class HiltContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final InjectableActivity host;

  public HiltContextListener(InjectableActivity host) {
    this.host = host;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!host.injected) {
      host.injected = true;
      ((LoginSignupActivityInjector) host.generatedComponent())
          .injectLoginSignup((LoginSignupActivity) host);
    }
  }
}
