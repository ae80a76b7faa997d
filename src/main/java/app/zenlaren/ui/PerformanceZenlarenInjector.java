/*
 * Declares the call PerformanceZenlarenBaseFragment.injectIfNeeded makes on its generated
 * component.
 */
package app.zenlaren.ui;

import com.gartazo.ui.business.zenlaren.PerformanceZenlaren;

public interface PerformanceZenlarenInjector {
    void injectPerformanceZenlaren(PerformanceZenlaren performanceZenlaren);
}
