/*
 * Holds the avatar screen's navigation arguments: a single required imageUrl string, read from a
 * Bundle by fromBundle and kept in a map that the getter, equals, hashCode and toString all read.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class AvatarFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException when BundleHelper.hasKey reports no imageUrl key; when the
     * key is present, its string is stored as is, even if it is null.
     */
    public static AvatarFragmentArgs fromBundle(Bundle bundle) {
        AvatarFragmentArgs avatarFragmentArgs = new AvatarFragmentArgs();
        if (BundleHelper.hasKey(AvatarFragmentArgs.class, bundle, "imageUrl")) {
            String string = bundle.getString("imageUrl");
            avatarFragmentArgs.arguments.put("imageUrl", string);
            return avatarFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
    }

    public String getImageUrl() {
        return (String) this.arguments.get("imageUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AvatarFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AvatarFragmentArgs avatarFragmentArgs = (AvatarFragmentArgs) obj;
        if (this.arguments.containsKey("imageUrl") != avatarFragmentArgs.arguments.containsKey("imageUrl")) {
            return false;
        }
        if (getImageUrl() == null ? avatarFragmentArgs.getImageUrl() == null : getImageUrl().equals(avatarFragmentArgs.getImageUrl())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For example, a null URL gives 31 + 0 = 31, so every instance without a URL value has
        // hash 31.
        return 31 + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    }

    public String toString() {
        return "AvatarFragmentArgs{imageUrl=" + getImageUrl() + "}";
    }
}
