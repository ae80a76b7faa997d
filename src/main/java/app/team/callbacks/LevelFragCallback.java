/*
 * Two callbacks, each handed a LevelFrag; implementers define their effect.
 */
package app.team.callbacks;

import com.gartazo.ui.business.team.LevelFrag;

public interface LevelFragCallback {

    void onTeamFragReady(LevelFrag frag);
    void injectLevelFragment(LevelFrag frag);
}
