/*
 * Describes the navigation step from the bottom withdraw screen to the withdraw edit screen as an
 * androidx NavDirections with a fixed action id and arguments kept in a public map. The
 * constructor requires a non-null ui model and stores is2sv, request_id and medium as given, nulls
 * included. getArguments turns the map into a Bundle, and equals, hashCode and toString all read
 * the same map through the getters.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.gartazo.R;
import com.gartazo.models.WalletUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class BottomWithdrawToWithdrawEditAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only ui_model is checked. A null requestId or medium is stored as a null value, so those
     * keys are present even when empty.
     */
    public BottomWithdrawToWithdrawEditAction(WalletUIModel uiModel, boolean is2sv, String requestId, String medium, RewardTransactionFragment rewardTransactionFragment) {
        if (uiModel == null) {
            throw new IllegalArgumentException("Argument \"ui_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ui_model", uiModel);
        this.arguments.put("is2sv", is2sv);
        this.arguments.put("request_id", requestId);
        this.arguments.put("medium", medium);
    }

    @Override
    public int getActionId() {
        return R.id.action_bottomWithdrawFragment_to_withdrawEditFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // An absent ui_model adds nothing to the bundle, though after construction it is present
        // unless removed from the public map. A stored model is written as Parcelable or
        // Serializable according to the declared WalletUIModel class, and a type that is neither
        // throws.
        if (this.arguments.containsKey("ui_model")) {
            WalletUIModel walletUIModel = (WalletUIModel) this.arguments.get("ui_model");
            if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || walletUIModel == null) {
                bundle.putParcelable("ui_model", (Parcelable) Parcelable.class.cast(walletUIModel));
            } else if (Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                bundle.putSerializable("ui_model", (Serializable) Serializable.class.cast(walletUIModel));
            } else {
                throw new UnsupportedOperationException((WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("is2sv")) {
            bundle.putBoolean("is2sv", ((Boolean) this.arguments.get("is2sv")).booleanValue());
        }
        // request_id and medium are copied even when null, since the constructor stores each key
        // whatever its value.
        if (this.arguments.containsKey("request_id")) {
            bundle.putString("request_id", (String) this.arguments.get("request_id"));
        }
        if (this.arguments.containsKey("medium")) {
            bundle.putString("medium", (String) this.arguments.get("medium"));
        }
        // The constructor never sets isUsdc, so without a direct put into the map the bundle gets
        // false.
        if (this.arguments.containsKey("isUsdc")) {
            bundle.putBoolean("isUsdc", ((Boolean) this.arguments.get("isUsdc")).booleanValue());
        } else {
            bundle.putBoolean("isUsdc", false);
        }
        return bundle;
    }

    public WalletUIModel getUiModel() {
        return (WalletUIModel) this.arguments.get("ui_model");
    }

    public boolean getIs2sv() {
        return ((Boolean) this.arguments.get("is2sv")).booleanValue();
    }

    /**
     * Returns null both when request_id was passed as null and when the key is missing.
     */
    public String getRequestId() {
        return (String) this.arguments.get("request_id");
    }

    public String getMedium() {
        return (String) this.arguments.get("medium");
    }

    public boolean getIsUsdc() {
        return ((Boolean) this.arguments.get("isUsdc")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BottomWithdrawToWithdrawEditAction.class != obj.getClass()) {
            return false;
        }
        BottomWithdrawToWithdrawEditAction actionBottomWithdrawFragmentToWithdrawEditFragment = (BottomWithdrawToWithdrawEditAction) obj;
        // For each key, presence in both maps must match before the values are compared with a
        // null-safe equals; is2sv combines both tests in one condition.
        if (this.arguments.containsKey("ui_model") != actionBottomWithdrawFragmentToWithdrawEditFragment.arguments.containsKey("ui_model")) {
            return false;
        }
        if (getUiModel() == null ? actionBottomWithdrawFragmentToWithdrawEditFragment.getUiModel() != null : !getUiModel().equals(actionBottomWithdrawFragmentToWithdrawEditFragment.getUiModel())) {
            return false;
        }
        if (this.arguments.containsKey("is2sv") != actionBottomWithdrawFragmentToWithdrawEditFragment.arguments.containsKey("is2sv") || getIs2sv() != actionBottomWithdrawFragmentToWithdrawEditFragment.getIs2sv()) {
            return false;
        }
        if (this.arguments.containsKey("request_id") != actionBottomWithdrawFragmentToWithdrawEditFragment.arguments.containsKey("request_id")) {
            return false;
        }
        if (getRequestId() == null ? actionBottomWithdrawFragmentToWithdrawEditFragment.getRequestId() != null : !getRequestId().equals(actionBottomWithdrawFragmentToWithdrawEditFragment.getRequestId())) {
            return false;
        }
        if (this.arguments.containsKey("medium") != actionBottomWithdrawFragmentToWithdrawEditFragment.arguments.containsKey("medium")) {
            return false;
        }
        if (getMedium() == null ? actionBottomWithdrawFragmentToWithdrawEditFragment.getMedium() != null : !getMedium().equals(actionBottomWithdrawFragmentToWithdrawEditFragment.getMedium())) {
            return false;
        }
        if (this.arguments.containsKey("isUsdc") != actionBottomWithdrawFragmentToWithdrawEditFragment.arguments.containsKey("isUsdc")) {
            return false;
        }
        return getIsUsdc() == actionBottomWithdrawFragmentToWithdrawEditFragment.getIsUsdc();
    }

    @Override
    public int hashCode() {
        // The hash is built in getter order: ui_model hash plus 31, then times 31 plus is2sv as 1
        // or 0, then the request_id and medium hashes with null counted as 0, then isUsdc, and the
        // action id last. Missing and null values both contribute 0.
        int hashCode = (((((((((((getUiModel() != null ? getUiModel().hashCode() : 0) + 31) * 31) + (getIs2sv() ? 1 : 0)) * 31) + (getRequestId() != null ? getRequestId().hashCode() : 0)) * 31) + (getMedium() != null ? getMedium().hashCode() : 0)) * 31) + (getIsUsdc() ? 1 : 0)) * 31) + getActionId();
        return hashCode;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so each argument's own toString decides how it reads.
        return new StringBuilder("ActionBottomWithdrawFragmentToWithdrawEditFragment(actionId=").append(getActionId()).append("){uiModel=")
                .append(getUiModel()).append(", is2sv=").append(getIs2sv()).append(", requestId=")
                .append(getRequestId()).append(", medium=").append(getMedium()).append(", isUsdc=")
                .append(getIsUsdc()).append("}").toString();
    }
}
