package app.ui2;

/**
 * Injector that the component implements for BalanceTransactionFragment (the reward transactions dialog).
 */
public interface ResultCallback {
        void injectBalanceTransactionFragment(BalanceTransactionFragment result);
    }
