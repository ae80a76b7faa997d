/*
 * Holds the navigation arguments of the verification destination in a map keyed by the bundle
 * keys. fromBundle fills it: is2sv, origin, medium and section are required and throw
 * IllegalArgumentException when missing, and origin, medium and section also reject null.
 * ui_model, transfer_model and transfer_amount default to null, isFree to true and isUsdc to
 * false. The getters read back from the map, and equals, hashCode and toString are built from the
 * same nine entries.
 */
package app.twofa;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binary.BundleHelper;

import com.gartazo.models.TransferMember;
import com.gartazo.models.WalletUIModel;
import com.gartazo.ui.two_fa.TwoFaStatus;

import java.io.Serializable;
import java.util.HashMap;

public class VerificationFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Raw map from bundle key to boxed value; fromBundle puts all nine keys, so each getter finds an
   * entry on the instances it returns.
   */
  public final HashMap arguments = new HashMap();
  /**
   * An instance made by this constructor has an empty map, and its boolean getters then unbox null
   * and throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public VerificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerificationFragmentArgs __result = new VerificationFragmentArgs();
    // Presence of is2sv is checked through BundleHelper, while every other key uses
    // bundle.containsKey.
    if (BundleHelper.hasKey(VerificationFragmentArgs.class, bundle, "is2sv")) {
      boolean is2sv;
      // getBoolean yields false when the key holds a value that is not a boolean.
      is2sv = bundle.getBoolean("is2sv");
      __result.arguments.put("is2sv", is2sv);
    } else {
      throw new IllegalArgumentException("Required argument \"is2sv\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("origin")) {
      TwoFaStatus origin;
      // The interface check is on the class, not on the stored value; when it fails, the method
      // throws before reading the bundle.
      if (Parcelable.class.isAssignableFrom(TwoFaStatus.class) || Serializable.class.isAssignableFrom(TwoFaStatus.class)) {
        // A stored value of another type throws ClassCastException at this cast.
        origin = (TwoFaStatus) bundle.get("origin");
      } else {
        throw new UnsupportedOperationException(TwoFaStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key mapped to null is rejected, so getOrigin never returns null on a parsed
      // instance.
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("origin", origin);
    } else {
      throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("medium")) {
      String medium;
      // getString returns null when the stored value is not a String, and that then fails the null
      // check below.
      medium = bundle.getString("medium");
      if (medium == null) {
        throw new IllegalArgumentException("Argument \"medium\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("medium", medium);
    } else {
      throw new IllegalArgumentException("Required argument \"medium\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("section")) {
      String section;
      section = bundle.getString("section");
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("section", section);
    } else {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    // Optional: an absent key stores null, and unlike origin a present null is accepted.
    if (bundle.containsKey("ui_model")) {
      WalletUIModel uiModel;
      if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || Serializable.class.isAssignableFrom(WalletUIModel.class)) {
        uiModel = (WalletUIModel) bundle.get("ui_model");
      } else {
        throw new UnsupportedOperationException(WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("ui_model", uiModel);
    } else {
      __result.arguments.put("ui_model", null);
    }
    if (bundle.containsKey("transfer_model")) {
      TransferMember transferModel;
      if (Parcelable.class.isAssignableFrom(TransferMember.class) || Serializable.class.isAssignableFrom(TransferMember.class)) {
        transferModel = (TransferMember) bundle.get("transfer_model");
      } else {
        throw new UnsupportedOperationException(TransferMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("transfer_model", transferModel);
    } else {
      __result.arguments.put("transfer_model", null);
    }
    // Stored as given, null included, with no check on the amount text.
    if (bundle.containsKey("transfer_amount")) {
      String transferAmount;
      transferAmount = bundle.getString("transfer_amount");
      __result.arguments.put("transfer_amount", transferAmount);
    } else {
      __result.arguments.put("transfer_amount", null);
    }
    if (bundle.containsKey("isFree")) {
      boolean isFree;
      isFree = bundle.getBoolean("isFree");
      __result.arguments.put("isFree", isFree);
    } else {
      // An absent isFree defaults to true, while an absent isUsdc below defaults to false.
      __result.arguments.put("isFree", true);
    }
    if (bundle.containsKey("isUsdc")) {
      boolean isUsdc;
      isUsdc = bundle.getBoolean("isUsdc");
      __result.arguments.put("isUsdc", isUsdc);
    } else {
      __result.arguments.put("isUsdc", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIs2sv() {
    // Unboxes the stored Boolean, which is valid only after fromBundle has filled the map.
    return (boolean) arguments.get("is2sv");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFree() {
    return (boolean) arguments.get("isFree");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUsdc() {
    return (boolean) arguments.get("isUsdc");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMedium() {
    return (String) arguments.get("medium");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public TwoFaStatus getOrigin() {
    return (TwoFaStatus) arguments.get("origin");
  }

  /**
   * Compares key presence and then value for each of the nine keys, in the same order as hashCode;
   * a subclass instance never equals this class because getClass must match exactly.
   */
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || VerificationFragmentArgs.class != object.getClass()) {
        return false;
    }
    VerificationFragmentArgs that = (VerificationFragmentArgs) object;
    // Presence checks matter only for maps not built by fromBundle, since fromBundle puts every
    // key.
    if (arguments.containsKey("is2sv") != that.arguments.containsKey("is2sv")) {
      return false;
    }
    if (getIs2sv() != that.getIs2sv()) {
      return false;
    }
    if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
      return false;
    }
    // Null-aware comparison: two nulls match, while a null and a non-null do not.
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
    if (getIsUsdc() != that.getIsUsdc()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSection() {
    return (String) arguments.get("section");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTransferAmount() {
    return (String) arguments.get("transfer_amount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public TransferMember getTransferModel() {
    return (TransferMember) arguments.get("transfer_model");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Booleans count as 1 or 0 and null objects as 0; with is2sv true the result is 31·1+1 = 32
    // before origin is folded in.
    result = 31 * result + (getIs2sv() ? 1 : 0);
    result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
    result = 31 * result + (getMedium() != null ? getMedium().hashCode() : 0);
    result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
    result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
    result = 31 * result + (getTransferModel() != null ? getTransferModel().hashCode() : 0);
    result = 31 * result + (getTransferAmount() != null ? getTransferAmount().hashCode() : 0);
    result = 31 * result + (getIsFree() ? 1 : 0);
    result = 31 * result + (getIsUsdc() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public WalletUIModel getUiModel() {
    return (WalletUIModel) arguments.get("ui_model");
  }

  @Override
  public String toString() {
    // Reads all nine values through the getters, so like them it needs a map filled by fromBundle.
    return "VerificationFragmentArgs{"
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
}
