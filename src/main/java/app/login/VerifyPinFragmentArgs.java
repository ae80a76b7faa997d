/*
 * Holds the navigation arguments of the verify-pin screen: fromBundle checks the required pin
 * string and copies it into a map, getPin reads it back, and equality, hashing and the text form
 * are based on that pin.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.binary.BundleHelper;

public class VerifyPinFragmentArgs implements NavArgs {
  public final HashMap args = new HashMap();

  
  /**
   * Throws IllegalArgumentException when hasKey reports the key absent or when its value is null,
   * so a returned instance holds a non-null pin.
   */
  public static VerifyPinFragmentArgs fromBundle(Bundle bundle) {
    VerifyPinFragmentArgs __result = new VerifyPinFragmentArgs();
    if (BundleHelper.hasKey(VerifyPinFragmentArgs.class, bundle, "pin")) {
      String pin;
      pin = bundle.getString("pin");
      if (pin == null) {
        throw new IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.");
      }
      __result.args.put("pin", pin);
    } else {
      throw new IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  
  @SuppressWarnings("unchecked")
  public String getPin() {
    return (String) args.get("pin");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VerifyPinFragmentArgs that = (VerifyPinFragmentArgs) object;
    // An instance built without fromBundle has an empty map, so it compares unequal to one holding
    // the key even when both pins read as null.
    if (args.containsKey("pin") != that.args.containsKey("pin")) {
      return false;
    }
    if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For pin "12" this gives 31 * 1 + 1569 = 1600; a null pin gives 31.
    result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifyPinFragmentArgs{"
        + "pin=" + getPin()
        + "}";
  }
}
