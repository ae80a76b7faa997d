/*
 * Declares two methods, each receiving a MatchingLevel from whoever calls them.
 */
package app.team.callbacks;

import com.gartazo.ui.business.team.MatchingLevel;

public interface MatchingLevelCallback {
    void onLevelLoaded(MatchingLevel matchingLevels);
    void injectMatchingLevel(MatchingLevel matchingLevels);
}
