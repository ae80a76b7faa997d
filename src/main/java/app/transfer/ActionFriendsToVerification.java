/*
 * Carries the arguments for the navigation action from the friends screen to the verification
 * screen. The constructors check and put the required is2sv, origin, medium and section, and the
 * longer one also adds ui_model. The getters read from the shared map, and getArguments turns that
 * map into a Bundle. Model types are stored as Parcelable or Serializable, and the optional keys
 * are given defaults. equals and hashCode walk the same nine arguments in the same order, and the
 * action id is folded into the hash.
 */
package app.transfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.gartazo.models.WalletUIModel;
import com.gartazo.ui.two_fa.TwoFaStatus;

import java.io.Serializable;
import java.util.HashMap;

public class ActionFriendsToVerification implements NavDirections {
    /**
     * Holds every argument under its Bundle key, with booleans boxed. transfer_model,
     * transfer_amount, isFree and isUsdc have no setter here, so they get values only through
     * direct writes to this public map.
     */
    public final HashMap arguments = new HashMap();

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // is2sv has no default and reaches the Bundle only when present, which both constructors
        // ensure.
        if (arguments.containsKey("is2sv")) {
            boolean is2sv = (boolean) arguments.get("is2sv");
            __outBundle.putBoolean("is2sv", is2sv);
        }
        // Unlike the model keys below, an absent origin writes nothing at all rather than a null
        // entry.
        if (arguments.containsKey("origin")) {
            TwoFaStatus origin = (TwoFaStatus) arguments.get("origin");
            // The class test picks the storage method per type, not per value. A null value still
            // goes through putParcelable and stores null.
            if (Parcelable.class.isAssignableFrom(TwoFaStatus.class) || origin == null) {
                __outBundle.putParcelable("origin", (Parcelable) Parcelable.class.cast(origin));
            } else if (Serializable.class.isAssignableFrom(TwoFaStatus.class)) {
                __outBundle.putSerializable("origin", (Serializable) Serializable.class.cast(origin));
            } else {
                // Thrown only for a non-null origin whose type implements neither interface. An
                // enum type is Serializable and would use the branch above.
                throw new UnsupportedOperationException((TwoFaStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // medium and section are rejected when null by the constructor, so an instance built
        // through it writes real strings for both.
        if (arguments.containsKey("medium")) {
            String medium = (String) arguments.get("medium");
            __outBundle.putString("medium", medium);
        }
        if (arguments.containsKey("section")) {
            String section = (String) arguments.get("section");
            __outBundle.putString("section", section);
        }
        // ui_model may have been put as null by the five-argument constructor. A present null and
        // an absent key both end up as a null entry in the Bundle, though equals tells the two
        // apart.
        if (arguments.containsKey("ui_model")) {
            WalletUIModel ui_model = (WalletUIModel) arguments.get("ui_model");
            if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || ui_model == null) {
                __outBundle.putParcelable("ui_model", (Parcelable) Parcelable.class.cast(ui_model));
            } else if (Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                __outBundle.putSerializable("ui_model", (Serializable) Serializable.class.cast(ui_model));
            } else {
                throw new UnsupportedOperationException((WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            __outBundle.putSerializable("ui_model", null);
        }
        // Uses the same Parcelable-or-Serializable choice as ui_model, including the explicit null
        // when the key is absent.
        if (arguments.containsKey("transfer_model")) {
            TransferMember transfer_model = (TransferMember) arguments.get("transfer_model");
            if (Parcelable.class.isAssignableFrom(TransferMember.class) || transfer_model == null) {
                __outBundle.putParcelable("transfer_model", (Parcelable) Parcelable.class.cast(transfer_model));
            } else if (Serializable.class.isAssignableFrom(TransferMember.class)) {
                __outBundle.putSerializable("transfer_model", (Serializable) Serializable.class.cast(transfer_model));
            } else {
                throw new UnsupportedOperationException((TransferMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            __outBundle.putSerializable("transfer_model", null);
        }
        if (arguments.containsKey("transfer_amount")) {
            String transfer_amount = (String) arguments.get("transfer_amount");
            __outBundle.putString("transfer_amount", transfer_amount);
        } else {
            // Unlike the transfer edit action, which defaults the amount to "0.0", an absent
            // amount here is sent as a null string.
            __outBundle.putString("transfer_amount", null);
        }
        if (arguments.containsKey("isFree")) {
            boolean isFree = (boolean) arguments.get("isFree");
            __outBundle.putBoolean("isFree", isFree);
        } else {
            // isFree defaults to true and isUsdc to false when they were never put.
            __outBundle.putBoolean("isFree", true);
        }
        if (arguments.containsKey("isUsdc")) {
            boolean isUsdc = (boolean) arguments.get("isUsdc");
            __outBundle.putBoolean("isUsdc", isUsdc);
        } else {
            __outBundle.putBoolean("isUsdc", false);
        }
        return __outBundle;
    }

    public ActionFriendsToVerification(
            boolean is2sv,
            @NonNull TwoFaStatus origin,
            @NonNull String medium,
            @NonNull String section
    ) {
        if (origin == null) {
            throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        if (medium == null) {
            throw new IllegalArgumentException("Argument \"medium\" is marked as non-null but was passed a null value.");
        }
        if (section == null) {
            throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("is2sv", is2sv);
        this.arguments.put("origin", origin);
        this.arguments.put("medium", medium);
        this.arguments.put("section", section);
    }

    /**
     * Runs all the null checks of the four-argument form first, then adds ui_model, which may be
     * null. Putting null still creates the key, so containsKey becomes true and equals treats the
     * result differently from the four-argument form.
     */
    public ActionFriendsToVerification(boolean is2sv, @NonNull TwoFaStatus origin, @NonNull String medium,
            @NonNull String section, @Nullable WalletUIModel ui_model) {
        this(is2sv, origin, medium, section);
        this.arguments.put("ui_model", ui_model);
    }

    @SuppressWarnings("unchecked")
    public boolean getIs2sv() {
        return (boolean) arguments.get("is2sv");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TwoFaStatus getOrigin() {
        return (TwoFaStatus) arguments.get("origin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMedium() {
        return (String) arguments.get("medium");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSection() {
        return (String) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public WalletUIModel getUiModel() {
        return (WalletUIModel) arguments.get("ui_model");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TransferMember getTransferModel() {
        return (TransferMember) arguments.get("transfer_model");
    }

    /**
     * Returns null when transfer_amount was never put; getArguments sends null in that case too.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getTransferAmount() {
        return (String) arguments.get("transfer_amount");
    }

    /**
     * Unboxes the map value, so isFree must have been put; the true default applies only inside
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFree() {
        return (boolean) arguments.get("isFree");
    }

    /**
     * Unboxes the map value, so isUsdc must have been put; the false default applies only inside
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsUsdc() {
        return (boolean) arguments.get("isUsdc");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionFriendsToVerification.class != object.getClass()) {
            return false;
        }
        ActionFriendsToVerification that = (ActionFriendsToVerification) object;
        // Each argument is compared first by key presence, then by value through its getter. For
        // example, a five-argument instance with a null ui_model does not equal a four-argument
        // one with the same other values, since only the first has the key.
        if (arguments.containsKey("is2sv") != that.arguments.containsKey("is2sv")) {
            return false;
        }
        if (getIs2sv() != that.getIs2sv()) {
            return false;
        }
        if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
            return false;
        }
        if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
            return false;
        }
        if (arguments.containsKey("medium") != that.arguments.containsKey("medium")) {
            return false;
        }
        if (getMedium() != null ? !getMedium().equals(that.getMedium()) : that.getMedium() != null) {
            return false;
        }
        if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
            return false;
        }
        if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
            return false;
        }
        if (arguments.containsKey("ui_model") != that.arguments.containsKey("ui_model")) {
            return false;
        }
        // The model comparisons rely on the models' own equals, so equality here can be no finer
        // than theirs.
        if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
            return false;
        }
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
        if (arguments.containsKey("isFree") != that.arguments.containsKey("isFree")) {
            return false;
        }
        if (getIsFree() != that.getIsFree()) {
            return false;
        }
        if (arguments.containsKey("isUsdc") != that.arguments.containsKey("isUsdc")) {
            return false;
        }
        return getIsUsdc() == that.getIsUsdc();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the same order as equals; booleans add 1 or 0 and null references add 0. A present
        // null key and an absent key therefore hash alike, while equals keeps them apart.
        result = 31 * result + (getIs2sv() ? 1 : 0);
        result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
        result = 31 * result + (getMedium() != null ? getMedium().hashCode() : 0);
        result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
        result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
        result = 31 * result + (getTransferModel() != null ? getTransferModel().hashCode() : 0);
        result = 31 * result + (getTransferAmount() != null ? getTransferAmount().hashCode() : 0);
        result = 31 * result + (getIsFree() ? 1 : 0);
        result = 31 * result + (getIsUsdc() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionFriendsFragmentToVerificationFragment(actionId=" + getActionId() + "){"
                + "is2sv=" + getIs2sv()
                + ", origin=" + getOrigin()
                + ", medium=" + getMedium()
                + ", section=" + getSection()
                + ", uiModel=" + getUiModel()
                + ", transferModel=" + getTransferModel()
                + ", transferAmount=" + getTransferAmount()
                + ", isFree=" + getIsFree()
                + ", isUsdc=" + getIsUsdc()
                + "}";
    }

    /**
     * A fixed id that hashCode and toString both read.
     */
    @Override
    public int getActionId() {
        return R.id.action_friendsFragment_to_verificationFragment;
    }
}
