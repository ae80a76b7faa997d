/*
 * Injects its activity the first time a context becomes available, casting the activity's
 * component to BonusesInjector and the activity to BonusesActivity.
 */
package app.listeners;


import android.content.Context;

import com.gartazo.activity.BonusesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class BonusesContextListener implements OnContextAvailableListener {
    public final BonusesActivityBase activity;

    public BonusesContextListener(BonusesActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            BonusesActivityBase bonusesActivityBase = this.activity;
            // The flag is set before injecting, so later callbacks skip injection; either cast
            // throws ClassCastException on a type mismatch.
            bonusesActivityBase.injected = true;
            ((BonusesInjector) bonusesActivityBase.generatedComponent()).injectBonuses((BonusesActivity) this.activity);
        }
    }
}
