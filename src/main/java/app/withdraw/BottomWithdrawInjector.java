package app.withdraw;

import com.gartazo.ui.withdraw.BottomWithdrawFragment;

/**
 * Injection point for BottomWithdrawFragment dependencies.
 */
public interface BottomWithdrawInjector {
   void injectBottomWithdrawFragment(BottomWithdrawFragment fragment);
}
