/*
 * Declares injectBuy, a single method that takes a Buy fragment instance.
 */
package app.ui2;

import com.gartazo.fragment.Buy;

public interface BuyCallback {

    void injectBuy(Buy buyToken);
}
