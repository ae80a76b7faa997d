/*
 * Carries the imageUrl navigation argument, which is parsed from a Bundle and then compared,
 * hashed and printed through one map entry.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class UsernameFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    
public static UsernameFragmentArgs fromBundle(Bundle bundle) {
        UsernameFragmentArgs usernameFragmentArgs = new UsernameFragmentArgs();
        // The key must be present, but unlike the email arguments a null value is accepted, so
        // getImageUrl can return null.
        if (!BundleHelper.hasKey(UsernameFragmentArgs.class, bundle, "imageUrl")) {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }
        usernameFragmentArgs.arguments.put("imageUrl", bundle.getString("imageUrl"));
        return usernameFragmentArgs;
    }

    
public String getImageUrl() {
        return (String) arguments.get("imageUrl");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && UsernameFragmentArgs.class == obj.getClass()) {
            UsernameFragmentArgs usernameFragmentArgs = (UsernameFragmentArgs) obj;
            // Equal when both agree on having the key and hold the same URL, two nulls included.
            return arguments.containsKey("imageUrl") == usernameFragmentArgs.arguments.containsKey("imageUrl") && (getImageUrl() != null ? getImageUrl().equals(usernameFragmentArgs.getImageUrl()) : usernameFragmentArgs.getImageUrl() == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 31, matching equals, which treats two nulls as equal.
        return 31 + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null URL prints as imageUrl=null.
        return new StringBuilder("UsernameFragmentArgs{imageUrl=").append(getImageUrl()).append("}").toString();
    }
}
