/*
 * Declares the injection hook that hands a CreditBoostFragment its dependencies.
 */
package app.ui2;

public interface CreditBoostCallback {
    void injectCreditBoostFragment(CreditBoostFragment fragment);
}
