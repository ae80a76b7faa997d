/*
 * Resolves color resource n against the team's context, applies it through applyColor, then
 * returns the team's binding.
 */
package app.binary;


import com.gartazo.ui.binary.YourTeam;

import app.binding.FragmentSpilloverBinding;
import androidx.core.content.ContextCompat;

public final class TeamRefresher {
    public static FragmentSpilloverBinding refresh(final YourTeam yourTeam, final int n) {
        yourTeam.applyColor(ContextCompat.getColor(yourTeam.requireContext(), n));
        return yourTeam.getBinding();
    }
}
