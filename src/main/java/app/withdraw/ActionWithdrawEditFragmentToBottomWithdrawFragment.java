/*
 * Navigation direction from the withdraw edit screen to the bottom withdraw sheet, carrying one
 * optional WalletUIModel under "ui_model". Callers fill the public arguments map, then hand the
 * object to NavController.navigate, which reads getActionId for the destination and getArguments
 * for the Bundle. equals, hashCode and toString depend only on the class, the action id and that
 * one argument.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.gartazo.R;
import com.gartazo.models.WalletUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class ActionWithdrawEditFragmentToBottomWithdrawFragment implements androidx.navigation.NavDirections {
    /**
     * Backing store keyed by argument name; only "ui_model" is ever read, and callers put into it
     * directly before navigating.
     */
    public final HashMap arguments;

    public ActionWithdrawEditFragmentToBottomWithdrawFragment() {
        this.arguments = new HashMap();
    }

    /**
     * Packs the model as a Parcelable when WalletUIModel implements Parcelable or the value is
     * null, otherwise as a Serializable, otherwise throws UnsupportedOperationException; when the
     * key was never put, a null entry is still written so the receiver always finds the key.
     */
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ui_model")) {
            WalletUIModel walletUIModel = (WalletUIModel) this.arguments.get("ui_model");
            if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || walletUIModel == null) {
                bundle.putParcelable("ui_model", (Parcelable) Parcelable.class.cast(walletUIModel));
            } else if (Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                bundle.putSerializable("ui_model", (Serializable) Serializable.class.cast(walletUIModel));
            } else {
                throw new UnsupportedOperationException((WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            bundle.putSerializable("ui_model", null);
        }
        return bundle;
    }

    public int getActionId() {
        return R.id.action_withdrawEditFragment_to_bottomWithdrawFragment;
    }

    public WalletUIModel getUiModel() {
        return (WalletUIModel) this.arguments.get("ui_model");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionWithdrawEditFragmentToBottomWithdrawFragment.class != obj.getClass()) {
            return false;
        }
        ActionWithdrawEditFragmentToBottomWithdrawFragment bottomWithdrawFragment = (ActionWithdrawEditFragmentToBottomWithdrawFragment) obj;
        if (this.arguments.containsKey("ui_model") != bottomWithdrawFragment.arguments.containsKey("ui_model")) {
            return false;
        }
        if (getUiModel() != null ? !getUiModel().equals(bottomWithdrawFragment.getUiModel()) : bottomWithdrawFragment.getUiModel() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with no model the hash is (0 + 31) * 31 + actionId, that is 961 + actionId.
        return (((getUiModel() != null ? getUiModel().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionWithdrawEditFragmentToBottomWithdrawFragment(actionId=");
        sb.append(getActionId());
        sb.append("){uiModel=");
        sb.append(getUiModel());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Constructor with a marker argument that WithdrawEditClickListener calls with null; it only
     * delegates to the empty constructor.
     */
    public ActionWithdrawEditFragmentToBottomWithdrawFragment(kotlin.jvm.internal.DefaultConstructorMarker tag) {
        this();
    }
}
