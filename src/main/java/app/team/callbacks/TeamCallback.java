/*
 * Contract of two methods that each take a PersonalTeam instance.
 */
package app.team.callbacks;

import com.gartazo.ui.business.team.PersonalTeam;

public interface TeamCallback {
    void accept(PersonalTeam s);
    void injectPersonalTeam(PersonalTeam s);
}
