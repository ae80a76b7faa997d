/*
 * Keeps flag values in a map guarded by the instance lock.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteFlagCache {

    public final Map<String, Object> values = new HashMap<>();

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final boolean isAssetOnlyUpdates() {
        synchronized (this) {
            // While initialized is false, every call first stores FALSE under the key, so it
            // returns false; otherwise it returns the stored Boolean, or false for a missing or
            // non-Boolean value.
            if (!initialized.get()) {
                synchronized (this) {
                    values.put("assetOnlyUpdates", Boolean.FALSE);
                }
            }
            Object value = values.get("assetOnlyUpdates");
            if (!(value instanceof Boolean)) {
                return false;
            } else {
                return (boolean) value;
            }
        }
    }
}
