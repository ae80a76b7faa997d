/*
 * Injection entry points for the edit fragment; WithdrawEditFragmentBase.injectOnce calls
 * injectWithdrawEditFragment.
 */
package app.withdraw;

import com.gartazo.ui.withdraw.WithdrawEditFragment;

public interface WithdrawEditFragmentInjector {
    void injectEditFragment(WithdrawEditFragment withdrawEditFragment);
    void injectWithdrawEditFragment(WithdrawEditFragment withdrawEditFragment);
}
