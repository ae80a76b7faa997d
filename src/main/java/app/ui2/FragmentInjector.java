/*
 * Member-injection entry point that HiltFragment casts its generated component to.
 */
package app.ui2;

public interface FragmentInjector {
    void injectCountryPickerFrag(CountryPickerFrag fragment);
}
