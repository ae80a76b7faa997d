/*
 * Injection hook through which a component supplies a DepositXRP fragment's dependencies.
 */
package app.ui2;

import com.gartazo.fragment.DepositXRP;

public interface DepositXrpInjector {
    void injectDepositXRP(DepositXRP fragment);

}
