/*
 * Declares the injection hook that receives a BalanceTransactionFragment instance.
 */
package app.ui2;

public interface ResultCallback {
        void injectBalanceTransactionFragment(BalanceTransactionFragment result);
    }
