/*
 * Declares two operations, setup and injectWithdrawFragment, each taking a WithdrawFragment.
 */
package app.withdraw;

import com.gartazo.ui.withdraw.WithdrawFragment;

public interface WithdrawFragmentListener {
    void setup(WithdrawFragment fragment);
    void injectWithdrawFragment(WithdrawFragment fragment);
}
