package app.crashlytics;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.ApplicationExitInfo;

/**
 * Provides {@link NativeSession} instances by session id.
 */
public interface NativeSessionProvider {
  /** @return the {@link NativeSession} instance associated with {@code sessionId} */
  NativeSession getSession(String sessionId);

  /** @return whether there is an open session. */
  boolean isSessionOpen();

  /** Opens a new session. */
  void openSession(
      String sessionId,
      String generator,
      long startedAtSeconds,
      ApplicationExitInfo applicationExitInfo);

  /** Returns whether a native session with the given id exists. */
  boolean hasSession(String sessionId);
}
