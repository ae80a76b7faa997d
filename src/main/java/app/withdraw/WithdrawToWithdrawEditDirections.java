/*
 * Navigation action from the USDC withdraw sheet to the withdraw edit screen. The constructor puts
 * the required ui_model, along with is2sv, request_id and medium, into an argument map.
 * getArguments copies the entries that are present into a Bundle and defaults isUsdc to false. The
 * getters read the same map, and equals, hashCode and toString are built on those getters and the
 * action id.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.gartazo.R;
import com.gartazo.models.WalletUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class WithdrawToWithdrawEditDirections implements androidx.navigation.NavDirections {
    public final HashMap arguments;

    /**
     * Only uiModel is null-checked; when it is null nothing is stored and IllegalArgumentException
     * is thrown, while a null requestId or medium is stored as a present key with a null value.
     */
    public WithdrawToWithdrawEditDirections(WalletUIModel uiModel, boolean is2sv, String requestId, String medium, WithdrawEditDirectionsMarker marker) {
        this.arguments = new HashMap();
        if (uiModel != null) {
            this.arguments.put("ui_model", uiModel);
            this.arguments.put("is2sv", Boolean.valueOf(is2sv));
            this.arguments.put("request_id", requestId);
            this.arguments.put("medium", medium);
            return;
        }
        throw new IllegalArgumentException("Argument \"ui_model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        // Resource id of the action; it is also added into hashCode and shown by toString.
        return R.id.action_bottomWithdrawUSDCFragment_to_withdrawEditFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ui_model")) {
            WalletUIModel uiModel = (WalletUIModel) this.arguments.get("ui_model");
            // The branch depends on the declared class: a Parcelable class or a null value uses
            // putParcelable, a Serializable class uses putSerializable, and anything else throws.
            if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || uiModel == null) {
                bundle.putParcelable("ui_model", (Parcelable) Parcelable.class.cast(uiModel));
            } else if (Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                bundle.putSerializable("ui_model", (Serializable) Serializable.class.cast(uiModel));
            } else {
                throw new UnsupportedOperationException(WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("is2sv")) {
            bundle.putBoolean("is2sv", ((Boolean) this.arguments.get("is2sv")).booleanValue());
        }
        // The constructor always puts request_id and medium, so these strings are written even
        // when their values are null.
        if (this.arguments.containsKey("request_id")) {
            bundle.putString("request_id", (String) this.arguments.get("request_id"));
        }
        if (this.arguments.containsKey("medium")) {
            bundle.putString("medium", (String) this.arguments.get("medium"));
        }
        // Falls back to false when isUsdc has not been put into the map.
        if (this.arguments.containsKey("isUsdc")) {
            bundle.putBoolean("isUsdc", ((Boolean) this.arguments.get("isUsdc")).booleanValue());
            return bundle;
        }
        bundle.putBoolean("isUsdc", false);
        return bundle;
    }

    public WalletUIModel getUiModel() {
        return (WalletUIModel) this.arguments.get("ui_model");
    }

    public boolean getIs2sv() {
        return ((Boolean) this.arguments.get("is2sv")).booleanValue();
    }

    public String getRequestId() {
        return (String) this.arguments.get("request_id");
    }

    public String getMedium() {
        return (String) this.arguments.get("medium");
    }

    public boolean getIsUsdc() {
        return ((Boolean) this.arguments.get("isUsdc")).booleanValue();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WithdrawToWithdrawEditDirections that = (WithdrawToWithdrawEditDirections) obj;
        // Arguments are compared one by one in declaration order, presence first and then the
        // value with a null-safe equals; the first mismatch returns false.
        if (this.arguments.containsKey("ui_model") != that.arguments.containsKey("ui_model")) {
            return false;
        }
        if (getUiModel() == null ? that.getUiModel() != null : !getUiModel().equals(that.getUiModel())) {
            return false;
        }
        if (this.arguments.containsKey("is2sv") != that.arguments.containsKey("is2sv") || getIs2sv() != that.getIs2sv() || this.arguments.containsKey("request_id") != that.arguments.containsKey("request_id")) {
            return false;
        }
        if (getRequestId() == null ? that.getRequestId() != null : !getRequestId().equals(that.getRequestId())) {
            return false;
        }
        if (this.arguments.containsKey("medium") != that.arguments.containsKey("medium")) {
            return false;
        }
        if (getMedium() == null ? that.getMedium() != null : !getMedium().equals(that.getMedium())) {
            return false;
        }
        return this.arguments.containsKey("isUsdc") == that.arguments.containsKey("isUsdc") && getIsUsdc() == that.getIsUsdc();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Same 31-multiplier fold as the verification directions: with uiModel hash h, is2sv true,
        // null requestId and medium and isUsdc false, the value before the action id is
        // ((h+31)*31+1)*31*31*31*31.
        return (((((((((((getUiModel() != null ? getUiModel().hashCode() : 0) + 31) * 31) + (getIs2sv() ? 1 : 0)) * 31) + (getRequestId() != null ? getRequestId().hashCode() : 0)) * 31) + (getMedium() != null ? getMedium().hashCode() : 0)) * 31) + (getIsUsdc() ? 1 : 0)) * 31) + R.id.action_bottomWithdrawUSDCFragment_to_withdrawEditFragment;
    }

    public String toString() {
        // Lists the action id and each argument through the getters, so a null requestId or medium
        // prints as null.
        return "ActionBottomWithdrawUSDCFragmentToWithdrawEditFragment(actionId=" + R.id.action_bottomWithdrawUSDCFragment_to_withdrawEditFragment + "){uiModel=" + getUiModel() + ", is2sv=" + getIs2sv() + ", requestId=" + getRequestId() + ", medium=" + getMedium() + ", isUsdc=" + getIsUsdc() + "}";
    }
}
