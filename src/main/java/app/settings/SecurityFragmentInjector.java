/*
 * Declares the component method HiltFragmentGamma uses to inject SecurityFragment.
 */
package app.settings;

public interface SecurityFragmentInjector {
    void inject(SecurityFragment fragment);
}
