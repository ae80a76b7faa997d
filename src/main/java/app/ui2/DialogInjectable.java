/*
 * Hilt injection interface that fills a LanguageDialogFragment's dependencies.
 */
package app.ui2;

public interface DialogInjectable {
    void injectLanguageDialogFragment(LanguageDialogFragment dialog);
}
