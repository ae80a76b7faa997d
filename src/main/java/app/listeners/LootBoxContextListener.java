/*
 * Injects a LootBoxActivity once, when its context first becomes available, by handing it to the
 * activity's component cast as LootBoxCallback.
 */
package app.listeners;


import android.content.Context;

import com.gartazo.activity.LootBoxActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class LootBoxContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public LootBoxContextListener(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            HiltActivityBase hiltActivityBase = this.activity;
            // Because the flag is set before the call, any repeated callback does nothing for this
            // activity instance.
            hiltActivityBase.injected = true;
            ((LootBoxCallback) hiltActivityBase.generatedComponent()).onLootBoxReady((LootBoxActivity) this.activity);
        }
    }
}
