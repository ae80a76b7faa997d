/*
 * Navigation arguments for UserSpecificBonuses: two required strings, direct_balance and
 * member_id, held in a map. fromBundle validates the two values and copies them out of a Bundle.
 * The getters read the map, and equals, hashCode and toString are built from the two values. The
 * public no-argument constructor leaves the map empty, so the getters then return null.
 */
package app.direct;

import app.binary.BundleHelper;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserSpecificBonusesArgs implements NavArgs {
    /**
     * Keyed by the argument names used in fromBundle; the getters cast its values to String.
     */
    public final HashMap arguments;

    public UserSpecificBonusesArgs() {
        arguments = new HashMap();
    }

    
    public static UserSpecificBonusesArgs fromBundle(Bundle bundle) {
        UserSpecificBonusesArgs UserSpecificBonusesArgs = new UserSpecificBonusesArgs();
        // direct_balance is checked before member_id, so a bundle missing both reports
        // direct_balance. Each key must be present and non-null, or fromBundle throws
        // IllegalArgumentException.
        if (BundleHelper.containsKey(UserSpecificBonusesArgs.class, bundle, "direct_balance")) {
            String str = bundle.getString("direct_balance");
            if (str != null) {
                UserSpecificBonusesArgs.arguments.put("direct_balance", str);
                if (bundle.containsKey("member_id")) {
                    String str2 = bundle.getString("member_id");
                    if (str2 != null) {
                        UserSpecificBonusesArgs.arguments.put("member_id", str2);
                        return UserSpecificBonusesArgs;
                    }
                    throw new IllegalArgumentException("Argument \"member_id\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"member_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"direct_balance\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"direct_balance\" is missing and does not have an android:defaultValue");
    }

    
    public String getDirectBalance() {
        return (String) arguments.get("direct_balance");
    }

    
    public String getMemberId() {
        return (String) arguments.get("member_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || UserSpecificBonusesArgs.class != object.getClass()) {
            return false;
        }
        UserSpecificBonusesArgs UserSpecificBonusesArgs = (UserSpecificBonusesArgs) object;
        // Two objects are equal only when they hold the same keys and both values match, with two
        // nulls counting as equal.
        if (arguments.containsKey("direct_balance") != UserSpecificBonusesArgs.arguments.containsKey("direct_balance")) {
            return false;
        }
        if (getDirectBalance() != null) {
            if (!getDirectBalance().equals(UserSpecificBonusesArgs.getDirectBalance())) {
                return false;
            }
        } else if (UserSpecificBonusesArgs.getDirectBalance() != null) {
            return false;
        }
        if (arguments.containsKey("member_id") != UserSpecificBonusesArgs.arguments.containsKey("member_id")) {
            return false;
        }
        if (getMemberId() != null) {
            if (!getMemberId().equals(UserSpecificBonusesArgs.getMemberId())) {
                return false;
            }
        } else if (UserSpecificBonusesArgs.getMemberId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // The result is (h(directBalance) + 31) * 31 + h(memberId), with 0 for null: two nulls
        // give (0 + 31) * 31 + 0 = 961.
        int directBalance = ((getDirectBalance() != null ? getDirectBalance().hashCode() : 0) +  + 31) *  + 31;
        if (getMemberId() != null) {
            hashCode = getMemberId().hashCode();
        }
        return directBalance +  + hashCode;
    }

    @Override
    public String toString() {
        // Example: balance "10" and member "7" print UserSpecificBonusesArgs{directBalance=10,
        // memberId=7}.
        return "UserSpecificBonusesArgs{directBalance=" + getDirectBalance() + ", memberId=" + getMemberId() + "}";
    }
}
