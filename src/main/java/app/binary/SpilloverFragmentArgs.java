/*
 * Reads the spillover screen's navigation arguments from a Bundle into a string map and exposes
 * them through typed getters. Four string arguments are required and must be non-null:
 * spillover_team, carryover, volume and name. A missing or null one throws
 * IllegalArgumentException. Alias getters expose the same four values under other names, and
 * equality, hashing and toString are defined on those values.
 */
package app.binary;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SpilloverFragmentArgs implements NavArgs {
    /**
     * Holds the parsed strings under their bundle key names; each getter casts back from this raw
     * map.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Keys are checked in a fixed order and the first failure aborts, so a bundle missing both
     * volume and name reports only volume.
     */
    public static SpilloverFragmentArgs fromBundle(Bundle bundle) {
        SpilloverFragmentArgs spilloverFragmentArgs = new SpilloverFragmentArgs();
        // The first key's presence is checked through BundleHelper.hasKey, while the later keys
        // use Bundle.containsKey.
        if (!BundleHelper.hasKey(SpilloverFragmentArgs.class, bundle, "spillover_team")) {
            throw new IllegalArgumentException("Required argument \"spillover_team\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("spillover_team");
        // A key that is present but holds null still fails, with the null message thrown at the
        // end of the matching nesting level.
        if (string != null) {
            spilloverFragmentArgs.arguments.put("spillover_team", string);
            if (!bundle.containsKey("carryover")) {
                throw new IllegalArgumentException("Required argument \"carryover\" is missing and does not have an android:defaultValue");
            }
            String string2 = bundle.getString("carryover");
            if (string2 != null) {
                spilloverFragmentArgs.arguments.put("carryover", string2);
                if (!bundle.containsKey("volume")) {
                    throw new IllegalArgumentException("Required argument \"volume\" is missing and does not have an android:defaultValue");
                }
                String string3 = bundle.getString("volume");
                if (string3 != null) {
                    spilloverFragmentArgs.arguments.put("volume", string3);
                    if (!bundle.containsKey("name")) {
                        throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
                    }
                    String string4 = bundle.getString("name");
                    if (string4 != null) {
                        spilloverFragmentArgs.arguments.put("name", string4);
                        return spilloverFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"volume\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"carryover\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"spillover_team\" is marked as non-null but was passed a null value.");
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

    /**
     * These four aliases return existing values under other names: team name is name, balance
     * amount is volume, carry over is carryover, and members count is spillover_team.
     */
    public String getTeamName() {
        return getName();
    }

    public String getBalanceAmount() {
        return getVolume();
    }

    public String getCarryOver() {
        return getCarryover();
    }

    public String getMembersCount() {
        return getSpilloverTeam();
    }

    /**
     * Two instances are equal when each key is present in both or in neither and the values match,
     * with null counting as equal to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SpilloverFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SpilloverFragmentArgs spilloverFragmentArgs = (SpilloverFragmentArgs) obj;
        if (this.arguments.containsKey("spillover_team") != spilloverFragmentArgs.arguments.containsKey("spillover_team")) {
            return false;
        }
        if (getSpilloverTeam() != null) {
            if (!getSpilloverTeam().equals(spilloverFragmentArgs.getSpilloverTeam())) {
                return false;
            }
        } else if (spilloverFragmentArgs.getSpilloverTeam() != null) {
            return false;
        }
        if (this.arguments.containsKey("carryover") != spilloverFragmentArgs.arguments.containsKey("carryover")) {
            return false;
        }
        if (getCarryover() != null) {
            if (!getCarryover().equals(spilloverFragmentArgs.getCarryover())) {
                return false;
            }
        } else if (spilloverFragmentArgs.getCarryover() != null) {
            return false;
        }
        if (this.arguments.containsKey("volume") != spilloverFragmentArgs.arguments.containsKey("volume")) {
            return false;
        }
        if (getVolume() != null) {
            if (!getVolume().equals(spilloverFragmentArgs.getVolume())) {
                return false;
            }
        } else if (spilloverFragmentArgs.getVolume() != null) {
            return false;
        }
        if (this.arguments.containsKey("name") != spilloverFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(spilloverFragmentArgs.getName())) {
                return false;
            }
        } else if (spilloverFragmentArgs.getName() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the four values in key order with multiplier 31, using 0 for null. With all
        // four null the result is ((((0+31)*31+0)*31+0)*31+0) = 923521.
        return (((((((getSpilloverTeam() != null ? getSpilloverTeam().hashCode() : 0) + 31) * 31) + (getCarryover() != null ? getCarryover().hashCode() : 0)) * 31) + (getVolume() != null ? getVolume().hashCode() : 0)) * 31) + (getName() != null ? getName().hashCode() : 0);
    }

    public String toString() {
        return "SpilloverFragmentArgs{spilloverTeam=" + getSpilloverTeam() + ", carryover=" + getCarryover() + ", volume=" + getVolume() + ", name=" + getName() + "}";
    }
}
