/*
 * Declares the method that injects dependencies into a DownlineFragment.
 */
package app.ui2;

public interface DownlineInjector {
    void injectDownlineFragment(DownlineFragment fragment);
}
