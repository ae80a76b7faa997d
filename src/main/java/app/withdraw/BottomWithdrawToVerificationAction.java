/*
 * Describes the navigation step from the bottom withdraw screen to the verification screen as an
 * androidx NavDirections with a fixed action id and its arguments kept in a public map. The
 * constructor fills is2sv, origin, medium and section. The other keys (ui_model, transfer_model,
 * transfer_amount and isUsdc) are present only if a caller puts them into the map directly.
 * getArguments copies the map into a Bundle and fills defaults for several absent keys. The
 * getters, equals, hashCode and toString all read the same map, so anything added to it changes
 * all of them.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.gartazo.models.WalletUIModel;
import com.gartazo.ui.two_fa.TwoFaStatus;

import java.io.Serializable;
import java.util.HashMap;

public class BottomWithdrawToVerificationAction implements NavDirections {
    /**
     * Keys are the bundle argument names, and values are stored boxed: Boolean for is2sv and
     * isUsdc, String for text, model objects otherwise. The getters cast them back, so a value of
     * the wrong type put here fails with ClassCastException when it is read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Stores is2sv first and then checks each required argument in turn, so a null origin, medium
     * or section throws IllegalArgumentException naming that argument and no action is built.
     */
    public BottomWithdrawToVerificationAction(boolean is2sv, TwoFaStatus origin, String medium, String section, ImageTransition transition) {
        arguments.put("is2sv", is2sv);
        if (origin == null) {
            throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        arguments.put("origin", origin);
        if (medium == null) {
            throw new IllegalArgumentException("Argument \"medium\" is marked as non-null but was passed a null value.");
        }
        arguments.put("medium", medium);
        if (section == null) {
            throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
        }
        arguments.put("section", section);
    }

    @Override
    public int getActionId() {
        return R.id.action_bottomWithdrawFragment_to_verificationFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so later changes to the map show up in the next call
        // but not in bundles already returned.
        Bundle bundle = new Bundle();
        if (arguments.containsKey("ui_model")) {
            WalletUIModel walletUIModel = (WalletUIModel) this.arguments.get("ui_model");
            // The branch depends on the declared class WalletUIModel, not on the runtime value. If
            // that class is Parcelable, or the value is null, putParcelable is used; otherwise
            // Serializable is tried, and a type that is neither makes the call throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || walletUIModel == null) {
                bundle.putParcelable("ui_model", (Parcelable) Parcelable.class.cast(walletUIModel));
            } else if (Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                bundle.putSerializable("ui_model", (Serializable) Serializable.class.cast(walletUIModel));
            } else {
                throw new UnsupportedOperationException((WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // When ui_model is absent the bundle still receives the key, with a null value, so the
            // receiving side finds the key but no model.
            bundle.putSerializable("ui_model", null);
        }
        // transfer_model follows the same rules as ui_model, keyed on the declared TransferMember
        // class, and gets a null entry when absent.
        if (arguments.containsKey("transfer_model")) {
            TransferMember transferModel = (TransferMember) this.arguments.get("transfer_model");
            if (Parcelable.class.isAssignableFrom(TransferMember.class) || transferModel == null) {
                bundle.putParcelable("transfer_model", (Parcelable) Parcelable.class.cast(transferModel));
            } else if (Serializable.class.isAssignableFrom(TransferMember.class)) {
                bundle.putSerializable("transfer_model", (Serializable) Serializable.class.cast(transferModel));
            } else {
                throw new UnsupportedOperationException((TransferMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            bundle.putSerializable("transfer_model", null);
        }
        // transfer_amount is copied as stored, or written as a null string when the key is absent.
        if (arguments.containsKey("transfer_amount")) {
            bundle.putString("transfer_amount", (String) this.arguments.get("transfer_amount"));
        } else {
            bundle.putString("transfer_amount", null);
        }
        // is2sv, origin, medium and section get no default, because the constructor always puts
        // them; the missing-key branches matter only if a caller removes keys from the public map.
        if (arguments.containsKey("is2sv")) {
            bundle.putBoolean("is2sv", ((Boolean) this.arguments.get("is2sv")).booleanValue());
        }
        if (arguments.containsKey("origin")) {
            TwoFaStatus twoFaStatus = (TwoFaStatus) this.arguments.get("origin");
            if (Parcelable.class.isAssignableFrom(TwoFaStatus.class) || twoFaStatus == null) {
                bundle.putParcelable("origin", (Parcelable) Parcelable.class.cast(twoFaStatus));
            } else if (Serializable.class.isAssignableFrom(TwoFaStatus.class)) {
                bundle.putSerializable("origin", (Serializable) Serializable.class.cast(twoFaStatus));
            } else {
                throw new UnsupportedOperationException((TwoFaStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("medium")) {
            bundle.putString("medium", (String) this.arguments.get("medium"));
        }
        if (arguments.containsKey("section")) {
            bundle.putString("section", (String) this.arguments.get("section"));
        }
        // isUsdc is written as false when absent, so the bundle always carries a boolean for it.
        if (arguments.containsKey("isUsdc")) {
            bundle.putBoolean("isUsdc", ((Boolean) this.arguments.get("isUsdc")).booleanValue());
        } else {
            bundle.putBoolean("isUsdc", false);
        }
        return bundle;
    }

    /**
     * This getter and the next two return null both for a missing key and for a key stored with
     * null, since HashMap.get does not tell the two apart.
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

    /**
     * Unboxes the stored Boolean; the constructor always puts is2sv, so this value is set on any
     * constructed action.
     */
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison means a subclass instance never equals this one, even with
        // the same arguments.
        if (obj == null || BottomWithdrawToVerificationAction.class != obj.getClass()) {
            return false;
        }
        BottomWithdrawToVerificationAction actionBottomWithdrawFragmentToVerificationFragment = (BottomWithdrawToVerificationAction) obj;
        // Each key is compared twice: first on whether both maps contain it, then on its value
        // with a null-aware equals. A missing key and a key stored with null therefore differ
        // here, even though the getters return null for both.
        if (this.arguments.containsKey("ui_model") != actionBottomWithdrawFragmentToVerificationFragment.arguments.containsKey("ui_model")) {
            return false;
        }
        if (getUiModel() == null ? actionBottomWithdrawFragmentToVerificationFragment.getUiModel() != null : !getUiModel().equals(actionBottomWithdrawFragmentToVerificationFragment.getUiModel())) {
            return false;
        }
        if (this.arguments.containsKey("transfer_model") != actionBottomWithdrawFragmentToVerificationFragment.arguments.containsKey("transfer_model")) {
            return false;
        }
        if (getTransferModel() == null ? actionBottomWithdrawFragmentToVerificationFragment.getTransferModel() != null : !getTransferModel().equals(actionBottomWithdrawFragmentToVerificationFragment.getTransferModel())) {
            return false;
        }
        if (this.arguments.containsKey("transfer_amount") != actionBottomWithdrawFragmentToVerificationFragment.arguments.containsKey("transfer_amount")) {
            return false;
        }
        if (getTransferAmount() == null ? actionBottomWithdrawFragmentToVerificationFragment.getTransferAmount() != null : !getTransferAmount().equals(actionBottomWithdrawFragmentToVerificationFragment.getTransferAmount())) {
            return false;
        }
        // For the boolean keys, presence and value are folded into one condition.
        if (this.arguments.containsKey("is2sv") != actionBottomWithdrawFragmentToVerificationFragment.arguments.containsKey("is2sv") || getIs2sv() != actionBottomWithdrawFragmentToVerificationFragment.getIs2sv()) {
            return false;
        }
        if (this.arguments.containsKey("origin") != actionBottomWithdrawFragmentToVerificationFragment.arguments.containsKey("origin")) {
            return false;
        }
        if (getOrigin() == null ? actionBottomWithdrawFragmentToVerificationFragment.getOrigin() != null : !getOrigin().equals(actionBottomWithdrawFragmentToVerificationFragment.getOrigin())) {
            return false;
        }
        if (this.arguments.containsKey("medium") != actionBottomWithdrawFragmentToVerificationFragment.arguments.containsKey("medium")) {
            return false;
        }
        if (getMedium() == null ? actionBottomWithdrawFragmentToVerificationFragment.getMedium() != null : !getMedium().equals(actionBottomWithdrawFragmentToVerificationFragment.getMedium())) {
            return false;
        }
        if (this.arguments.containsKey("section") != actionBottomWithdrawFragmentToVerificationFragment.arguments.containsKey("section")) {
            return false;
        }
        if (getSection() == null ? actionBottomWithdrawFragmentToVerificationFragment.getSection() != null : !getSection().equals(actionBottomWithdrawFragmentToVerificationFragment.getSection())) {
            return false;
        }
        if (this.arguments.containsKey("isUsdc") != actionBottomWithdrawFragmentToVerificationFragment.arguments.containsKey("isUsdc")) {
            return false;
        }
        return getIsUsdc() == actionBottomWithdrawFragmentToVerificationFragment.getIsUsdc();
    }

    @Override
    public int hashCode() {
        // Starts from the ui_model hash plus 31, then for each later argument in getter order
        // multiplies by 31 and adds its hash, with booleans as 1 or 0 and nulls as 0, and finally
        // adds the action id. A missing key and a null value hash alike, which keeps this
        // consistent with the stricter equals.
        int hashCode = (((((((((((((((((getUiModel() != null ? getUiModel().hashCode() : 0) + 31) * 31) + (getTransferModel() != null ? getTransferModel().hashCode() : 0)) * 31) + (getTransferAmount() != null ? getTransferAmount().hashCode() : 0)) * 31) + (getIs2sv() ? 1 : 0)) * 31) + (getOrigin() != null ? getOrigin().hashCode() : 0)) * 31) + (getMedium() != null ? getMedium().hashCode() : 0)) * 31) + (getSection() != null ? getSection().hashCode() : 0)) * 31) + (getIsUsdc() ? 1 : 0)) * 31) + getActionId();
        return hashCode;
    }

    @Override
    public String toString() {
        // Reads every value through the getters, so missing or null object keys print as null.
        return new StringBuilder("ActionBottomWithdrawFragmentToVerificationFragment(actionId=").append(getActionId()).append("){uiModel=")
                .append(getUiModel()).append(", transferModel=").append(getTransferModel())
                .append(", transferAmount=").append(getTransferAmount()).append(", is2sv=").append(getIs2sv())
                .append(", origin=").append(getOrigin()).append(", medium=").append(getMedium())
                .append(", section=").append(getSection()).append(", isUsdc=").append(getIsUsdc())
                .append("}").toString();
    }
}
