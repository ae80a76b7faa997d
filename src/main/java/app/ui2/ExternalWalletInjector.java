/*
 * Injection hook through which a component fills an ExternalWalletDialog's dependencies.
 */
package app.ui2;

public interface ExternalWalletInjector {
    void injectExternalWalletDialog(ExternalWalletDialog fragment);
}
