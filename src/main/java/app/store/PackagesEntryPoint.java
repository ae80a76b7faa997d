/*
 * Injection methods for AffiliatedPackages; HiltAffiliatedPackagesFragment casts its component to
 * this type.
 */
package app.store;

import com.gartazo.ui.store.buy.AffiliatedPackages;

public interface PackagesEntryPoint {
    void injectPackages(AffiliatedPackages fragment);
    void injectAffiliatedPackages(AffiliatedPackages fragment);
}
