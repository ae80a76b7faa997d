/*
 * Reads a boolean from a Bundle, using the default when the key is absent or not a boolean, and
 * sets it on a MutableLiveData. applyBoolean only delegates, and setValue must run on the main
 * thread.
 */
package app.listeners;

import android.os.Bundle;

/**
 * Helper class for Bundle operations with LiveData
 */
public final class BundleLiveDataHelper {

    public static void setBooleanFromBundle(Bundle bundle, String key, boolean defaultValue, androidx.lifecycle.MutableLiveData liveData) {
        boolean result = bundle.getBoolean(key, defaultValue);
        liveData.setValue(result);
    }


    public static void applyBoolean(Bundle bundle, String key, boolean defaultValue, androidx.lifecycle.MutableLiveData liveData) {
        setBooleanFromBundle(bundle, key, defaultValue, liveData);
    }
}
