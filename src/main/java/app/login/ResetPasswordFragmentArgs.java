/*
 * Navigation arguments for a reset-password destination, carrying a single boolean isForgot in a
 * map keyed by name. fromBundle always stores the key, defaulting to false when the bundle lacks
 * it, so isForgot can unbox the value. equals, hashCode and toString all derive from that flag.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class ResetPasswordFragmentArgs implements NavArgs {
    /**
     * Values are stored boxed; isForgot casts and unboxes, so the key has to be present before it
     * is read.
     */
    public final HashMap arguments = new HashMap<>();

    public static ResetPasswordFragmentArgs fromBundle(Bundle bundle) {
        ResetPasswordFragmentArgs resetPasswordFragmentArgs = new ResetPasswordFragmentArgs();
        // The presence check goes through BundleHelper; a missing key yields false rather than an
        // exception.
        if (BundleHelper.hasKey(ResetPasswordFragmentArgs.class, bundle, "isForgot")) {
            resetPasswordFragmentArgs.arguments.put("isForgot", Boolean.valueOf(bundle.getBoolean("isForgot")));
        } else {
            resetPasswordFragmentArgs.arguments.put("isForgot", Boolean.FALSE);
        }
        return resetPasswordFragmentArgs;
    }

    public boolean isForgot() {
        return (Boolean) this.arguments.get("isForgot");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ResetPasswordFragmentArgs.class == obj.getClass()) {
            ResetPasswordFragmentArgs resetPasswordFragmentArgs = (ResetPasswordFragmentArgs) obj;
            // Compares whether each map holds the key as well as the flag values themselves.
            return this.arguments.containsKey("isForgot") == resetPasswordFragmentArgs.arguments.containsKey("isForgot") && isForgot() == resetPasswordFragmentArgs.isForgot();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // True gives 32 and false gives 31.
        return 31 + (isForgot() ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ResetPasswordFragmentArgs{isForgot=").append(isForgot()).append("}").toString();
    }
}
