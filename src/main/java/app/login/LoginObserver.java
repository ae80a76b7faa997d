/*
 * Attaches a LoginResponseObserver for the given fragment and type to the LiveData, tied to the
 * owner's lifecycle so delivery stops when the owner is destroyed.
 */
package app.login;

import androidx.lifecycle.LiveData;

import com.gartazo.ui.login_signup.LoginFragment;

public final class LoginObserver {
    public static void observe(final LoginFragment fragment, final int type, final LiveData accessTokenLiveData, final androidx.lifecycle.LifecycleOwner owner) {
        accessTokenLiveData.observe(owner, new LoginResponseObserver(fragment, type));
    }
}
