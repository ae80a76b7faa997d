/*
 * Packages the three values the second matching screen needs into a NavDirections object that a
 * NavController can follow: a balance amount string, a one-based position string and a
 * MatchingGenerationModel. The constructor rejects nulls and stores each value in the arguments
 * map under its argument name. getArguments then copies that map into a Bundle, choosing the
 * parcelable or serializable slot for the model at run time. MatchingGenerationClickHandler builds
 * one of these per click, and MatchingSecondFragmentArgs.fromBundle reads the same three keys
 * back.
 */
package app.matching;


import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.gartazo.R;
import com.gartazo.models.MatchingGenerationModel;

import java.io.Serializable;
import java.util.HashMap;


/**
 * Navigation action from the matching screen to the second matching screen.
 */
public class ActionMatchingFragmentToFragmentSecond implements NavDirections {

    /**
     * Raw map keyed by argument name. getArguments, the getters, equals and hashCode all read from
     * it, so a value stored under any other key is left out of the Bundle and out of comparisons.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Values are checked and stored one at a time, so a null position or model throws after
     * earlier values were put; the constructor does not complete, so no partly filled object is
     * handed out.
     */
    public ActionMatchingFragmentToFragmentSecond(String balanceAmount, String position, MatchingGenerationModel model) {
        if (balanceAmount == null) {
            throw new IllegalArgumentException("Argument \"balanceAmount\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("balanceAmount", balanceAmount);
        if (position == null) {
            throw new IllegalArgumentException("Argument \"position\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("position", position);
        if (model == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("model", model);
    }

    @Override
    public int getActionId() {
        return R.id.action_matchingFragment_to_fragment_second;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("balanceAmount")) {
            result.putString("balanceAmount", (String) this.arguments.get("balanceAmount"));
        }
        if (this.arguments.containsKey("position")) {
            result.putString("position", (String) this.arguments.get("position"));
        }
        if (this.arguments.containsKey("model")) {
            MatchingGenerationModel matchingGenerationModel = (MatchingGenerationModel) this.arguments.get("model");
            // The model goes in as a Parcelable when its class implements Parcelable, or when the
            // stored value is null; otherwise it goes in as a Serializable. A class that is
            // neither makes getArguments throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MatchingGenerationModel.class) || matchingGenerationModel == null) {
                result.putParcelable("model", (Parcelable) Parcelable.class.cast(matchingGenerationModel));
            } else if (Serializable.class.isAssignableFrom(MatchingGenerationModel.class)) {
                result.putSerializable("model", (Serializable) Serializable.class.cast(matchingGenerationModel));
            } else {
                throw new UnsupportedOperationException(new StringBuilder().append(MatchingGenerationModel.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
        }
        return result;
    }

    public String getBalanceAmount() {
        return (String) this.arguments.get("balanceAmount");
    }

    public String getPosition() {
        return (String) this.arguments.get("position");
    }

    public MatchingGenerationModel getModel() {
        return (MatchingGenerationModel) this.arguments.get("model");
    }

    @Override
    public int hashCode() {
        int hashCode = getBalanceAmount() != null ? getBalanceAmount().hashCode() : 0;
        // Worked value with every argument null: 0 + 31 = 31, then ((31 * 31 + 0) * 31 + 0) * 31 =
        // 923521, plus the action id. equals compares the same three values, so equal objects hash
        // alike.
        hashCode += 31;
        return (((hashCode * 31 + (getPosition() != null ? getPosition().hashCode() : 0)) * 31
                + (getModel() != null ? getModel().hashCode() : 0)) * 31) + R.id.action_matchingFragment_to_fragment_second;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionMatchingFragmentToFragmentSecond.class != object.getClass()) {
            return false;
        }
        ActionMatchingFragmentToFragmentSecond that = (ActionMatchingFragmentToFragmentSecond) object;
        // Key presence is compared before the values, so that a missing key and a key mapped to
        // null are not treated as equal.
        if (this.arguments.containsKey("balanceAmount") != that.arguments.containsKey("balanceAmount")) {
            return false;
        }
        if (getBalanceAmount() == null ? that.getBalanceAmount() != null : !getBalanceAmount().equals(that.getBalanceAmount())) {
            return false;
        }
        if (this.arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() == null ? that.getPosition() != null : !getPosition().equals(that.getPosition())) {
            return false;
        }
        if (this.arguments.containsKey("model") != that.arguments.containsKey("model")) {
            return false;
        }
        return getModel() == null ? that.getModel() == null : getModel().equals(that.getModel());
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionMatchingFragmentToFragmentSecond(actionId=").append(
                R.id.action_matchingFragment_to_fragment_second).append("){balanceAmount=").append(getBalanceAmount())
                .append(", position=").append(getPosition()).append(", model=").append(getModel()).append("}").toString();
    }
}
