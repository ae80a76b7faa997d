/*
 * Navigation directions for the action from the packages screen to payment-method selection. They
 * carry an isReserved flag and a non-null PackageModel. The constructor stores both in a map.
 * getArguments turns the map into a Bundle, picking Parcelable or Serializable for the model from
 * PackageModel's class. equals, hashCode and toString use the same two values plus the fixed
 * action id.
 */
package app.store;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.gartazo.R;
import com.gartazo.models.PackageModel;

import java.io.Serializable;
import java.util.HashMap;

public class PackagesToPaymentMethodAction implements NavDirections {

    /**
     * Keys are the argument names "isReserved" and "pkgModel". The constructor puts isReserved
     * first, so getIsReserved can unbox it without a null check on any instance the constructor
     * returns.
     */
    public final HashMap arguments = new HashMap();

    public PackagesToPaymentMethodAction(boolean z, PackageModel packageModel, ImageTransition imageTransition) {
        this.arguments.put("isReserved", Boolean.valueOf(z));
        // A null model throws IllegalArgumentException, so every built instance holds a model.
        if (packageModel != null) {
            this.arguments.put("pkgModel", packageModel);
            return;
        }
        throw new IllegalArgumentException("Argument \"pkgModel\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isReserved")) {
            bundle.putBoolean("isReserved", ((Boolean) this.arguments.get("isReserved")).booleanValue());
        }
        if (this.arguments.containsKey("pkgModel")) {
            PackageModel packageModel = (PackageModel) this.arguments.get("pkgModel");
            // The choice depends on the class, not the instance. A Parcelable PackageModel, or a
            // null model, goes in with putParcelable. Otherwise it must be Serializable, and if it
            // is neither, UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(PackageModel.class) && packageModel != null) {
                if (Serializable.class.isAssignableFrom(PackageModel.class)) {
                    bundle.putSerializable("pkgModel", (Serializable) Serializable.class.cast(packageModel));
                } else {
                    throw new UnsupportedOperationException(PackageModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("pkgModel", (Parcelable) Parcelable.class.cast(packageModel));
            }
        }
        return bundle;
    }

    public boolean getIsReserved() {
        return ((Boolean) this.arguments.get("isReserved")).booleanValue();
    }

    public PackageModel getPkgModel() {
        return (PackageModel) this.arguments.get("pkgModel");
    }

    @Override
    public int getActionId() {
        return R.id.action_packages_to_selectPaymentmethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PackagesToPaymentMethodAction packagesToPaymentMethodAction = (PackagesToPaymentMethodAction) obj;
        // Both objects must have the same keys and the same isReserved. The models are then
        // compared with equals, and two null models count as equal.
        if (this.arguments.containsKey("isReserved") != packagesToPaymentMethodAction.arguments.containsKey("isReserved") || getIsReserved() != packagesToPaymentMethodAction.getIsReserved() || this.arguments.containsKey("pkgModel") != packagesToPaymentMethodAction.arguments.containsKey("pkgModel")) {
            return false;
        }
        if (getPkgModel() != null) {
            if (!getPkgModel().equals(packagesToPaymentMethodAction.getPkgModel())) {
                return false;
            }
        } else if (packagesToPaymentMethodAction.getPkgModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With isReserved true and a model hash of 5, the result is ((1+31)*31+5)*31 = 30907, plus
        // the action id.
        return (((((getIsReserved() ? 1 : 0) + 31) * 31) + (getPkgModel() != null ? getPkgModel().hashCode() : 0)) * 31) + R.id.action_packages_to_selectPaymentmethod;
    }

    @Override
    public String toString() {
        // Shows the action id and both arguments for logging.
        return "ActionPackagesToSelectPaymentmethod(actionId=" + R.id.action_packages_to_selectPaymentmethod + "){isReserved=" + getIsReserved() + ", pkgModel=" + getPkgModel() + "}";
    }
}
