/*
 * Describes the navigation step from the receipt screen to the withdraw screen, carrying four
 * string amounts keyed "total", "today", "locked" and "unlocked" in a shared map. getArguments
 * copies that map into a Bundle and writes "0.00" for any of the four keys the map lacks, so the
 * target screen gets all four. equals, hashCode and toString all walk the same four keys in the
 * same order, alongside the fixed action id.
 */
package qc;


import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gartazo.R;

import java.util.HashMap;


public class ActionReceiptToWithdraw implements NavDirections {
    /**
     * Values are read back with a String cast, so anything other than a String stored under one of
     * the four keys throws ClassCastException in the getters and in getArguments.
     */
    public final HashMap arguments = new HashMap();

    public ActionReceiptToWithdraw() {
    }

    /**
     * The marker argument is ignored; ReceiptClickListener passes null here and gets the same
     * empty map as the no-argument constructor.
     */
    public ActionReceiptToWithdraw(kotlin.jvm.internal.DefaultConstructorMarker component) {
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call. For example, a map holding only total="12.50" yields
        // total="12.50" with today, locked and unlocked all "0.00".
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("total")) {
            bundle.putString("total", (String) this.arguments.get("total"));
        } else {
            bundle.putString("total", "0.00");
        }
        if (this.arguments.containsKey("today")) {
            bundle.putString("today", (String) this.arguments.get("today"));
        } else {
            bundle.putString("today", "0.00");
        }
        if (this.arguments.containsKey("locked")) {
            bundle.putString("locked", (String) this.arguments.get("locked"));
        } else {
            bundle.putString("locked", "0.00");
        }
        if (this.arguments.containsKey("unlocked")) {
            bundle.putString("unlocked", (String) this.arguments.get("unlocked"));
        } else {
            bundle.putString("unlocked", "0.00");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // NavController.navigate(NavDirections) uses this id to pick the transition and
        // getArguments for its payload.
        return R.id.action_receiptFragment_to_withdrawFragment;
    }

    public String getLocked() {
        return (String) this.arguments.get("locked");
    }

    public String getToday() {
        return (String) this.arguments.get("today");
    }

    public String getTotal() {
        return (String) this.arguments.get("total");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The exact class must match, and each key is compared first by presence and then by
        // value, so a missing key and a key mapped to null are not equal.
        if (object != null && ActionReceiptToWithdraw.class == object.getClass()) {
            ActionReceiptToWithdraw actionReceiptFragmentToWithdrawFragment = (ActionReceiptToWithdraw) object;
            if (this.arguments.containsKey("total") != actionReceiptFragmentToWithdrawFragment.arguments.containsKey("total")) {
                return false;
            }
            if (getTotal() != null ? !getTotal().equals(actionReceiptFragmentToWithdrawFragment.getTotal()) : actionReceiptFragmentToWithdrawFragment.getTotal() != null) {
                return false;
            }
            if (this.arguments.containsKey("today") != actionReceiptFragmentToWithdrawFragment.arguments.containsKey("today")) {
                return false;
            }
            if (getToday() != null ? !getToday().equals(actionReceiptFragmentToWithdrawFragment.getToday()) : actionReceiptFragmentToWithdrawFragment.getToday() != null) {
                return false;
            }
            if (this.arguments.containsKey("locked") != actionReceiptFragmentToWithdrawFragment.arguments.containsKey("locked")) {
                return false;
            }
            if (getLocked() != null ? !getLocked().equals(actionReceiptFragmentToWithdrawFragment.getLocked()) : actionReceiptFragmentToWithdrawFragment.getLocked() != null) {
                return false;
            }
            if (this.arguments.containsKey("unlocked") != actionReceiptFragmentToWithdrawFragment.arguments.containsKey("unlocked")) {
                return false;
            }
            if (getUnlocked() != null ? !getUnlocked().equals(actionReceiptFragmentToWithdrawFragment.getUnlocked()) : actionReceiptFragmentToWithdrawFragment.getUnlocked() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getUnlocked() {
        return (String) this.arguments.get("unlocked");
    }

    @Override
    public int hashCode() {
        int i = 0;
        // With all four values null this gives ((31*31)*31)*31 = 923521, and the return line makes
        // it 923521*31 + action id = 28629151 + action id; larger string hashes wrap around in int
        // arithmetic.
        int hashCode = (((((getTotal() != null ? getTotal().hashCode() : 0) + 31) * 31) + (getToday() != null ? getToday().hashCode() : 0)) * 31 + (getLocked() != null ? getLocked().hashCode() : 0)) * 31;
        return (hashCode + (getUnlocked() != null ? getUnlocked().hashCode() : i)) * 31 + R.id.action_receiptFragment_to_withdrawFragment;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionReceiptFragmentToWithdrawFragment(actionId=").append(R.id.action_receiptFragment_to_withdrawFragment).append("){total=");
        builder.append(getTotal());
        builder.append(", today=");
        builder.append(getToday());
        builder.append(", locked=");
        builder.append(getLocked());
        builder.append(", unlocked=");
        builder.append(getUnlocked());
        builder.append("}");
        return builder.toString();
    }
}
