/*
 * Injection methods for FriendsFragment; HiltFriendsFragmentBase calls injectFriendsFragment on
 * its component.
 */
package app.transfer;

import com.gartazo.ui.transfer.FriendsFragment;

public interface FriendsFragmentEntryPoint {
    void inject(FriendsFragment fragment);
    void injectFriendsFragment(FriendsFragment fragment);
}
