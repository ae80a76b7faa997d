/*
 * Injection methods that BaseHiltFragment.inject reaches by casting the generated component.
 */
package invite;

import com.gartazo.ui.invite.InviteNewFragment;

public interface InviteCallback {

    void inject(InviteNewFragment fragment);
    void injectInviteNewFragment(InviteNewFragment fragment);
}
