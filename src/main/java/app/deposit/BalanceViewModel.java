/*
 * Reads the two amounts out of a navigation Bundle into the shared map once, and both getters then
 * read back from that map by key.
 */
package app.deposit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the deposit screen: the locked and unlocked balance, each "0.00" when
 * the caller passed none.
 */
public class BalanceViewModel implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static BalanceViewModel fromBundle(Bundle bundle) {
        BalanceViewModel args = new BalanceViewModel();
        bundle.setClassLoader(BalanceViewModel.class.getClassLoader());
        if (bundle.containsKey("locked")) {
            // If the key is present but its value is null, null is stored, so the getter returns
            // null instead of the default.
            args.arguments.put("locked", bundle.getString("locked"));
        } else {
            args.arguments.put("locked", "0.00");
        }
        if (bundle.containsKey("unlocked")) {
            args.arguments.put("unlocked", bundle.getString("unlocked"));
        } else {
            args.arguments.put("unlocked", "0.00");
        }
        return args;
    }

    public String getLockedAmount() {
        // The cast throws ClassCastException if anything other than a String was put under this
        // key.
        return (String) arguments.get("locked");
    }

    public String getUnlockedAmount() {
        return (String) arguments.get("unlocked");
    }
}
