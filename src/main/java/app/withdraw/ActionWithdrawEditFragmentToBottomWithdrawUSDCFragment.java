/*
 * Navigation direction from the withdraw edit screen to the USDC bottom withdraw sheet;
 * WithdrawEditClickListener builds it when the edit args are flagged USDC. It carries a single
 * optional WalletUIModel under "ui_model" in the public arguments map, which NavController turns
 * into a Bundle via getArguments while getActionId picks the destination. Equality and hashing use
 * only the model and the action id.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.gartazo.R;
import com.gartazo.models.WalletUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment implements androidx.navigation.NavDirections {
    /**
     * Filled directly by callers before navigate; getUiModel returns null if "ui_model" was never
     * put.
     */
    public final HashMap arguments;

    public ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment() {
        this.arguments = new HashMap();
    }

    /**
     * A missing key and a null model both end up as a null "ui_model" entry; a non-null model goes
     * in as a Parcelable if its class allows, otherwise as a Serializable, and a class that is
     * neither makes this throw.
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
        return R.id.action_withdrawEditFragment_to_bottomWithdrawUSDCFragment;
    }

    public WalletUIModel getUiModel() {
        return (WalletUIModel) this.arguments.get("ui_model");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so the non-USDC direction holding the same model is
        // never equal to this one.
        if (obj == null || ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment.class != obj.getClass()) {
            return false;
        }
        ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment bottomWithdrawUsdcFragment = (ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment) obj;
        if (this.arguments.containsKey("ui_model") != bottomWithdrawUsdcFragment.arguments.containsKey("ui_model")) {
            return false;
        }
        if (getUiModel() != null ? !getUiModel().equals(bottomWithdrawUsdcFragment.getUiModel()) : bottomWithdrawUsdcFragment.getUiModel() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null model counts as 0; the action id is added last, so this and the non-USDC
        // direction holding equal models get different hashes because their action ids differ.
        return (((getUiModel() != null ? getUiModel().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment(actionId=");
        sb.append(getActionId());
        sb.append("){uiModel=");
        sb.append(getUiModel());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Delegates to the empty constructor; callers pass null as the marker.
     */
    public ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment(kotlin.jvm.internal.DefaultConstructorMarker tag) {
        this();
    }
}
