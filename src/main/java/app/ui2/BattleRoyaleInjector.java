/*
 * Declares the single method that injects dependencies into a BattleRoyaleFragment.
 */
package app.ui2;

public interface BattleRoyaleInjector {
    void injectBattleRoyaleFragment(BattleRoyaleFragment fragment);
}
