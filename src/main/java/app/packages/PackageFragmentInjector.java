package app.packages;

import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

/**
 * The fragment component is cast to this type to inject a SelectPaymentMethodFragment.
 */
public interface PackageFragmentInjector {
    void injectSelectPaymentMethodFragment(SelectPaymentMethodFragment fragment);
}
