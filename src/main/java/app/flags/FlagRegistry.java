package app.flags;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Registry backed by a map; {@link #EMPTY} uses an immutable empty map. */
public final class FlagRegistry {
  /**
   * The field is volatile, so a write is seen by other threads without extra locking.
   */
  public static volatile FlagRegistry instance;
  public final Map entries;
  /**
   * Writes to EMPTY.entries throw UnsupportedOperationException.
   */
  public static final FlagRegistry EMPTY = new FlagRegistry(true);

  public FlagRegistry() {
    this.entries = new HashMap<>();
  }

  // The argument only selects this constructor; the map is always empty.
  public FlagRegistry(boolean empty) {
    this.entries = Collections.emptyMap();
  }
}
