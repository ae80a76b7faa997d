/*
 * Reads the withdraw sheet's single navigation argument, stored under "ui_model", from a Bundle
 * into a map. It exposes that argument through getters and gives the class value-based equals,
 * hashCode and toString. fromBundle fills the map; an instance made with the bare constructor has
 * an empty map, and getUiModel on it returns null.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import com.gartazo.models.WalletUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class BottomWithdrawFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * A missing key stores null rather than leaving the key absent. getUiModel then returns null,
     * and equals sees the key as present in both cases.
     */
    public static BottomWithdrawFragmentArgs fromBundle(Bundle bundle) {
        BottomWithdrawFragmentArgs bottomWithdrawFragmentArgs = new BottomWithdrawFragmentArgs();
        if (BundleHelper.hasKey(BottomWithdrawFragmentArgs.class, bundle, "ui_model")) {
            // Checks the declared class, not the stored value, so the result is the same for every
            // bundle. A stored value of some other type still fails at the cast below with
            // ClassCastException.
            if (!Parcelable.class.isAssignableFrom(WalletUIModel.class) && !Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                throw new UnsupportedOperationException((WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
            WalletUIModel walletUIModel = (WalletUIModel) bundle.get("ui_model");
            bottomWithdrawFragmentArgs.arguments.put("ui_model", walletUIModel);
        } else {
            bottomWithdrawFragmentArgs.arguments.put("ui_model", null);
        }
        return bottomWithdrawFragmentArgs;
    }

    public WalletUIModel getUiModel() {
        return (WalletUIModel) this.arguments.get("ui_model");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BottomWithdrawFragmentArgs.class != obj.getClass()) {
            return false;
        }
        BottomWithdrawFragmentArgs bottomWithdrawFragmentArgs = (BottomWithdrawFragmentArgs) obj;
        // Presence is compared before value, so an instance from fromBundle never equals an empty
        // constructor-made instance, even when both return null.
        if (this.arguments.containsKey("ui_model") != bottomWithdrawFragmentArgs.arguments.containsKey("ui_model")) {
            return false;
        }
        return getUiModel() == null ? bottomWithdrawFragmentArgs.getUiModel() == null : getUiModel().equals(bottomWithdrawFragmentArgs.getUiModel());
    }

    public int hashCode() {
        // A null model hashes to 31, which is the same as an absent key.
        return 31 + (getUiModel() != null ? getUiModel().hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("BottomWithdrawFragmentArgs{uiModel=").append(getUiModel()).append("}").toString();
    }

    /** The wallet the withdrawal starts from (same as getUiModel). */
    public WalletUIModel getWalletModel() {
        return getUiModel();
    }
}
