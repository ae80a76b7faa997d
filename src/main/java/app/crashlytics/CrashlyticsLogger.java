/*
 * Thin gate around android.util.Log under one fixed tag: each method logs only when isLoggable
 * allows its level, and every instance uses that tag whatever its constructor receives.
 */
package app.crashlytics;

import android.util.Log;

public class CrashlyticsLogger {

  private static final String TAG = "FirebaseCrashlytics";

  public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger(TAG);

  public CrashlyticsLogger(String tag) {
  }

  public final boolean isLoggable(int level) {
    // Info, warn and error always pass; debug and verbose pass only when the system enables the
    // tag at that level.
    return Log.INFO <= level || Log.isLoggable(TAG, level);
  }

  public void debug(String message) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(TAG, message, null);
    }
  }

  public void error(String message) {
    if (isLoggable(Log.ERROR)) {
      Log.e(TAG, message, null);
    }
  }

  public void verbose(String message) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(TAG, message, null);
    }
  }

  public void warn(String message, Throwable e) {
    if (isLoggable(Log.WARN)) {
      Log.w(TAG, message, e);
    }
  }

  public void warn(String message) {
    if (isLoggable(Log.WARN)) {
      Log.w(TAG, message, null);
    }
  }

}
