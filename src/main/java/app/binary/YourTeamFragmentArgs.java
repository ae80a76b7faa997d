/*
 * Holds four required string navigation arguments, spillover_team, carryover, volume and name, in
 * a map that fromBundle fills from a Bundle. fromBundle reads the keys in that order and throws
 * IllegalArgumentException at the first one that is absent or holds null, so a returned instance
 * always has all four. The getters cast the map entries back to String. equals, hashCode and
 * toString use all four entries in that same order.
 */
package app.binary;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YourTeamFragmentArgs implements NavArgs
{
    /**
     * Maps argument name to value. It is public and mutable, so the getters' String casts hold
     * only while every value put here is a String.
     */
    public final HashMap arguments;

    public YourTeamFragmentArgs() {
        this.arguments = new HashMap<String, Object>();
    }

    /**
     * Stops at the first failing key. For example, a bundle with spillover_team and carryover but
     * no volume fails with the volume message and never checks name.
     */
    public static YourTeamFragmentArgs fromBundle(final Bundle bundle) {
        final YourTeamFragmentArgs yourTeamFragmentArgs = new YourTeamFragmentArgs();
        // Only this first check uses BundleHelper.hasKey, which also sets the bundle's class
        // loader. The later checks call containsKey directly on the same bundle.
        if (BundleHelper.hasKey(YourTeamFragmentArgs.class, bundle, "spillover_team")) {
            final String string = bundle.getString("spillover_team");
            // A key that is present but holds null is rejected with its own message, which tells
            // it apart from a missing key.
            if (string != null) {
                yourTeamFragmentArgs.arguments.put("spillover_team", string);
            }
            else {
                throw new IllegalArgumentException("Argument \"spillover_team\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"spillover_team\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("carryover")) {
            final String string2 = bundle.getString("carryover");
            if (string2 != null) {
                yourTeamFragmentArgs.arguments.put("carryover", string2);
            }
            else {
                throw new IllegalArgumentException("Argument \"carryover\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"carryover\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("volume")) {
            final String string3 = bundle.getString("volume");
            if (string3 != null) {
                yourTeamFragmentArgs.arguments.put("volume", string3);
            }
            else {
                throw new IllegalArgumentException("Argument \"volume\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"volume\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("name")) {
            final String string4 = bundle.getString("name");
            if (string4 != null) {
                yourTeamFragmentArgs.arguments.put("name", string4);
                // Returns only after all four keys have passed, so a partly filled instance never
                // escapes.
                return yourTeamFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Each getter returns null when its key was never put, as with an instance made by the
     * no-argument constructor.
     */
    public String getCarryover() {
        return (String)this.arguments.get("carryover");
    }

    public String getName() {
        return (String)this.arguments.get("name");
    }

    public String getSpilloverTeam() {
        return (String)this.arguments.get("spillover_team");
    }

    public String getVolume() {
        return (String)this.arguments.get("volume");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (YourTeamFragmentArgs.class != o.getClass()) {
                return false;
            }
            final YourTeamFragmentArgs yourTeamFragmentArgs = (YourTeamFragmentArgs)o;
            // Each argument is compared in two steps: first whether the key is present, then
            // whether the values are equal, with null handled. So a key mapped to null differs
            // from an absent key, although both getters return null.
            if (this.arguments.containsKey("spillover_team") != yourTeamFragmentArgs.arguments.containsKey("spillover_team")) {
                return false;
            }
            if (this.getSpilloverTeam() != null) {
                if (!this.getSpilloverTeam().equals(yourTeamFragmentArgs.getSpilloverTeam())) {
                    return false;
                }
            }
            else if (yourTeamFragmentArgs.getSpilloverTeam() != null) {
                return false;
            }
            if (this.arguments.containsKey("carryover") != yourTeamFragmentArgs.arguments.containsKey("carryover")) {
                return false;
            }
            if (this.getCarryover() != null) {
                if (!this.getCarryover().equals(yourTeamFragmentArgs.getCarryover())) {
                    return false;
                }
            }
            else if (yourTeamFragmentArgs.getCarryover() != null) {
                return false;
            }
            if (this.arguments.containsKey("volume") != yourTeamFragmentArgs.arguments.containsKey("volume")) {
                return false;
            }
            if (this.getVolume() != null) {
                if (!this.getVolume().equals(yourTeamFragmentArgs.getVolume())) {
                    return false;
                }
            }
            else if (yourTeamFragmentArgs.getVolume() != null) {
                return false;
            }
            if (this.arguments.containsKey("name") != yourTeamFragmentArgs.arguments.containsKey("name")) {
                return false;
            }
            if (this.getName() != null) {
                if (!this.getName().equals(yourTeamFragmentArgs.getName())) {
                    return false;
                }
            }
            else if (yourTeamFragmentArgs.getName() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int n;
        if (this.getSpilloverTeam() != null) {
            n = this.getSpilloverTeam().hashCode();
        }
        else {
            n = 0;
        }
        int n2;
        if (this.getCarryover() != null) {
            n2 = this.getCarryover().hashCode();
        }
        else {
            n2 = 0;
        }
        int n3;
        if (this.getVolume() != null) {
            n3 = this.getVolume().hashCode();
        }
        else {
            n3 = 0;
        }
        int n4 = 0;
        if (this.getName() != null) {
            n4 = this.getName().hashCode();
        }
        // Folds the four hashes with multiplier 31 in the order spillover_team, carryover, volume,
        // name, counting null as 0. With all four null, the result is 31^4 = 923521.
        return (((31 + n) * 31 + n2) * 31 + n3) * 31 + n4;
    }

    @Override
    public String toString() {
        // The printed label is "YourTeamArgs", not the class name, so the output reads
        // YourTeamArgs{spilloverTeam=..., carryover=..., volume=..., name=...}.
        final StringBuilder a = new StringBuilder("YourTeamArgs{");
        a.append("spilloverTeam=");
        a.append(this.getSpilloverTeam());
        a.append(", ");
        a.append("carryover=");
        a.append(this.getCarryover());
        a.append(", ");
        a.append("volume=");
        a.append(this.getVolume());
        a.append(", ");
        a.append("name=");
        a.append(this.getName());
        a.append("}");
        return a.toString();
    }
}
