/*
 * Parses the payment screen's Bundle once into a map, and the getters read values back by key.
 * fromBundle fails fast on a missing or null package, while isReserved falls back to false.
 */
package app.store;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.gartazo.models.PackageModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the payment method screen, as PackagesToPaymentMethodAction writes them:
 * isReserved and the package to buy (pkgModel, required).
 */
public class PaymentArgs implements NavArgs {
    /**
     * Filled only by fromBundle, which sets both keys; the getters cast on read and expect both to
     * be present.
     */
    public final HashMap arguments = new HashMap();

    public static PaymentArgs fromBundle(Bundle bundle) {
        PaymentArgs args = new PaymentArgs();
        // Lets the bundle unmarshal the PackageModel with the app's class loader before get is
        // called below.
        bundle.setClassLoader(PaymentArgs.class.getClassLoader());
        if (bundle.containsKey("isReserved")) {
            args.arguments.put("isReserved", Boolean.valueOf(bundle.getBoolean("isReserved")));
        } else {
            args.arguments.put("isReserved", Boolean.FALSE);
        }
        if (!bundle.containsKey("pkgModel")) {
            throw new IllegalArgumentException("Required argument \"pkgModel\" is missing and does not have an android:defaultValue");
        }
        // Checked on the class before the value is read, so an unsupported type fails even when
        // the value is present.
        if (!Parcelable.class.isAssignableFrom(PackageModel.class) && !Serializable.class.isAssignableFrom(PackageModel.class)) {
            throw new UnsupportedOperationException(PackageModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        PackageModel packageModel = (PackageModel) bundle.get("pkgModel");
        if (packageModel == null) {
            throw new IllegalArgumentException("Argument \"pkgModel\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("pkgModel", packageModel);
        return args;
    }

    public boolean getIsReserved() {
        // Unboxes the value fromBundle stored; example: a bundle without isReserved yields false.
        return ((Boolean) arguments.get("isReserved")).booleanValue();
    }

    public PackageModel getPkgModel() {
        return (PackageModel) arguments.get("pkgModel");
    }

    /** The same package as {@link #getPkgModel()}. */
    public PackageModel getPackage() {
        return getPkgModel();
    }
}
