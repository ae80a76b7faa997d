/*
 * Under a lock on `y_2.class`, checks two required-property bits and builds an `n_2` options
 * object. It lazily creates the shared `y_2.a` instance and passes the options to its `b` method.
 */
package app.firelog;

import cb.f_2;

import u6.n_2;
import u6.s_2;
import u6.x_2;
import u6.y_2;

public final class FirelogSettingsLoader {
  
  public FirelogSettingsLoader(f_2 activity) {
    synchronized (y_2.class) {
      // Bit 1 and bit 2 mark the two required properties as set.
      byte setProperties = (byte) ((byte) 1 | 2);
      if (setProperties != 3) {
        // Each unset bit appends its property name, so the message lists every missing property in
        // bit order.
        StringBuilder missing = new StringBuilder();
        if ((setProperties & 1) == 0) {
          missing.append(" enableFirelog");
        }
        if ((setProperties & 2) == 0) {
          missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
      n_2 options = new n_2("common", true, 1);
      // Java monitors are reentrant, so this thread can lock `y_2.class` again here without
      // blocking.
      synchronized (y_2.class) {
        // Created once, then reused by any later call that holds the same lock.
        if (y_2.a == null) {
          y_2.a = new x_2();
        }
        final s_2 result = (s_2) y_2.a.b(options);
      }
    }
  }
}
