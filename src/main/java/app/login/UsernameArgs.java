/*
 * Holds the first and last name passed as navigation arguments, read from a Bundle in fromBundle.
 * Both keys are required, and their values are kept in a map and compared, hashed and printed by
 * value.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class UsernameArgs implements NavArgs {
    /**
     * After fromBundle both keys are always present, though either value may be null when the
     * bundle stores null.
     */
    public final HashMap arguments = new HashMap();

    public static UsernameArgs fromBundle(Bundle bundle) {
        UsernameArgs __result = new UsernameArgs();
        // A missing key throws IllegalArgumentException before anything is read; a key mapped to
        // null is accepted.
        if (!BundleHelper.hasKey(UsernameArgs.class, bundle, "first_name")) {
            throw new IllegalArgumentException("Required argument \"first_name\" is missing and does not have an android:defaultValue");
        }
        String firstName = bundle.getString("first_name");
        __result.arguments.put("first_name", firstName);
        // first_name is checked first, so a bundle missing both keys reports first_name.
        if (!bundle.containsKey("last_name")) {
            throw new IllegalArgumentException("Required argument \"last_name\" is missing and does not have an android:defaultValue");
        }
        String lastName = bundle.getString("last_name");
        __result.arguments.put("last_name", lastName);
        return __result;
    }

    public String getFirstName() {
        return (String) arguments.get("first_name");
    }

    public String getLastName() {
        return (String) arguments.get("last_name");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || UsernameArgs.class != object.getClass()) {
            return false;
        }
        UsernameArgs that = (UsernameArgs) object;
        // Key presence is compared before the values, so a missing key and a key holding null are
        // not treated as equal.
        if (arguments.containsKey("first_name") != that.arguments.containsKey("first_name")) {
            return false;
        }
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
            return false;
        }
        if (arguments.containsKey("last_name") != that.arguments.containsKey("last_name")) {
            return false;
        }
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // Mirrors equals: for first "Ann" and last null the result is 31 * (31 + "Ann".hashCode())
        // + 0.
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UsernameArgs{");
        builder.append("firstName=");
        builder.append(getFirstName());
        builder.append(", ");
        builder.append("lastName=");
        builder.append(getLastName());
        builder.append("}");
        return builder.toString();
    }
}
