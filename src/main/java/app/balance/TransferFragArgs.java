/*
 * Holds the navigation arguments of the transfer fragment: a required, non-null "balanceType"
 * string read from a Bundle. fromBundle validates and copies it into a map, and the getter,
 * equals, hashCode and toString all work off that map entry.
 */
package app.balance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

/**
 * Args Class for {@link com.gartazo.ui.my_account.balances.TransferFrag}
 */
public class TransferFragArgs implements NavArgs {

    /**
     * Untyped map of argument name to value; getBalanceType casts its entry back to String.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static TransferFragArgs fromBundle(Bundle bundle) {
        TransferFragArgs transferFragArgs = new TransferFragArgs();
        // A missing key and a key present with a null value are rejected with different messages,
        // so a built instance always holds a non-null balanceType.
        if (!BundleHelper.hasKey(TransferFragArgs.class, bundle, "balanceType")) {
            throw new IllegalArgumentException("Required argument \"balanceType\" is missing and does not have an android:defaultValue");
        }
        String balanceType;
        balanceType = bundle.getString("balanceType");
        if (balanceType == null) {
            throw new IllegalArgumentException("Argument \"balanceType\" is marked as non-null but was passed a null value.");
        }
        transferFragArgs.arguments.put("balanceType", balanceType);
        return transferFragArgs;
    }

    public String getBalanceType() {
        return (String) arguments.get("balanceType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (TransferFragArgs.class != obj.getClass())) {
            return false;
        }
        TransferFragArgs that = (TransferFragArgs) obj;
        // Two instances differ when only one has the key, even before the values are compared.
        if (arguments.containsKey("balanceType") != that.arguments.containsKey("balanceType")) {
            return false;
        }
        // Compares values with null-safe equality, so two instances whose value is null are equal.
        return getBalanceType() != null ? getBalanceType().equals(that.getBalanceType()) :
                that.getBalanceType() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the value's hash, e.g. 31 plus the string's hash, or exactly
        // 31 when the value is null.
        return 31 * result + (getBalanceType() != null ? getBalanceType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TransferFragArgs{" +
                "balanceType=" + getBalanceType() +
                "}";
    }
}
