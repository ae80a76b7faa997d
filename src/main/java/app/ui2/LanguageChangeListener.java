/*
 * Contract through which a LanguageFragment instance is handed over for injection.
 */
package app.ui2;

public interface LanguageChangeListener {
	void injectLanguageFragment(LanguageFragment languageDialog);
}
