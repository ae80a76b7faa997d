/*
 * Parses four string amounts (total, today, locked and unlocked) from a navigation Bundle into a
 * map and exposes them through getters. The class also has value-based equals, hashCode and
 * toString. An absent key falls back to "0.00", and a key that is present but holds null is
 * rejected. As a result, an instance built by fromBundle holds four non-null strings.
 */
package app.withdraw;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class WithdrawFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static WithdrawFragmentArgs fromBundle(Bundle bundle) {
        WithdrawFragmentArgs withdrawFragmentArgs = new WithdrawFragmentArgs();
        // The first key is tested through BundleHelper.hasKey, while the other three use
        // Bundle.containsKey directly. The default value and the null rule below are the same for
        // all four keys.
        if (BundleHelper.hasKey(WithdrawFragmentArgs.class, bundle, "total")) {
            String string = bundle.getString("total");
            // Bundle.getString returns null both for a stored null and for a value of another type
            // under the key, so either case throws here.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.");
            }
            withdrawFragmentArgs.arguments.put("total", string);
        } else {
            // Stored as the text "0.00", not as a number, so callers get a string in both the
            // default and the supplied case.
            withdrawFragmentArgs.arguments.put("total", "0.00");
        }
        if (bundle.containsKey("today")) {
            String string2 = bundle.getString("today");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"today\" is marked as non-null but was passed a null value.");
            }
            withdrawFragmentArgs.arguments.put("today", string2);
        } else {
            withdrawFragmentArgs.arguments.put("today", "0.00");
        }
        if (bundle.containsKey("locked")) {
            String string3 = bundle.getString("locked");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"locked\" is marked as non-null but was passed a null value.");
            }
            withdrawFragmentArgs.arguments.put("locked", string3);
        } else {
            withdrawFragmentArgs.arguments.put("locked", "0.00");
        }
        if (bundle.containsKey("unlocked")) {
            String string4 = bundle.getString("unlocked");
            if (string4 == null) {
                throw new IllegalArgumentException("Argument \"unlocked\" is marked as non-null but was passed a null value.");
            }
            withdrawFragmentArgs.arguments.put("unlocked", string4);
        } else {
            withdrawFragmentArgs.arguments.put("unlocked", "0.00");
        }
        return withdrawFragmentArgs;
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

    public String getUnlocked() {
        return (String) this.arguments.get("unlocked");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WithdrawFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WithdrawFragmentArgs withdrawFragmentArgs = (WithdrawFragmentArgs) obj;
        // Each key is compared first by presence and then by value, in the order total, today,
        // locked, unlocked. The first mismatch returns false.
        if (this.arguments.containsKey("total") != withdrawFragmentArgs.arguments.containsKey("total")) {
            return false;
        }
        if (getTotal() == null ? withdrawFragmentArgs.getTotal() != null : !getTotal().equals(withdrawFragmentArgs.getTotal())) {
            return false;
        }
        if (this.arguments.containsKey("today") != withdrawFragmentArgs.arguments.containsKey("today")) {
            return false;
        }
        if (getToday() == null ? withdrawFragmentArgs.getToday() != null : !getToday().equals(withdrawFragmentArgs.getToday())) {
            return false;
        }
        if (this.arguments.containsKey("locked") != withdrawFragmentArgs.arguments.containsKey("locked")) {
            return false;
        }
        if (getLocked() == null ? withdrawFragmentArgs.getLocked() != null : !getLocked().equals(withdrawFragmentArgs.getLocked())) {
            return false;
        }
        if (this.arguments.containsKey("unlocked") != withdrawFragmentArgs.arguments.containsKey("unlocked")) {
            return false;
        }
        return getUnlocked() == null ? withdrawFragmentArgs.getUnlocked() == null : getUnlocked().equals(withdrawFragmentArgs.getUnlocked());
    }

    public int hashCode() {
        // Combines the four hashes as ((((h(total) + 31) * 31 + h(today)) * 31 + h(locked)) * 31)
        // + h(unlocked), counting null as 0; int arithmetic wraps on overflow. Example: four nulls
        // give 31 * 31 * 31 * 31 = 923521.
        return (((((((getTotal() != null ? getTotal().hashCode() : 0) + 31) * 31) + (getToday() != null ? getToday().hashCode() : 0)) * 31) + (getLocked() != null ? getLocked().hashCode() : 0)) * 31) + (getUnlocked() != null ? getUnlocked().hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("WithdrawFragmentArgs{total=").append(getTotal()).append(", today=").append(getToday()).append(", locked=").append(getLocked()).append(", unlocked=").append(getUnlocked()).append("}").toString();
    }
}
