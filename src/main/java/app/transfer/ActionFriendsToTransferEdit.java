/*
 * Carries the arguments for the navigation action from the friends screen to the transfer edit
 * screen. The constructor puts is2sv, request_id and medium into the shared arguments map, and the
 * getters read straight from that map. getArguments copies the map into a Bundle for the
 * navigation library and fills defaults for keys that were never put. equals, hashCode and
 * toString all read through the getters, and getActionId supplies the action id that hashCode and
 * toString also use.
 */
package app.transfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.gartazo.R;
import com.gartazo.models.TransferMember;

import java.io.Serializable;
import java.util.HashMap;

public class ActionFriendsToTransferEdit implements NavDirections {
    /**
     * Keyed by the same names used in the Bundle, with booleans stored boxed and unboxed by the
     * casts in the getters. No setter exists for transfer_model, transfer_amount or isFree, so
     * they get values only through direct writes to this public map.
     */
    public final HashMap arguments = new HashMap();

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("transfer_model")) {
            TransferMember transfer_model = (TransferMember) arguments.get("transfer_model");
            // The class test gives the same answer for every value, so all non-null models go the
            // same way. A null model takes the putParcelable branch, which stores a null entry
            // under the key.
            if (Parcelable.class.isAssignableFrom(TransferMember.class) || transfer_model == null) {
                __outBundle.putParcelable("transfer_model", (Parcelable) Parcelable.class.cast(transfer_model));
            } else if (Serializable.class.isAssignableFrom(TransferMember.class)) {
                __outBundle.putSerializable("transfer_model", (Serializable) Serializable.class.cast(transfer_model));
            } else {
                // Reached only for a non-null model whose type implements neither Parcelable nor
                // Serializable. Enums implement Serializable, so an enum would take the branch
                // above.
                throw new UnsupportedOperationException((TransferMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent model is written as an explicit null, so the receiver finds the key
            // present but empty.
            __outBundle.putSerializable("transfer_model", null);
        }
        if (arguments.containsKey("transfer_amount")) {
            String transfer_amount = (String) arguments.get("transfer_amount");
            __outBundle.putString("transfer_amount", transfer_amount);
        } else {
            // An absent amount is sent as the string "0.0" instead of being left out.
            __outBundle.putString("transfer_amount", "0.0");
        }
        // is2sv, request_id and medium have no default and reach the Bundle only when present. The
        // constructor puts all three, so an instance built through it carries them unless they are
        // removed from the map.
        if (arguments.containsKey("is2sv")) {
            boolean is2sv = (boolean) arguments.get("is2sv");
            __outBundle.putBoolean("is2sv", is2sv);
        }
        if (arguments.containsKey("request_id")) {
            String request_id = (String) arguments.get("request_id");
            __outBundle.putString("request_id", request_id);
        }
        if (arguments.containsKey("medium")) {
            String medium = (String) arguments.get("medium");
            __outBundle.putString("medium", medium);
        }
        if (arguments.containsKey("isFree")) {
            boolean isFree = (boolean) arguments.get("isFree");
            __outBundle.putBoolean("isFree", isFree);
        } else {
            // isFree is sent as true when it was never put.
            __outBundle.putBoolean("isFree", true);
        }
        return __outBundle;
    }

    /**
     * Stores only the three values the destination needs; the other three keys stay absent until
     * written into arguments directly.
     */
    public ActionFriendsToTransferEdit(
            boolean is2sv,
            @NonNull String request_id,
            @NonNull String medium
    ) {
        this.arguments.put("is2sv", is2sv);
        this.arguments.put("request_id", request_id);
        this.arguments.put("medium", medium);
    }

    /** The same, with the unused fourth argument some callers pass (always null). */
    public ActionFriendsToTransferEdit(boolean is2sv, @NonNull String request_id, @NonNull String medium, Object unused) {
        // Delegates so that both constructors leave the map in the same state; the fourth value is
        // not stored anywhere.
        this(is2sv, request_id, medium);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TransferMember getTransferModel() {
        return (TransferMember) arguments.get("transfer_model");
    }

    /**
     * Returns null, not "0.0", when transfer_amount was never put, because that default is applied
     * only in getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransferAmount() {
        return (String) arguments.get("transfer_amount");
    }

    @SuppressWarnings("unchecked")
    public boolean getIs2sv() {
        return (boolean) arguments.get("is2sv");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestId() {
        return (String) arguments.get("request_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMedium() {
        return (String) arguments.get("medium");
    }

    /**
     * The cast unboxes the map value, so isFree must have been put first; the true default exists
     * only in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFree() {
        return (boolean) arguments.get("isFree");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionFriendsToTransferEdit.class != object.getClass()) {
            return false;
        }
        ActionFriendsToTransferEdit that = (ActionFriendsToTransferEdit) object;
        // Each argument is compared in two steps: first whether the key is present, then its value
        // through the getter. So a key put with null does not equal an absent key, even though
        // both getters return null.
        if (arguments.containsKey("transfer_model") != that.arguments.containsKey("transfer_model")) {
            return false;
        }
        if (getTransferModel() != null ? !getTransferModel().equals(that.getTransferModel()) : that.getTransferModel() != null) {
            return false;
        }
        if (arguments.containsKey("transfer_amount") != that.arguments.containsKey("transfer_amount")) {
            return false;
        }
        if (getTransferAmount() != null ? !getTransferAmount().equals(that.getTransferAmount()) : that.getTransferAmount() != null) {
            return false;
        }
        if (arguments.containsKey("is2sv") != that.arguments.containsKey("is2sv")) {
            return false;
        }
        if (getIs2sv() != that.getIs2sv()) {
            return false;
        }
        if (arguments.containsKey("request_id") != that.arguments.containsKey("request_id")) {
            return false;
        }
        if (getRequestId() != null ? !getRequestId().equals(that.getRequestId()) : that.getRequestId() != null) {
            return false;
        }
        if (arguments.containsKey("medium") != that.arguments.containsKey("medium")) {
            return false;
        }
        if (getMedium() != null ? !getMedium().equals(that.getMedium()) : that.getMedium() != null) {
            return false;
        }
        if (arguments.containsKey("isFree") != that.arguments.containsKey("isFree")) {
            return false;
        }
        return getIsFree() == that.getIsFree();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the six values in the same order as equals, multiplying by 31 at each step, with
        // booleans counting 1 or 0 and the action id last. Key presence is not folded in; because
        // equals is stricter than the hash, equal instances still get equal hashes.
        result = 31 * result + (getTransferModel() != null ? getTransferModel().hashCode() : 0);
        result = 31 * result + (getTransferAmount() != null ? getTransferAmount().hashCode() : 0);
        result = 31 * result + (getIs2sv() ? 1 : 0);
        result = 31 * result + (getRequestId() != null ? getRequestId().hashCode() : 0);
        result = 31 * result + (getMedium() != null ? getMedium().hashCode() : 0);
        result = 31 * result + (getIsFree() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionFriendsFragmentToTransferEditFragment(actionId=" + getActionId() + "){"
                + "transferModel=" + getTransferModel()
                + ", transferAmount=" + getTransferAmount()
                + ", is2sv=" + getIs2sv()
                + ", requestId=" + getRequestId()
                + ", medium=" + getMedium()
                + ", isFree=" + getIsFree()
                + "}";
    }

    @Override
    public int getActionId() {
        // Fixed for the class, so two instances can differ only through their arguments map.
        return R.id.action_friendsFragment_to_transferEditFragment;
    }
}
