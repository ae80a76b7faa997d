/*
 * Declares one method, injectQualifiedFragment, which takes a QualifiedFragment instance.
 */
package app.zenlaren.ui;

public interface QualifiedFragmentCallback {
    void injectQualifiedFragment(QualifiedFragment qualifiedFragment);
}
