/*
 * Four no-argument boolean queries that implementers answer about flag state.
 */
package app.flags;

/**
 * Boolean feature checks.
 */
public interface FlagConfig {

  boolean isEnabled();

  boolean isDebug();

  boolean isRemote();

  boolean isReady();
}
