/*
 * Declares two methods, each taking a YourTeam instance.
 */
package app.binary;

import com.gartazo.ui.binary.YourTeam;

public interface YourTeamCallback {
    void onYourTeam(final YourTeam yourTeam);
    void injectYourTeam(final YourTeam yourTeam);
}
