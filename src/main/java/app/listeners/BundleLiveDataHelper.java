package app.listeners;

import android.os.Bundle;

/**
 * Helper class for Bundle operations with LiveData
 */
public final class BundleLiveDataHelper {

    /**
     * Posts defaultValue when the key is missing or not a boolean.
     */
    public static void setBooleanFromBundle(Bundle bundle, String key, boolean defaultValue, androidx.lifecycle.d0_2 liveData) {
        boolean result = bundle.getBoolean(key, defaultValue);
        liveData.k(result);
    }
}
