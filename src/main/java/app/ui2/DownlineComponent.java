/*
 * Declares the method that injects dependencies into a LanguageDialog.
 */
package app.ui2;

public interface DownlineComponent {
    void injectLanguageDialog(LanguageDialog languageDialogFragment);
}
