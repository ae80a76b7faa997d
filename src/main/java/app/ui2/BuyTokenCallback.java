/*
 * Declares injectBuyToken, one method that receives a BuyToken for injection.
 */
package app.ui2;

import com.gartazo.fragment.BuyToken;

public interface BuyTokenCallback {

    void injectBuyToken(BuyToken token);
}
