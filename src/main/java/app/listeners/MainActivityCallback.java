/*
 * Callback interface handing over the main activity once it reports readiness.
 */
package app.listeners;

import com.gartazo.activity.MainActivity;

public interface MainActivityCallback {
    void onMainActivityReady(MainActivity activity);
}
