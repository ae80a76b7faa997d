/*
 * Holds the single imageUrl navigation argument in a map; fromBundle fills it from a Bundle, and
 * equals compares both the key's presence and its value.
 */
package app.login;

import android.os.Bundle;

import app.binary.BundleHelper;

import java.util.HashMap;

public class NameProfileFragmentArgs implements androidx.navigation.NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static NameProfileFragmentArgs fromBundle(Bundle bundle) {
    NameProfileFragmentArgs __result = new NameProfileFragmentArgs();
    // A missing key throws IllegalArgumentException; a key present with a null value is accepted
    // and stored as null.
    if (BundleHelper.hasKey(NameProfileFragmentArgs.class,bundle, "imageUrl")) {
      String imageUrl;
      imageUrl = bundle.getString("imageUrl");
      __result.arguments.put("imageUrl", imageUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getImageUrl() {
    return (String) arguments.get("imageUrl");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || NameProfileFragmentArgs.class != object.getClass()) {
        return false;
    }
    NameProfileFragmentArgs that = (NameProfileFragmentArgs) object;
    // An instance with no imageUrl entry differs from one holding a null imageUrl, even though
    // both hash to 31.
    if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the value, so objects that are equal under equals always get the same hash.
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NameProfileFragmentArgs{"
        + "imageUrl=" + getImageUrl()
        + "}";
  }
}
