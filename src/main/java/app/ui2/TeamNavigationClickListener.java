/*
 * Navigates from the Team screen to one of four destinations chosen by kind, using the fragment's
 * navigation controller.
 */
package app.ui2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.fragment.Team;

import java.util.Objects;

public final class TeamNavigationClickListener implements View.OnClickListener {
  public final int kind;
  public final Team team;
  public TeamNavigationClickListener(Team team, int n) {
    this.kind = n;
    this.team = team;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 reaches the code after the switch (action_team_to_personalTeam), 1 and 2 have their
    // own cases, and any other value goes to upline.
    switch (kind) {
      default: {
        Team team = this.team;
        int n = Team.DEFAULT_COUNT;
        Objects.requireNonNull(team);
        NavHostFragment.findNavController(team).navigate(R.id.upline, null, null);
        return;
      }
      case 1: {
        Team team = this.team;
        int n = Team.DEFAULT_COUNT;
        Objects.requireNonNull(team);
        NavHostFragment.findNavController(team).navigate(R.id.action_team_to_zenlarenQualifiedMember, null, null);
        return;
      }
      case 2: {
        Team team = this.team;
        int n = Team.DEFAULT_COUNT;
        // The DATA_USER preferences are cleared before moving to the invite screen; apply updates
        // memory at once and writes to disk later.
        team.requireContext().getSharedPreferences("DATA_USER", 0).edit().clear().apply();
        NavHostFragment.findNavController(team).navigate(R.id.action_team_to_invite, null, null);
        return;
      }
      case 0:
    }
    Team team = this.team;
    int n = Team.DEFAULT_COUNT;
    Objects.requireNonNull(team);
    NavHostFragment.findNavController(team).navigate(R.id.action_team_to_personalTeam, null, null);
  }
}
