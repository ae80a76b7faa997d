/*
 * Declares injectTopUpMyBalance, one method that receives a TopUpMyBalance fragment.
 */
package app.ui2;

import com.gartazo.fragment.TopUpMyBalance;

public interface TopUpMyBalanceCallback {

    void injectTopUpMyBalance(TopUpMyBalance topUp);
}
