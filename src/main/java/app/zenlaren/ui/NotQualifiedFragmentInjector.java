/*
 * Declares the call HiltBaseFragment.injectIfNeeded makes on its generated component.
 */
package app.zenlaren.ui;

public interface NotQualifiedFragmentInjector {
  void injectNotQualifiedFragment(NotQualifiedFragment fragment);
}
