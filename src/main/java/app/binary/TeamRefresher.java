package app.binary;

import com.gartazo.ui.binary.YourTeam;

import app.binding.YourTeamBinding;
import app.colors.ColorCompat;

public final class TeamRefresher {
    /**
     * Resolves color resource n to a color value, applies it, and returns the binding.
     */
    public static YourTeamBinding refresh(final YourTeam yourTeam, final int n) {
        yourTeam.applyColor(ColorCompat.getColor(yourTeam.requireContext(), n));
        return yourTeam.getBinding();
    }
}
