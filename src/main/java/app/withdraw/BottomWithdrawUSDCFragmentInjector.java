/*
 * Injection entry points a component exposes for the USDC withdraw fragment.
 */
package app.withdraw;

import com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment;

public interface BottomWithdrawUSDCFragmentInjector {
    void inject(BottomWithdrawUSDCFragment fragment);
    void injectBottomWithdrawUSDCFragment(BottomWithdrawUSDCFragment fragment);
}
