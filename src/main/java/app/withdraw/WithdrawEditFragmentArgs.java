/*
 * Typed holder for the withdraw edit screen's navigation arguments, rebuilt from a Bundle by
 * fromBundle. It requires "ui_model" (non-null), "is2sv", "request_id" and "medium", defaults
 * "isUsdc" to false, and keeps everything in one map that the getters read back with casts.
 * WithdrawEditClickListener uses these getters to shape the withdrawal request and to choose which
 * bottom sheet to open.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.gartazo.models.WalletUIModel;

import app.binary.BundleHelper;

import java.io.Serializable;
import java.util.HashMap;

public class WithdrawEditFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Filled only by fromBundle; the boolean getters unbox their entries, so calling them on an
     * instance from the empty constructor throws NullPointerException.
     */
    public final HashMap values = new HashMap();

    public WithdrawEditFragmentArgs() {
    }

    public static WithdrawEditFragmentArgs fromBundle(Bundle bundle) {
        WithdrawEditFragmentArgs withdrawEditFragmentArgs = new WithdrawEditFragmentArgs();
        // Checks run in order and the first missing argument throws IllegalArgumentException, so a
        // bundle lacking both "ui_model" and "is2sv" reports only "ui_model".
        if (BundleHelper.hasKey(WithdrawEditFragmentArgs.class, bundle, "ui_model")) {
            // A WalletUIModel that is neither Parcelable nor Serializable makes this throw
            // UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(WalletUIModel.class) || Serializable.class.isAssignableFrom(WalletUIModel.class)) {
                WalletUIModel walletUIModel = (WalletUIModel) bundle.get("ui_model");
                // Unlike the string arguments, a model that is present but null is rejected.
                if (walletUIModel != null) {
                    withdrawEditFragmentArgs.values.put("ui_model", walletUIModel);
                } else {
                    throw new IllegalArgumentException("Argument \"ui_model\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException((WalletUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ui_model\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("is2sv")) {
            withdrawEditFragmentArgs.values.put("is2sv", Boolean.valueOf(bundle.getBoolean("is2sv")));
        } else {
            throw new IllegalArgumentException("Required argument \"is2sv\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("request_id")) {
            // request_id and medium only need to be present; a null string value is accepted and
            // stored as null.
            withdrawEditFragmentArgs.values.put("request_id", bundle.getString("request_id"));
        } else {
            throw new IllegalArgumentException("Required argument \"request_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("medium")) {
            withdrawEditFragmentArgs.values.put("medium", bundle.getString("medium"));
        } else {
            throw new IllegalArgumentException("Required argument \"medium\" is missing and does not have an android:defaultValue");
        }
        // isUsdc is the only optional argument; when absent it reads as false, so the non-USDC
        // path is the default.
        if (bundle.containsKey("isUsdc")) {
            withdrawEditFragmentArgs.values.put("isUsdc", Boolean.valueOf(bundle.getBoolean("isUsdc")));
        } else {
            withdrawEditFragmentArgs.values.put("isUsdc", Boolean.FALSE);
        }
        return withdrawEditFragmentArgs;
    }

    public boolean getIs2sv() {
        return (Boolean) this.values.get("is2sv");
    }

    public boolean getIsUsdc() {
        return (Boolean) this.values.get("isUsdc");
    }

    public String getMedium() {
        return (String) this.values.get("medium");
    }

    public String getRequestId() {
        return (String) this.values.get("request_id");
    }

    public WalletUIModel getUiModel() {
        return (WalletUIModel) this.values.get("ui_model");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WithdrawEditFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WithdrawEditFragmentArgs withdrawEditFragmentArgs = (WithdrawEditFragmentArgs) obj;
        if (this.values.containsKey("ui_model") != withdrawEditFragmentArgs.values.containsKey("ui_model")) {
            return false;
        }
        if (getUiModel() != null ? !getUiModel().equals(withdrawEditFragmentArgs.getUiModel()) : withdrawEditFragmentArgs.getUiModel() != null) {
            return false;
        }
        // Each argument is compared on presence first and then on value; for the strings and the
        // model two nulls count as equal.
        if (this.values.containsKey("is2sv") != withdrawEditFragmentArgs.values.containsKey("is2sv") || getIs2sv() != withdrawEditFragmentArgs.getIs2sv() || this.values.containsKey("request_id") != withdrawEditFragmentArgs.values.containsKey("request_id")) {
            return false;
        }
        if (getRequestId() != null ? !getRequestId().equals(withdrawEditFragmentArgs.getRequestId()) : withdrawEditFragmentArgs.getRequestId() != null) {
            return false;
        }
        if (this.values.containsKey("medium") != withdrawEditFragmentArgs.values.containsKey("medium")) {
            return false;
        }
        if (getMedium() != null ? !getMedium().equals(withdrawEditFragmentArgs.getMedium()) : withdrawEditFragmentArgs.getMedium() != null) {
            return false;
        }
        if (this.values.containsKey("isUsdc") != withdrawEditFragmentArgs.values.containsKey("isUsdc")) {
            return false;
        }
        return getIsUsdc() == withdrawEditFragmentArgs.getIsUsdc();
    }

    public int hashCode() {
        // Folds the five fields with multiplier 31, nulls as 0 and booleans as 1 or 0. Example: a
        // null model with is2sv true and everything else null or false gives 961 + 1 = 962, then
        // 29822, 924482 and finally 28658942.
        return (((((((((getUiModel() != null ? getUiModel().hashCode() : 0) + 31) * 31) + (getIs2sv() ? 1 : 0)) * 31) + (getRequestId() != null ? getRequestId().hashCode() : 0)) * 31) + (getMedium() != null ? getMedium().hashCode() : 0)) * 31) + (getIsUsdc() ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WithdrawEditFragmentArgs{uiModel=");
        sb.append(getUiModel());
        sb.append(", is2sv=");
        sb.append(getIs2sv());
        sb.append(", requestId=");
        sb.append(getRequestId());
        sb.append(", medium=");
        sb.append(getMedium());
        sb.append(", isUsdc=");
        sb.append(getIsUsdc());
        sb.append("}");
        return sb.toString();
    }

    /** The withdrawal being confirmed (same as getUiModel). */
    public WalletUIModel getWithdrawRequest() {
        return getUiModel();
    }

    /** Same as getIsUsdc. */
    public boolean isUsdc() {
        return getIsUsdc();
    }
}
