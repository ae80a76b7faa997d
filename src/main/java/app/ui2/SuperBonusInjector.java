/*
 * Injection hook through which a component fills a MyPerformanceSuperBonus fragment's
 * dependencies.
 */
package app.ui2;

import com.gartazo.fragment.MyPerformanceSuperBonus;

public interface SuperBonusInjector {
    void injectMyPerformanceSuperBonus(MyPerformanceSuperBonus fragment);
}
