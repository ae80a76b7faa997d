/*
 * Static helper that stores a two-factor model's mobile flag in a bundle.
 */
package app.listeners;

import android.os.Bundle;

import com.gartazo.models.TwoFaModel;

public final class TwoFaBundleHelper2 {
    public static void putMobileFlag(TwoFaModel model, Bundle bundle, String key) {
        // Stored as a Serializable under the key the caller passes in.
        bundle.putSerializable(key, model.isMobile());
    }
}
