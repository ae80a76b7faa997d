/*
 * Callback interface handing over the splash activity once it reports readiness.
 */
package app.listeners;

import com.gartazo.activity.Splash;

public interface SplashCallback {
    void onSplashReady(Splash activity);
}
