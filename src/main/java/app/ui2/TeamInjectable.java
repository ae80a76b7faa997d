/*
 * Hilt injection interface that fills a Team fragment's dependencies.
 */
package app.ui2;

import com.gartazo.fragment.Team;

public interface TeamInjectable {
    void injectTeam(Team fragment);
}
