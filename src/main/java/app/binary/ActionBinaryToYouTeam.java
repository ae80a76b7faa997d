/*
 * Describes one navigation action that carries four string arguments to the destination bound to
 * the action id `action_binary_to_youTeam`. The constructor rejects nulls and stores each argument
 * in a map under its Bundle key. `getArguments` copies the map into the Bundle that the navigation
 * library hands to the destination. The typed getters, `equals`, `hashCode` and `toString` all
 * read the same map. `TeamActionClickListener` builds one of these for any action code other than
 * 0.
 */
package app.binary;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.gartazo.R;

import java.util.HashMap;

public class ActionBinaryToYouTeam
  implements androidx.navigation.NavDirections {
  /**
   * Raw map keyed by argument name. The keys must match the ones written in `getArguments`,
   * because the destination reads its Bundle by those names.
   */
  public final HashMap arguments = new HashMap();
  
  public
  ActionBinaryToYouTeam(@NonNull
  String spillover_team, @NonNull
  String carryover, @NonNull
  String volume, @NonNull
  String name) {
    // `@NonNull` is not enforced at run time, so each argument is checked by hand. For example, a
    // null `volume` throws `IllegalArgumentException` naming "volume", and the object is never
    // built.
    if (spillover_team == null) {
      throw new IllegalArgumentException(
        "Argument \"spillover_team\" is marked as non-null but was passed a null value."
      );
    }
    this.arguments.put("spillover_team", spillover_team);
    if (carryover == null) {
      throw new IllegalArgumentException(
        "Argument \"carryover\" is marked as non-null but was passed a null value."
      );
    }
    this.arguments.put("carryover", carryover);
    if (volume == null) {
      throw new IllegalArgumentException(
        "Argument \"volume\" is marked as non-null but was passed a null value."
      );
    }
    this.arguments.put("volume", volume);
    if (name == null) {
      throw new IllegalArgumentException(
        "Argument \"name\" is marked as non-null but was passed a null value."
      );
    }
    this.arguments.put("name", name);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    // The constructor puts all four keys, so every `containsKey` guard passes for instances made
    // here, and the Bundle always holds four strings.
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("spillover_team")) {
      String spillover_team = (String) this.arguments.get("spillover_team");
      __result.putString("spillover_team", spillover_team);
    }
    if (this.arguments.containsKey("carryover")) {
      String carryover = (String) this.arguments.get("carryover");
      __result.putString("carryover", carryover);
    }
    if (this.arguments.containsKey("volume")) {
      String volume = (String) this.arguments.get("volume");
      __result.putString("volume", volume);
    }
    if (this.arguments.containsKey("name")) {
      String name = (String) this.arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }

  public String getCarryover() {
    return (String) this.arguments.get("carryover");
  }

  public String getName() {
    return (String) this.arguments.get("name");
  }

  public String getSpilloverTeam() {
    return (String) this.arguments.get("spillover_team");
  }

  public String getVolume() {
    return (String) this.arguments.get("volume");
  }

  @Override
  public int getActionId() {
    // Ties these arguments to one action in the navigation graph. The id is also folded into
    // `hashCode`.
    return R.id.action_binary_to_youTeam;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object){
      return true;
    }
    // Compares exact classes rather than using `instanceof`, so a subclass instance never equals
    // this one.
    if (object == null || ActionBinaryToYouTeam.class != object.getClass()){
      return false;
    }
    ActionBinaryToYouTeam that = (ActionBinaryToYouTeam) object;
    // Presence is checked before value because `get` returns null both for a missing key and for a
    // stored null. Without this check, those two states would compare equal.
    if (this.arguments.containsKey("spillover_team") != that.arguments.containsKey("spillover_team")) {
      return false;
    }
    if (getSpilloverTeam() != null ? !getSpilloverTeam().equals(that.getSpilloverTeam()) : that.getSpilloverTeam() != null) {
      return false;
    }
    if (this.arguments.containsKey("carryover") != that.arguments.containsKey("carryover")) {
      return false;
    }
    if (getCarryover() != null ? !getCarryover().equals(that.getCarryover()) : that.getCarryover() != null) return false;
    if (this.arguments.containsKey("volume") != that.arguments.containsKey("volume")) {
      return false;
    }
    if (getVolume() != null ? !getVolume().equals(that.getVolume()) : that.getVolume() != null) return false;
    if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier accumulation in a fixed order, with a null field contributing 0. Two
    // instances that differ only by swapped `carryover` and `volume` values generally hash
    // differently.
    result = 31 * result + (getSpilloverTeam() != null ? getSpilloverTeam().hashCode() : 0);
    result = 31 * result + (getCarryover() != null ? getCarryover().hashCode() : 0);
    result = 31 * result + (getVolume() != null ? getVolume().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    // Added last so the action id takes part in the hash, even though `equals` does not compare
    // it.
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ActionBinaryToYouTeam(actionId=" + getActionId() + "){"
      + "spilloverTeam=" + getSpilloverTeam()
      + ", carryover=" + getCarryover()
      + ", volume=" + getVolume()
      + ", name=" + getName()
      + "}";
  }
}
