/*
 * Declares two methods that each receive a BottomWithdrawFragment to inject.
 */
package app.withdraw;

import com.gartazo.ui.withdraw.BottomWithdrawFragment;

public interface BottomWithdrawInjector {
   void inject(BottomWithdrawFragment fragment);
   void injectBottomWithdrawFragment(BottomWithdrawFragment fragment);
}
