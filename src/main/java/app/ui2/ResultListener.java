/*
 * Callback interface that receives a CountryPickerDialog for injection.
 */
package app.ui2;

public interface ResultListener
{
    void injectCountryPickerDialog(CountryPickerDialog countryPickerDialog);
}
