/*
 * Wraps the one required email navigation argument, turning a Bundle into a typed object whose
 * getEmail, equals, hashCode and toString all read the same map entry.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class SetPasswordEmailArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    
/**
 * Fails with IllegalArgumentException on a missing email key and again on a null value, so a
 * successfully parsed instance never returns null from getEmail.
 */
public static SetPasswordEmailArgs fromBundle(Bundle bundle) {
        SetPasswordEmailArgs setPasswordEmailArgs = new SetPasswordEmailArgs();
        if (!BundleHelper.hasKey(SetPasswordEmailArgs.class, bundle, "email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("email");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        setPasswordEmailArgs.arguments.put("email", string);
        return setPasswordEmailArgs;
    }

    
public String getEmail() {
        return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SetPasswordEmailArgs.class == obj.getClass()) {
            SetPasswordEmailArgs setPasswordEmailArgs = (SetPasswordEmailArgs) obj;
            return arguments.containsKey("email") == setPasswordEmailArgs.arguments.containsKey("email") && (getEmail() != null ? getEmail().equals(setPasswordEmailArgs.getEmail()) : setPasswordEmailArgs.getEmail() == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: for any email e the result is 31 plus e.hashCode(), and an
        // absent email gives 31.
        return 31 + (getEmail() != null ? getEmail().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Renders as SetPasswordEmailArgs{email=...} with the stored value.
        return new StringBuilder("SetPasswordEmailArgs{email=").append(getEmail()).append("}").toString();
    }
}
