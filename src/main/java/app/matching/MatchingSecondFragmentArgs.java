/*
 * Reads the second matching screen's three arguments (balanceAmount, position and model) from the
 * Bundle that ActionMatchingFragmentToFragmentSecond.getArguments writes under the same keys.
 * fromBundle validates them in that order and throws IllegalArgumentException at the first one
 * that is absent or null, so an instance it returns holds all three. The getters cast values out
 * of the arguments map, and getGeneration and getGenerationData return the same values as
 * getPosition and getModel. equals and hashCode cover the presence and value of all three.
 */
package app.matching;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.gartazo.models.MatchingGenerationModel;

import java.io.Serializable;
import java.util.HashMap;

import app.binary.BundleHelper;

/**
 * Navigation arguments of the second matching screen.
 */
public class MatchingSecondFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name; getters, equals, hashCode and toString all read from it.
     */
    public final HashMap arguments = new HashMap();

    public static MatchingSecondFragmentArgs fromBundle(Bundle bundle) {
        MatchingGenerationModel matchingGenerationModel;
        MatchingSecondFragmentArgs matchingSecondFragmentArgs = new MatchingSecondFragmentArgs();
        // balanceAmount goes through the BundleHelper check, while position and model use
        // Bundle.containsKey.
        if (BundleHelper.hasKey(MatchingSecondFragmentArgs.class, bundle, "balanceAmount")) {
            String string2 = bundle.getString("balanceAmount");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"balanceAmount\" is marked as non-null but was passed a null value.");
            }
            matchingSecondFragmentArgs.arguments.put("balanceAmount", string2);
        } else {
            throw new IllegalArgumentException("Required argument \"balanceAmount\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("position")) {
            String string3 = bundle.getString("position");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"position\" is marked as non-null but was passed a null value.");
            }
            matchingSecondFragmentArgs.arguments.put("position", string3);
        } else {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        // Presence is checked before the type test, so a missing model is reported as missing
        // rather than as an unsupported type.
        if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // Either interface lets the untyped Bundle.get return the stored object, which is then
        // cast. A value of another type stored under "model" fails the cast with
        // ClassCastException.
        if (Parcelable.class.isAssignableFrom(MatchingGenerationModel.class) || Serializable.class.isAssignableFrom(MatchingGenerationModel.class)) {
            matchingGenerationModel = (MatchingGenerationModel) bundle.get("model");
        } else {
            throw new UnsupportedOperationException(new StringBuilder().append(MatchingGenerationModel.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        // A key mapped to null passes the presence check but is rejected here.
        if (matchingGenerationModel == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        matchingSecondFragmentArgs.arguments.put("model", matchingGenerationModel);
        return matchingSecondFragmentArgs;
    }

    public String getBalanceAmount() {
        return (String) this.arguments.get("balanceAmount");
    }

    public String getPosition() {
        // Holds the one-based position text, such as "1" for the first list item, as built by
        // MatchingGenerationClickHandler.
        return (String) this.arguments.get("position");
    }

    public MatchingGenerationModel getModel() {
        return (MatchingGenerationModel) this.arguments.get("model");
    }

    public String getGeneration() {
        return getPosition();
    }

    public MatchingGenerationModel getGenerationData() {
        return getModel();
    }

    @Override
    public int hashCode() {
        // Worked value with all three null: ((0 + 31) * 31 + 0) * 31 + 0 = 29791. Unlike the
        // action class, no action id is added.
        return (((getBalanceAmount() != null ? getBalanceAmount().hashCode() : 0) + 31) * 31
                + (getPosition() != null ? getPosition().hashCode() : 0)) * 31
                + (getModel() != null ? getModel().hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MatchingSecondFragmentArgs.class != obj.getClass()) {
            return false;
        }
        MatchingSecondFragmentArgs matchingSecondFragmentArgs = (MatchingSecondFragmentArgs) obj;
        // Key presence is compared first, so an absent key and a null value are not treated as
        // equal.
        if (this.arguments.containsKey("balanceAmount") != matchingSecondFragmentArgs.arguments.containsKey("balanceAmount")) {
            return false;
        }
        if (getBalanceAmount() == null ? matchingSecondFragmentArgs.getBalanceAmount() != null : !getBalanceAmount().equals(matchingSecondFragmentArgs.getBalanceAmount())) {
            return false;
        }
        if (this.arguments.containsKey("position") != matchingSecondFragmentArgs.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() == null ? matchingSecondFragmentArgs.getPosition() != null : !getPosition().equals(matchingSecondFragmentArgs.getPosition())) {
            return false;
        }
        if (this.arguments.containsKey("model") != matchingSecondFragmentArgs.arguments.containsKey("model")) {
            return false;
        }
        return getModel() == null ? matchingSecondFragmentArgs.getModel() == null : getModel().equals(matchingSecondFragmentArgs.getModel());
    }

    @Override
    public String toString() {
        return new StringBuilder("MatchingSecondFragmentArgs{balanceAmount=").append(getBalanceAmount())
                .append(", position=").append(getPosition()).append(", model=").append(getModel()).append("}").toString();
    }
}
