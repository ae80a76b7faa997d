/*
 * Lets Hilt inject dependencies into a ServerErrorFragment instance.
 */
package app.ui2;

public interface ServerErrorFragmentInjector {

  void injectServerErrorFragment(ServerErrorFragment serverErrorFragment);
}
