/*
 * Injects its activity the first time a context becomes available, casting the activity's
 * component to BattleRoyaleInjector and the activity to BattleRoyaleActivity.
 */
package app.listeners;


import android.content.Context;

import com.gartazo.activity.BattleRoyaleActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class BattleRoyaleContextListener implements OnContextAvailableListener {
    public final BattleRoyaleActivityBase activity;

    public BattleRoyaleContextListener(BattleRoyaleActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            BattleRoyaleActivityBase battleRoyaleActivityBase = this.activity;
            // The flag is set before injecting, so later callbacks skip injection; either cast
            // throws ClassCastException if the types don't match.
            battleRoyaleActivityBase.injected = true;
            ((BattleRoyaleInjector) battleRoyaleActivityBase.generatedComponent()).injectBattleRoyale((BattleRoyaleActivity) this.activity);
        }
    }
}
