/*
 * Two callbacks, each handed a LevelFrag2; implementers define their effect.
 */
package app.team.callbacks;

import com.gartazo.ui.business.team.LevelFrag2;

public interface LevelFrag2Callback {

    void onLevelFrag2Ready(LevelFrag2 frag);
    void injectLevelFrag2(LevelFrag2 frag);
}
