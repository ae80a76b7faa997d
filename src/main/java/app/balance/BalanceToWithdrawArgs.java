/*
 * Holds the navigation directions for the withdraw action, with up to four string amounts stored
 * in a map under total, today, locked and unlocked. getArguments turns them into a Bundle and
 * substitutes "0.00" for any key never put, while the getters return null for those keys. equals,
 * hashCode and toString use the raw stored values together with the fixed action id.
 */
package app.balance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gartazo.R;

import java.util.HashMap;

public class BalanceToWithdrawArgs implements NavDirections {

    /**
     * Only the keys total, today, locked and unlocked are read; a key put with a null value goes
     * into the bundle as null rather than "0.00".
     */
    public final HashMap values = new HashMap();

    public BalanceToWithdrawArgs() {
    }

    @Override
    public Bundle getArguments() {
        // Example: with only total="5.00" stored, the bundle holds total=5.00 and today, locked
        // and unlocked each "0.00".
        Bundle bundle = new Bundle();
        if (values.containsKey("total")) {
            bundle.putString("total", (String) values.get("total"));
        } else {
            bundle.putString("total", "0.00");
        }
        if (values.containsKey("today")) {
            bundle.putString("today", (String) values.get("today"));
        } else {
            bundle.putString("today", "0.00");
        }
        if (values.containsKey("locked")) {
            bundle.putString("locked", (String) values.get("locked"));
        } else {
            bundle.putString("locked", "0.00");
        }
        if (values.containsKey("unlocked")) {
            bundle.putString("unlocked", (String) values.get("unlocked"));
        } else {
            bundle.putString("unlocked", "0.00");
        }
        return bundle;
    }

    public String getLocked() {
        // Returns null for an unset key, so this can differ from the "0.00" that getArguments
        // supplies.
        return (String) values.get("locked");
    }

    public String getToday() {
        return (String) values.get("today");
    }

    public String getTotal() {
        return (String) values.get("total");
    }

    @Override
    public int getActionId() {
        return R.id.action_balanceFragment_to_withdrawFragment;
    }

    public String getUnlocked() {
        return (String) values.get("unlocked");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || BalanceToWithdrawArgs.class != object.getClass()) {
            return false;
        }
        BalanceToWithdrawArgs that = (BalanceToWithdrawArgs) object;
        // Key presence is compared before the value, so a key stored with null is not equal to
        // that key being absent.
        if (values.containsKey("total") != that.values.containsKey("total")) {
            return false;
        }
        if (getTotal() != null ? !getTotal().equals(that.getTotal()) : that.getTotal() != null) {
            return false;
        }
        if (values.containsKey("today") != that.values.containsKey("today")) {
            return false;
        }
        if (getToday() != null ? !getToday().equals(that.getToday()) : that.getToday() != null) {
            return false;
        }
        if (values.containsKey("locked") != that.values.containsKey("locked")) {
            return false;
        }
        if (getLocked() != null ? !getLocked().equals(that.getLocked()) : that.getLocked() != null) {
            return false;
        }
        if (values.containsKey("unlocked") != that.values.containsKey("unlocked")) {
            return false;
        }
        if (getUnlocked() != null ? !getUnlocked().equals(that.getUnlocked()) : that.getUnlocked() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int totalHash;
        int lockedHash;
        int unlockedHash;
        if (getTotal() != null) {
            totalHash = getTotal().hashCode();
        } else {
            totalHash = 0;
        }
        // Standard 31-multiplier hash seeded with 1; with all four unset it gives 961, then 29791,
        // then 923521, and finally 923521 × 31 + the action id, with int overflow wrapping.
        int withToday = ((totalHash + 31) * 31) + (getToday() != null ? getToday().hashCode() : 0);
        if (getLocked() != null) {
            lockedHash = getLocked().hashCode();
        } else {
            lockedHash = 0;
        }
        int withLocked = (withToday * 31) + lockedHash;
        if (getUnlocked() != null) {
            unlockedHash = getUnlocked().hashCode();
        } else {
            unlockedHash = 0;
        }
        int withUnlocked = (withLocked * 31) + unlockedHash;
        // Key presence is not hashed, which stays consistent because equal objects always hold
        // equal values.
        return (withUnlocked * 31) + R.id.action_balanceFragment_to_withdrawFragment;
    }

    @Override
    public String toString() {
        // Unset values print as "null" here, not the "0.00" the bundle would contain.
        return "ActionBalanceFragmentToWithdrawFragment(actionId=" + R.id.action_balanceFragment_to_withdrawFragment + "){" + "total=" + getTotal() + ", today=" + getToday() + ", locked=" + getLocked() + ", unlocked=" + getUnlocked() + "}";
    }

    /**
     * Behaves like the no-argument constructor and leaves the map empty.
     */
    public BalanceToWithdrawArgs(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
    }
}
