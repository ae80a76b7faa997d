/*
 * Double-valued flag with a fixed key: parseValue casts the raw value to String and parses it,
 * logging the key and text and returning null when Double.parseDouble rejects it.
 */
package app.flags;

import android.util.Log;

/**
 * A {@link PhenotypeFlag} which holds a Double value.
 */
public final class DoubleFlag extends PhenotypeFlag {

  public DoubleFlag(FileFormatItemClickListener store, Double defaultValue) {
    super(store, "measurement.test.double_flag", defaultValue);
  }

  @Override
  public final Object parseValue(Object rawValue) {
    String string = (String) rawValue;
    try {
      return Double.parseDouble(string);
    } catch (NumberFormatException e) {
      Log.e("PhenotypeFlag", "Invalid double value for " + getKey() + ": " + string);
      return null;
    }
  }
}
