/*
 * Holds four team strings and an action code, and on click navigates from the `Binary` fragment's
 * controller. Code 0 uses `ActionBinaryToMyTeam`; any other code uses `ActionBinaryToYouTeam`;
 * both receive the same four strings.
 */
package app.binary;

import android.view.View;

import com.gartazo.ui.binary.Binary;

public final class TeamActionClickListener implements View.OnClickListener {
  
  public final Binary binary;
  public final int action;
  public final String carryover;
  public final String name;
  public final String spilloverTeam;
  public final String volume;
  
  public TeamActionClickListener(Binary binary, String spilloverTeam, String carryover, String volume, String name, int action) {
    this.action = action;
    this.binary = binary;
    this.spilloverTeam = spilloverTeam;
    this.carryover = carryover;
    this.volume = volume;
    this.name = name;
  }
  
  public final void onClick(View view) {
    // The default branch is listed first and returns right away. Case 0 only breaks out, so it
    // falls through to the navigate call after the switch.
    switch (action) {
      default:
        // A null string here makes the `ActionBinaryToYouTeam` constructor throw
        // `IllegalArgumentException`.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.binary).navigate(new ActionBinaryToYouTeam(this.spilloverTeam, this.carryover, this.volume, this.name));
        return;
      case 0:
        break;
    }
    androidx.navigation.fragment.NavHostFragment.findNavController(this.binary).navigate(new ActionBinaryToMyTeam(this.spilloverTeam, this.carryover, this.volume, this.name));
  }
}
