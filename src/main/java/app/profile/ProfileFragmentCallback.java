/*
 * Declares two callbacks, each handed a BlackProfileFragment instance.
 */
package app.profile;

import com.gartazo.ui.profile.BlackProfileFragment;

public interface ProfileFragmentCallback {
    void onProfileFragmentReady(BlackProfileFragment fragment);
    void injectBlackProfileFragment(BlackProfileFragment fragment);
}
