/*
 * Context-available listener that injects MainActivityBase once, by calling onMainActivityReady on
 * the owner's generated component.
 */
package app.listeners;

import android.content.Context;

import com.gartazo.activity.MainActivity;

public class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivityBase owner;

    public MainActivityInjector(MainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the call, so repeat callbacks are skipped; the owner must be a
        // MainActivity or the cast throws.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((MainActivityCallback) this.owner.generatedComponent()).onMainActivityReady((MainActivity) this.owner);
        }
    }
}
