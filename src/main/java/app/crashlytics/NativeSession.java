package app.crashlytics;

/**
 * A native crash session handed out by {@link NativeSessionProvider}. Callers only pass it on.
 */
public interface NativeSession {}
