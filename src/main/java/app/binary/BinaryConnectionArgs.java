/*
 * Holds the two navigation arguments "amount" and "members" as strings in a map, which fromBundle
 * fills from a Bundle. fromBundle checks the keys in that order and throws
 * IllegalArgumentException at the first one that is absent or holds null, so a returned instance
 * always has both. The getters, and the alias methods that call them, read from that map. equals,
 * hashCode and toString use the same two entries in the same order.
 */
package app.binary;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BinaryConnectionArgs implements NavArgs
{
    /**
     * Maps argument name to value. It is public and mutable, so the getters' String casts hold
     * only while every value put here is a String.
     */
    public final HashMap arguments;

    public BinaryConnectionArgs() {
        this.arguments = new HashMap<String, Object>();
    }

    public static BinaryConnectionArgs fromBundle(final Bundle bundle) {
        final BinaryConnectionArgs binaryConnectionArgs = new BinaryConnectionArgs();
        // Only this first check goes through BundleHelper.hasKey, which also sets the bundle's
        // class loader. The later check calls containsKey directly on the same bundle.
        if (BundleHelper.hasKey(BinaryConnectionArgs.class, bundle, "amount")) {
            final String string = bundle.getString("amount");
            // A key that is present but holds null gets its own message, so the two exceptions
            // tell a null value apart from a missing key.
            if (string != null) {
                binaryConnectionArgs.arguments.put("amount", string);
            }
            else {
                throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("members")) {
            final String string2 = bundle.getString("members");
            if (string2 != null) {
                binaryConnectionArgs.arguments.put("members", string2);
                // Returns only after both keys have passed, so any failure leaves no partly filled
                // instance behind.
                return binaryConnectionArgs;
            }
            throw new IllegalArgumentException("Argument \"members\" is marked as non-null but was passed a null value.");
        }
        else {
            throw new IllegalArgumentException("Required argument \"members\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Returns null when the key was never put, as with an instance made by the no-argument
     * constructor.
     */
    public String getAmount() {
        return (String)this.arguments.get("amount");
    }

    public String getMembers() {
        return (String)this.arguments.get("members");
    }

    /**
     * Alias of getAmount, reading the same map entry.
     */
    public String getBalanceAmount() {
        return getAmount();
    }

    public String getBinaryMembers() {
        return getMembers();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (BinaryConnectionArgs.class != o.getClass()) {
                return false;
            }
            final BinaryConnectionArgs binaryConnectionArgs = (BinaryConnectionArgs)o;
            // Key presence is compared before the values, so a map holding "amount" mapped to null
            // is not equal to one that lacks the key, even though both getters return null.
            if (this.arguments.containsKey("amount") != binaryConnectionArgs.arguments.containsKey("amount")) {
                return false;
            }
            if (this.getAmount() != null) {
                if (!this.getAmount().equals(binaryConnectionArgs.getAmount())) {
                    return false;
                }
            }
            else if (binaryConnectionArgs.getAmount() != null) {
                return false;
            }
            if (this.arguments.containsKey("members") != binaryConnectionArgs.arguments.containsKey("members")) {
                return false;
            }
            if (this.getMembers() != null) {
                if (!this.getMembers().equals(binaryConnectionArgs.getMembers())) {
                    return false;
                }
            }
            else if (binaryConnectionArgs.getMembers() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int n;
        if (this.getAmount() != null) {
            n = this.getAmount().hashCode();
        }
        else {
            n = 0;
        }
        int n2 = 0;
        if (this.getMembers() != null) {
            n2 = this.getMembers().hashCode();
        }
        // Chains the two string hashes with multiplier 31, counting null as 0. For example, amount
        // "a" (hash 97) with no members gives (31+97)*31+0 = 3968.
        return (31 + n) * 31 + n2;
    }

    @Override
    public String toString() {
        final StringBuilder a = new StringBuilder("BinaryConnectionArgs{");
        a.append("amount=");
        a.append(this.getAmount());
        a.append(", ");
        a.append("members=");
        a.append(this.getMembers());
        a.append("}");
        return a.toString();
    }
}
