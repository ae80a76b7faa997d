package app.deposit;

import com.gartazo.ui.deposit.DepositFragment;

/**
 * Injects the fields of a {@link DepositFragment}; the fragment component implements it.
 */
public interface DepositFragmentInjector {
    void injectDepositFragment(DepositFragment depositFragment);
}
