/*
 * Stores a TwoFaModel's isEmail value in a Bundle as a Serializable under the given key.
 */
package app.listeners;

import android.os.Bundle;

import com.gartazo.models.TwoFaModel;

/**
 * Helper class for TwoFaModel bundle serialization
 */
public final class TwoFaBundleHelper {

    public static void putTwoFaEmail(TwoFaModel model, Bundle bundle, String key) {
        bundle.putSerializable(key, model.isEmail());
    }
}
