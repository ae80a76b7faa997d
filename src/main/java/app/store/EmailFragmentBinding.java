package app.store;

import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

/**
 * Injects the fields of a {@link SelectPaymentMethodFragment}; the fragment component implements it.
 */
public interface EmailFragmentBinding {
    void injectSelectPaymentMethodFragment(SelectPaymentMethodFragment fragment);
}
