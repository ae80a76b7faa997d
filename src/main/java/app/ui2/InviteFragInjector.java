/*
 * Member-injection hook that a Hilt component exposes for populating an InviteFrag.
 */
package app.ui2;

import com.gartazo.fragment.InviteFrag;

public interface InviteFragInjector {
    void injectInviteFrag(InviteFrag fragment);
}
