/*
 * Holds the ten navigation arguments of the email verification step in a string-keyed map, built
 * from a Bundle by fromBundle and read through typed getters. fromBundle checks the keys in a
 * fixed order and stops with IllegalArgumentException at the first problem. That is either a
 * missing key, or a null firstName or lastName, the only two values that must be non-null. equals,
 * hashCode and toString walk the keys in that same order. getContact and getReferralCode return
 * the email and referral entries under other names.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class VerifyEmailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Each getter casts on read, so the stored type decides
     * whether a getter succeeds.
     */
    public final HashMap values = new HashMap();

    /**
     * Leaves the map empty, so getters return null and isSocial throws until entries are stored.
     */
    public VerifyEmailFragmentArgs() {
    }

    public static VerifyEmailFragmentArgs fromBundle(Bundle bundle) {
        VerifyEmailFragmentArgs verifyEmailFragmentArgs = new VerifyEmailFragmentArgs();
        // firstName is checked through BundleHelper.hasKey and the rest through containsKey.
        // Because the checks nest, the reported key is the earliest failing one in the order
        // firstName, lastName, username, password, email, country, countryName, referral,
        // isSocial, data.
        if (BundleHelper.hasKey(VerifyEmailFragmentArgs.class, bundle, "firstName")) {
            String string = bundle.getString("firstName");
            // firstName must be non-null as well as present, so a bundle mapping it to null gets
            // the non-null message rather than the missing one.
            if (string != null) {
                verifyEmailFragmentArgs.values.put("firstName", string);
                if (bundle.containsKey("lastName")) {
                    String string2 = bundle.getString("lastName");
                    // The same rule applies to lastName. For example, firstName "Ann" with
                    // lastName mapped to null passes the first check and then throws the lastName
                    // non-null message.
                    if (string2 != null) {
                        verifyEmailFragmentArgs.values.put("lastName", string2);
                        if (bundle.containsKey("username")) {
                            String string3 = bundle.getString("username");
                            // From username on only presence is checked, so these values are
                            // stored even when null and their getters can return null on a valid
                            // instance.
                            verifyEmailFragmentArgs.values.put("username", string3);
                            if (bundle.containsKey("password")) {
                                String string4 = bundle.getString("password");
                                verifyEmailFragmentArgs.values.put("password", string4);
                                if (bundle.containsKey("email")) {
                                    String string5 = bundle.getString("email");
                                    verifyEmailFragmentArgs.values.put("email", string5);
                                    if (bundle.containsKey("country")) {
                                        String string6 = bundle.getString("country");
                                        verifyEmailFragmentArgs.values.put("country", string6);
                                        if (bundle.containsKey("countryName")) {
                                            String string7 = bundle.getString("countryName");
                                            verifyEmailFragmentArgs.values.put("countryName", string7);
                                            if (bundle.containsKey("referral")) {
                                                String string8 = bundle.getString("referral");
                                                verifyEmailFragmentArgs.values.put("referral", string8);
                                                if (bundle.containsKey("isSocial")) {
                                                    // containsKey comes first because getBoolean alone
                                                    // would quietly return false for a missing key.
                                                    verifyEmailFragmentArgs.values.put("isSocial", Boolean.valueOf(bundle.getBoolean("isSocial")));
                                                    if (bundle.containsKey("data")) {
                                                        String string9 = bundle.getString("data");
                                                        verifyEmailFragmentArgs.values.put("data", string9);
                                                        // Reached only after all ten keys pass, so an
                                                        // instance from fromBundle has every entry present.
                                                        return verifyEmailFragmentArgs;
                                                    }
                                                    throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
                                                }
                                                throw new IllegalArgumentException("Required argument \"isSocial\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue");
                                        }
                                        throw new IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue");
    }

    public String getCountry() {
        return (String) this.values.get("country");
    }

    public String getCountryName() {
        return (String) this.values.get("countryName");
    }

    public String getData() {
        return (String) this.values.get("data");
    }

    public String getEmail() {
        return (String) this.values.get("email");
    }

    /**
     * Never null on an instance built by fromBundle, and the same holds for getLastName.
     */
    public String getFirstName() {
        return (String) this.values.get("firstName");
    }

    public String getLastName() {
        return (String) this.values.get("lastName");
    }

    public String getPassword() {
        return (String) this.values.get("password");
    }

    public String getReferral() {
        return (String) this.values.get("referral");
    }

    public String getUsername() {
        return (String) this.values.get("username");
    }

    /**
     * Unboxes the stored Boolean; with the entry absent, as on an instance from the no-argument
     * constructor, this throws NullPointerException.
     */
    public boolean isSocial() {
        return ((Boolean) this.values.get("isSocial")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VerifyEmailFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VerifyEmailFragmentArgs verifyEmailFragmentArgs = (VerifyEmailFragmentArgs) obj;
        // Each key is compared first by whether it is present and then by value, with two nulls
        // counted as equal; the first difference returns false.
        if (this.values.containsKey("firstName") != verifyEmailFragmentArgs.values.containsKey("firstName")) {
            return false;
        }
        if (getFirstName() == null ? verifyEmailFragmentArgs.getFirstName() != null : !getFirstName().equals(verifyEmailFragmentArgs.getFirstName())) {
            return false;
        }
        if (this.values.containsKey("lastName") != verifyEmailFragmentArgs.values.containsKey("lastName")) {
            return false;
        }
        if (getLastName() == null ? verifyEmailFragmentArgs.getLastName() != null : !getLastName().equals(verifyEmailFragmentArgs.getLastName())) {
            return false;
        }
        if (this.values.containsKey("username") != verifyEmailFragmentArgs.values.containsKey("username")) {
            return false;
        }
        if (getUsername() == null ? verifyEmailFragmentArgs.getUsername() != null : !getUsername().equals(verifyEmailFragmentArgs.getUsername())) {
            return false;
        }
        if (this.values.containsKey("password") != verifyEmailFragmentArgs.values.containsKey("password")) {
            return false;
        }
        if (getPassword() == null ? verifyEmailFragmentArgs.getPassword() != null : !getPassword().equals(verifyEmailFragmentArgs.getPassword())) {
            return false;
        }
        if (this.values.containsKey("email") != verifyEmailFragmentArgs.values.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? verifyEmailFragmentArgs.getEmail() != null : !getEmail().equals(verifyEmailFragmentArgs.getEmail())) {
            return false;
        }
        if (this.values.containsKey("country") != verifyEmailFragmentArgs.values.containsKey("country")) {
            return false;
        }
        if (getCountry() == null ? verifyEmailFragmentArgs.getCountry() != null : !getCountry().equals(verifyEmailFragmentArgs.getCountry())) {
            return false;
        }
        if (this.values.containsKey("countryName") != verifyEmailFragmentArgs.values.containsKey("countryName")) {
            return false;
        }
        if (getCountryName() == null ? verifyEmailFragmentArgs.getCountryName() != null : !getCountryName().equals(verifyEmailFragmentArgs.getCountryName())) {
            return false;
        }
        if (this.values.containsKey("referral") != verifyEmailFragmentArgs.values.containsKey("referral")) {
            return false;
        }
        if (getReferral() == null ? verifyEmailFragmentArgs.getReferral() != null : !getReferral().equals(verifyEmailFragmentArgs.getReferral())) {
            return false;
        }
        // When presence differs, the || stops before unboxing. When both maps lack isSocial, the
        // call throws NullPointerException instead of returning.
        if (this.values.containsKey("isSocial") != verifyEmailFragmentArgs.values.containsKey("isSocial") || isSocial() != verifyEmailFragmentArgs.isSocial()) {
            return false;
        }
        if (this.values.containsKey("data") != verifyEmailFragmentArgs.values.containsKey("data")) {
            return false;
        }
        return getData() == null ? verifyEmailFragmentArgs.getData() == null : getData().equals(verifyEmailFragmentArgs.getData());
    }

    public int hashCode() {
        // Folds the ten values in key order as h = h * 31 + part, where null counts as 0 and
        // isSocial as 1 or 0. For example, two instances that differ only in isSocial have hashes
        // 31 apart, allowing for int overflow wrap.
        return (((((((((((((((((((1 * 31) + (getFirstName() != null ? getFirstName().hashCode() : 0)) * 31) + (getLastName() != null ? getLastName().hashCode() : 0)) * 31) + (getUsername() != null ? getUsername().hashCode() : 0)) * 31) + (getPassword() != null ? getPassword().hashCode() : 0)) * 31) + (getEmail() != null ? getEmail().hashCode() : 0)) * 31) + (getCountry() != null ? getCountry().hashCode() : 0)) * 31) + (getCountryName() != null ? getCountryName().hashCode() : 0)) * 31) + (getReferral() != null ? getReferral().hashCode() : 0)) * 31) + (isSocial() ? 1 : 0)) * 31) + (getData() != null ? getData().hashCode() : 0);
    }

    public String toString() {
        // Writes all ten values in key order, password included, with nulls printed as null, for
        // example VerifyEmailFragmentArgs{firstName=Ann, lastName=Lee, username=null, ...}.
        StringBuilder builder = new StringBuilder("VerifyEmailFragmentArgs{firstName=");
        builder.append(getFirstName());
        builder.append(", lastName=");
        builder.append(getLastName());
        builder.append(", username=");
        builder.append(getUsername());
        builder.append(", password=");
        builder.append(getPassword());
        builder.append(", email=");
        builder.append(getEmail());
        builder.append(", country=");
        builder.append(getCountry());
        builder.append(", countryName=");
        builder.append(getCountryName());
        builder.append(", referral=");
        builder.append(getReferral());
        builder.append(", isSocial=");
        builder.append(isSocial());
        builder.append(", data=");
        builder.append(getData());
        builder.append("}");
        return builder.toString();
    }


    /**
     * Returns the email entry, which is null when email was passed as null.
     */
    public String getContact() {
        return getEmail();
    }

    /**
     * Returns the referral entry, which may be null because fromBundle checks only that its key is
     * present.
     */
    public String getReferralCode() {
        return getReferral();
    }
}
