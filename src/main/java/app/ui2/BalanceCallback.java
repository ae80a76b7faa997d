/*
 * Declares the single injection hook that receives a Balance fragment instance.
 */
package app.ui2;

import com.gartazo.fragment.Balance;

public interface BalanceCallback {
        void injectBalance(Balance balance);
    }
