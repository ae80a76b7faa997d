/*
 * Stands in for a native session provider that arrives later through a Deferred. Until the
 * component resolves, getSession returns the shared no-op session, and isSessionOpen and
 * hasSession return false; afterwards all three forward to the provider held in delegate.
 * openSession does not read delegate: it registers its own whenAvailable callback, so the open is
 * carried out on the native provider once that is available.
 */
package app.crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.ApplicationExitInfo;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link NativeSessionProvider} implementation that forwards to the native component once it is
 * available.
 */
public final class DeferredNativeSessionProvider implements NativeSessionProvider {

  public static final NativeSession NO_OP_SESSION = new NoOpNativeSession();

  public final Deferred<NativeSessionProvider> deferredProvider;

  // Set once the deferred provider has resolved.
  public final AtomicReference<NativeSessionProvider> delegate = new AtomicReference<>(null);

  public DeferredNativeSessionProvider(Deferred<NativeSessionProvider> deferredProvider) {
    this.deferredProvider = deferredProvider;

    ((Deferred<NativeSessionProvider>) deferredProvider).whenAvailable(
        nativeComponent -> {
          CrashlyticsLogger.DEFAULT.debug("Crashlytics native component now available.");

          // The AtomicReference publishes the resolved provider to threads that call the query
          // methods after this callback runs.
          delegate.set(nativeComponent.get());
        });
  }

  @Override
  public NativeSession getSession(String sessionId) {
    NativeSessionProvider nativeSessionProvider = delegate.get();

    return nativeSessionProvider == null
        ? NO_OP_SESSION
        : nativeSessionProvider.getSession(sessionId);
  }

  @Override
  public boolean isSessionOpen() {
    // Reading delegate once into a local makes the null check and the call see the same provider.
    NativeSessionProvider delegate = this.delegate.get();
    return delegate != null && delegate.isSessionOpen();
  }

  @Override
  public void openSession(
      String sessionId,
      String generator,
      long startedAtSeconds,
      ApplicationExitInfo applicationExitInfo) {
    String message = "Deferring native open session: " + sessionId;
    // This is the same check CrashlyticsLogger.verbose makes, done directly with the literal tag.
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    ((Deferred<NativeSessionProvider>) deferredProvider).whenAvailable(
        nativeComponent ->
            nativeComponent
                .get()
                .openSession(sessionId, generator, startedAtSeconds, applicationExitInfo));
  }

  @Override
  public boolean hasSession(String sessionId) {
    NativeSessionProvider delegate = this.delegate.get();
    return delegate != null && delegate.hasSession(sessionId);
  }

  public static final class NoOpNativeSession implements NativeSession {}
}
