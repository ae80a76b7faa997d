/*
 * Checks a Bundle for a key after setting the bundle's class loader to the loader of the given
 * class; containsKey only calls hasKey.
 */
package app.binary;

import android.os.Bundle;

public final class BundleHelper {
    public static boolean hasKey(final Class clazz, final Bundle bundle, final String s) {
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(s);
    }

    public static boolean containsKey(final Class clazz, final Bundle bundle, final String s) {
        return hasKey(clazz, bundle, s);
    }
}
