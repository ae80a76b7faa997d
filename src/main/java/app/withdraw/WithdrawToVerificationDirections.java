/*
 * Navigation action from the USDC withdraw sheet to the verification screen, which keeps its
 * arguments in a key-to-value map. The constructor stores is2sv and the required origin, medium
 * and section. getArguments turns the map into a Bundle for the navigation component, writing null
 * defaults for the two models and the transfer amount and false for a missing isUsdc. The typed
 * getters read the same map, and equals, hashCode and toString are built from those getters plus
 * the action id, so two directions with equal arguments compare equal and hash alike.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.gartazo.models.WalletUIModel;
import com.gartazo.ui.two_fa.TwoFaStatus;

import java.io.Serializable;
import java.util.HashMap;

public class WithdrawToVerificationDirections implements androidx.navigation.NavDirections {
    /**
     * Keyed by the same names used in the Bundle; getArguments and every getter read from it, and
     * equals also compares which keys are present.
     */
    public final HashMap arguments;

    /**
     * Null checks run in the order origin, medium, section, so the exception names the first null
     * one; is2sv is stored before any check.
     */
    public WithdrawToVerificationDirections(boolean is2sv, TwoFaStatus origin, String medium, String section, VerificationDirectionsMarker marker) {
        this.arguments = new HashMap();
        this.arguments.put("is2sv", Boolean.valueOf(is2sv));
        if (origin != null) {
            this.arguments.put("origin", origin);
            if (medium != null) {
                this.arguments.put("medium", medium);
                if (section != null) {
                    this.arguments.put("section", section);
                    return;
                }
                throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"medium\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation action; it is also mixed into hashCode and printed by
        // toString.
        return R.id.action_bottomWithdrawUSDCFragment_to_verificationFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ui_model")) {
            WalletUIModel uiModel = (WalletUIModel) this.arguments.get("ui_model");
            // The test is on the declared class, not on the value: a Parcelable class or a null
            // value goes through putParcelable, otherwise a Serializable class uses
            // putSerializable, and a class that is neither makes the call throw.
            if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || uiModel == null) {
                bundle.putParcelable("ui_model", (Parcelable) Parcelable.class.cast(uiModel));
            } else if (Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                bundle.putSerializable("ui_model", (Serializable) Serializable.class.cast(uiModel));
            } else {
                throw new UnsupportedOperationException(WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key still writes an explicit null entry, so the receiving side finds the
            // key present with a null value.
            bundle.putSerializable("ui_model", null);
        }
        if (this.arguments.containsKey("transfer_model")) {
            TransferMember container = (TransferMember) this.arguments.get("transfer_model");
            if (Parcelable.class.isAssignableFrom(TransferMember.class) || container == null) {
                bundle.putParcelable("transfer_model", (Parcelable) Parcelable.class.cast(container));
            } else if (Serializable.class.isAssignableFrom(TransferMember.class)) {
                bundle.putSerializable("transfer_model", (Serializable) Serializable.class.cast(container));
            } else {
                throw new UnsupportedOperationException(TransferMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("transfer_model", null);
        }
        if (this.arguments.containsKey("transfer_amount")) {
            bundle.putString("transfer_amount", (String) this.arguments.get("transfer_amount"));
        } else {
            // The transfer amount gets the same null default as the two models, stored as a null
            // string.
            bundle.putString("transfer_amount", null);
        }
        // These four are written only when present; the constructor puts all of them, so
        // directions it builds always carry them in the Bundle.
        if (this.arguments.containsKey("is2sv")) {
            bundle.putBoolean("is2sv", ((Boolean) this.arguments.get("is2sv")).booleanValue());
        }
        if (this.arguments.containsKey("origin")) {
            TwoFaStatus twoFaStatus = (TwoFaStatus) this.arguments.get("origin");
            if (Parcelable.class.isAssignableFrom(TwoFaStatus.class) || twoFaStatus == null) {
                bundle.putParcelable("origin", (Parcelable) Parcelable.class.cast(twoFaStatus));
            } else if (Serializable.class.isAssignableFrom(TwoFaStatus.class)) {
                bundle.putSerializable("origin", (Serializable) Serializable.class.cast(twoFaStatus));
            } else {
                throw new UnsupportedOperationException(TwoFaStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("medium")) {
            bundle.putString("medium", (String) this.arguments.get("medium"));
        }
        if (this.arguments.containsKey("section")) {
            bundle.putString("section", (String) this.arguments.get("section"));
        }
        // Returns early with the stored flag; otherwise isUsdc falls back to false.
        if (this.arguments.containsKey("isUsdc")) {
            bundle.putBoolean("isUsdc", ((Boolean) this.arguments.get("isUsdc")).booleanValue());
            return bundle;
        }
        bundle.putBoolean("isUsdc", false);
        return bundle;
    }

    /**
     * Returns null when the key is absent, because HashMap.get yields null for a missing key.
     */
    public WalletUIModel getUiModel() {
        return (WalletUIModel) this.arguments.get("ui_model");
    }

    public TransferMember getTransferModel() {
        return (TransferMember) this.arguments.get("transfer_model");
    }

    public String getTransferAmount() {
        return (String) this.arguments.get("transfer_amount");
    }

    public boolean getIs2sv() {
        return ((Boolean) this.arguments.get("is2sv")).booleanValue();
    }

    public TwoFaStatus getOrigin() {
        return (TwoFaStatus) this.arguments.get("origin");
    }

    public String getMedium() {
        return (String) this.arguments.get("medium");
    }

    public String getSection() {
        return (String) this.arguments.get("section");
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
        // Each argument is compared in two steps: first key presence, then value with a null-safe
        // equals, so an absent key and a key mapped to null count as different.
        WithdrawToVerificationDirections that = (WithdrawToVerificationDirections) obj;
        if (this.arguments.containsKey("ui_model") != that.arguments.containsKey("ui_model")) {
            return false;
        }
        if (getUiModel() == null ? that.getUiModel() != null : !getUiModel().equals(that.getUiModel())) {
            return false;
        }
        if (this.arguments.containsKey("transfer_model") != that.arguments.containsKey("transfer_model")) {
            return false;
        }
        if (getTransferModel() == null ? that.getTransferModel() != null : !getTransferModel().equals(that.getTransferModel())) {
            return false;
        }
        if (this.arguments.containsKey("transfer_amount") != that.arguments.containsKey("transfer_amount")) {
            return false;
        }
        if (getTransferAmount() == null ? that.getTransferAmount() != null : !getTransferAmount().equals(that.getTransferAmount())) {
            return false;
        }
        // The boolean is compared by presence and unboxed value, and the same condition also
        // checks the presence of origin before its value is compared below.
        if (this.arguments.containsKey("is2sv") != that.arguments.containsKey("is2sv") || getIs2sv() != that.getIs2sv() || this.arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
            return false;
        }
        if (getOrigin() == null ? that.getOrigin() != null : !getOrigin().equals(that.getOrigin())) {
            return false;
        }
        if (this.arguments.containsKey("medium") != that.arguments.containsKey("medium")) {
            return false;
        }
        if (getMedium() == null ? that.getMedium() != null : !getMedium().equals(that.getMedium())) {
            return false;
        }
        if (this.arguments.containsKey("section") != that.arguments.containsKey("section")) {
            return false;
        }
        if (getSection() == null ? that.getSection() != null : !getSection().equals(that.getSection())) {
            return false;
        }
        return this.arguments.containsKey("isUsdc") == that.arguments.containsKey("isUsdc") && getIsUsdc() == that.getIsUsdc();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The getters are folded in declaration order with multiplier 31, where null adds 0 and a
        // boolean adds 1 or 0; for example, null uiModel, transferModel and transferAmount with
        // is2sv true give 31, 961, 29791 and then 923522 after the is2sv step.
        int result = (getUiModel() != null ? getUiModel().hashCode() : 0) + 31;
        result = result * 31 + (getTransferModel() != null ? getTransferModel().hashCode() : 0);
        result = result * 31 + (getTransferAmount() != null ? getTransferAmount().hashCode() : 0);
        result = result * 31 + (getIs2sv() ? 1 : 0);
        result = result * 31 + (getOrigin() != null ? getOrigin().hashCode() : 0);
        result = result * 31 + (getMedium() != null ? getMedium().hashCode() : 0);
        result = result * 31 + (getSection() != null ? getSection().hashCode() : 0);
        result = result * 31 + (getIsUsdc() ? 1 : 0);
        // The action id is added last, after the final multiply by 31.
        return result * 31 + R.id.action_bottomWithdrawUSDCFragment_to_verificationFragment;
    }

    public String toString() {
        // Prints the action id and every argument through the getters, so absent models show as
        // null.
        return "ActionBottomWithdrawUSDCFragmentToVerificationFragment(actionId=" + R.id.action_bottomWithdrawUSDCFragment_to_verificationFragment + "){uiModel=" + getUiModel() + ", transferModel=" + getTransferModel() + ", transferAmount=" + getTransferAmount() + ", is2sv=" + getIs2sv() + ", origin=" + getOrigin() + ", medium=" + getMedium() + ", section=" + getSection() + ", isUsdc=" + getIsUsdc() + "}";
    }
}
