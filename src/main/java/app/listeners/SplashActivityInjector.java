/*
 * Context-available listener that injects the owning splash once, via onSplashReady on the
 * generated component.
 */
package app.listeners;

import android.content.Context;

import com.gartazo.activity.Splash;

public class SplashActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SplashActivityBase owner;

    public SplashActivityInjector(SplashActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the call; the owner must be a Splash or the cast throws.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((SplashCallback) this.owner.generatedComponent()).onSplashReady((Splash) this.owner);
        }
    }
}
