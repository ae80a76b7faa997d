/*
 * Declares the single call that injects dependencies into a BonusesActivity.
 */
package app.listeners;

import com.gartazo.activity.BonusesActivity;

public interface BonusesInjector {
    void injectBonuses(BonusesActivity activity);
}
