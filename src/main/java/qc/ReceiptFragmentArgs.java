/*
 * Reads the receipt screen's navigation arguments from a Bundle into a map and exposes them
 * through typed getters. fromBundle requires "type" and "amount" as non-null strings and throws
 * IllegalArgumentException otherwise. It fills defaults for the optional "wallet_address" (null),
 * "model" (null) and "isUsdc" (false), so a successful parse always stores all five keys. equals,
 * hashCode and toString go over the same five keys in that order.
 */
package qc;

import app.binary.BundleHelper;

import android.os.Bundle;
import android.os.Parcelable;


import com.gartazo.models.TransferMember;

import java.io.Serializable;
import java.util.HashMap;

public class ReceiptFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * An instance from the public constructor starts empty, and isUsdc() on it throws
     * NullPointerException when unboxing the missing Boolean.
     */
    public final HashMap arguments = new HashMap();

    public ReceiptFragmentArgs() {
    }

    public static ReceiptFragmentArgs fromBundle(Bundle bundle) {
        ReceiptFragmentArgs receiptFragmentArgs = new ReceiptFragmentArgs();
        // The checks nest in a fixed order: "type" present, "type" non-null, "amount" present,
        // "amount" non-null. Each failed check lands on the throw at the end of its own level, so
        // the first missing or null value decides which message is raised.
        if (BundleHelper.hasKey(ReceiptFragmentArgs.class, bundle, "type")) {
            String string = bundle.getString("type");
            if (string != null) {
                receiptFragmentArgs.arguments.put("type", string);
                if (bundle.containsKey("amount")) {
                    String string2 = bundle.getString("amount");
                    if (string2 != null) {
                        receiptFragmentArgs.arguments.put("amount", string2);
                        if (bundle.containsKey("wallet_address")) {
                            // A key present with a null value is stored as null, the same outcome
                            // as an absent key.
                            receiptFragmentArgs.arguments.put("wallet_address", bundle.getString("wallet_address"));
                        } else {
                            receiptFragmentArgs.arguments.put("wallet_address", null);
                        }
                        if (bundle.containsKey("model")) {
                            // Before reading "model", throws UnsupportedOperationException if
                            // TransferMember is neither Parcelable nor Serializable; the cast
                            // below throws ClassCastException if the bundle holds some other type
                            // under that key.
                            if (!Parcelable.class.isAssignableFrom(TransferMember.class)
                                    && !Serializable.class.isAssignableFrom(TransferMember.class)) {
                                throw new UnsupportedOperationException((TransferMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
                            }
                            receiptFragmentArgs.arguments.put("model", (TransferMember) bundle.get("model"));
                        } else {
                            receiptFragmentArgs.arguments.put("model", null);
                        }
                        if (bundle.containsKey("isUsdc")) {
                            // Bundle.getBoolean returns false when the stored value is not a
                            // boolean, so a mistyped "isUsdc" reads as false.
                            receiptFragmentArgs.arguments.put("isUsdc", Boolean.valueOf(bundle.getBoolean("isUsdc")));
                        } else {
                            receiptFragmentArgs.arguments.put("isUsdc", Boolean.valueOf(false));
                        }
                        return receiptFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }

    public String getAmount() {
        return (String) this.arguments.get("amount");
    }

    public boolean isUsdc() {
        return ((Boolean) this.arguments.get("isUsdc")).booleanValue();
    }

    public TransferMember getModel() {
        return (TransferMember) this.arguments.get("model");
    }

    public String getType() {
        return (String) this.arguments.get("type");
    }

    public String getWalletAddress() {
        return (String) this.arguments.get("wallet_address");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ReceiptFragmentArgs.class == object.getClass()) {
            ReceiptFragmentArgs receiptFragmentArgs = (ReceiptFragmentArgs) object;
            // Each key is compared by presence and then by value; isUsdc is compared as a
            // primitive, so both sides need the key present or the unboxing throws.
            if (this.arguments.containsKey("type") != receiptFragmentArgs.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(receiptFragmentArgs.getType()) : receiptFragmentArgs.getType() != null) {
                return false;
            }
            if (this.arguments.containsKey("amount") != receiptFragmentArgs.arguments.containsKey("amount")) {
                return false;
            }
            if (getAmount() != null ? !getAmount().equals(receiptFragmentArgs.getAmount()) : receiptFragmentArgs.getAmount() != null) {
                return false;
            }
            if (this.arguments.containsKey("wallet_address") != receiptFragmentArgs.arguments.containsKey("wallet_address")) {
                return false;
            }
            if (getWalletAddress() != null ? !getWalletAddress().equals(receiptFragmentArgs.getWalletAddress()) : receiptFragmentArgs.getWalletAddress() != null) {
                return false;
            }
            if (this.arguments.containsKey("model") != receiptFragmentArgs.arguments.containsKey("model")) {
                return false;
            }
            if (getModel() != null ? !getModel().equals(receiptFragmentArgs.getModel()) : receiptFragmentArgs.getModel() != null) {
                return false;
            }
            if (this.arguments.containsKey("isUsdc") != receiptFragmentArgs.arguments.containsKey("isUsdc")) {
                return false;
            }
            if (isUsdc() != receiptFragmentArgs.isUsdc()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With every object value null and isUsdc false this is 31^5 = 28629151; with isUsdc true
        // it becomes 28629152.
        return (((((((((getType() != null ? getType().hashCode() : 0) + 31) * 31) + (getAmount() != null ? getAmount().hashCode() : 0)) * 31) + (getWalletAddress() != null ? getWalletAddress().hashCode() : 0)) * 31) + (getModel() != null ? getModel().hashCode() : 0)) * 31) + (isUsdc() ? 1 : 0);
    }

    @Override
    public String toString() {
        // The "wallet_address" key is printed under the label walletAddress.
        StringBuilder builder = new StringBuilder("ReceiptFragmentArgs{type=");
        builder.append(getType());
        builder.append(", amount=");
        builder.append(getAmount());
        builder.append(", walletAddress=");
        builder.append(getWalletAddress());
        builder.append(", model=");
        builder.append(getModel());
        builder.append(", isUsdc=");
        builder.append(isUsdc());
        builder.append("}");
        return builder.toString();
    }
}
