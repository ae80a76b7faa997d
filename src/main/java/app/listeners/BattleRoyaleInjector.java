/*
 * Declares the single call that injects dependencies into a BattleRoyaleActivity.
 */
package app.listeners;

import com.gartazo.activity.BattleRoyaleActivity;

public interface BattleRoyaleInjector {
    void injectBattleRoyale(BattleRoyaleActivity activity);
}
