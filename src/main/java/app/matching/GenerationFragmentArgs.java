/*
 * Rebuilds the generation screen's two string arguments, balanceAmount and recentAmount, from a
 * navigation Bundle and exposes them through getters, equals, hashCode and toString. fromBundle
 * fills the arguments map in that order and throws IllegalArgumentException as soon as an argument
 * is absent or null. As a result, an instance it returns holds both values.
 */
package app.matching;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.binary.BundleHelper;

/**
 * Navigation arguments of the generation screen.
 */
public class GenerationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static GenerationFragmentArgs fromBundle(Bundle bundle) {
        GenerationFragmentArgs generationFragmentArgs = new GenerationFragmentArgs();
        // balanceAmount is checked first, so a Bundle lacking both keys reports balanceAmount.
        // This key goes through the BundleHelper check, while recentAmount below uses
        // Bundle.containsKey directly.
        if (BundleHelper.hasKey(GenerationFragmentArgs.class, bundle, "balanceAmount")) {
            String string = bundle.getString("balanceAmount");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"balanceAmount\" is marked as non-null but was passed a null value.");
            }
            generationFragmentArgs.arguments.put("balanceAmount", string);
        } else {
            throw new IllegalArgumentException("Required argument \"balanceAmount\" is missing and does not have an android:defaultValue");
        }
        // On success the method returns from inside this branch. Falling out of the branch means
        // the key is absent, and the required-argument exception is thrown instead.
        if (bundle.containsKey("recentAmount")) {
            String string2 = bundle.getString("recentAmount");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"recentAmount\" is marked as non-null but was passed a null value.");
            }
            generationFragmentArgs.arguments.put("recentAmount", string2);
            return generationFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"recentAmount\" is missing and does not have an android:defaultValue");
    }

    public String getBalanceAmount() {
        return (String) this.arguments.get("balanceAmount");
    }

    public String getRecentAmount() {
        return (String) this.arguments.get("recentAmount");
    }

    @Override
    public int hashCode() {
        // Worked value with both values null: (0 + 31) * 31 + 0 = 961.
        return ((getBalanceAmount() != null ? getBalanceAmount().hashCode() : 0) + 31) * 31
                + (getRecentAmount() != null ? getRecentAmount().hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GenerationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        GenerationFragmentArgs generationFragmentArgs = (GenerationFragmentArgs) obj;
        // Presence is compared before the value, so an absent key differs from a key holding null.
        if (this.arguments.containsKey("balanceAmount") != generationFragmentArgs.arguments.containsKey("balanceAmount")) {
            return false;
        }
        if (getBalanceAmount() == null ? generationFragmentArgs.getBalanceAmount() != null : !getBalanceAmount().equals(generationFragmentArgs.getBalanceAmount())) {
            return false;
        }
        if (this.arguments.containsKey("recentAmount") != generationFragmentArgs.arguments.containsKey("recentAmount")) {
            return false;
        }
        return getRecentAmount() == null ? generationFragmentArgs.getRecentAmount() == null : getRecentAmount().equals(generationFragmentArgs.getRecentAmount());
    }

    @Override
    public String toString() {
        return new StringBuilder("GenerationFragmentArgs{balanceAmount=").append(getBalanceAmount())
                .append(", recentAmount=").append(getRecentAmount()).append("}").toString();
    }
}
