/*
 * Holds navigation arguments for the referral fragment in a string-keyed map, filled from a Bundle
 * by fromBundle and read back through typed getters. fromBundle requires seven keys in a fixed
 * order and throws IllegalArgumentException naming the first missing one. A value may be null;
 * only the key has to exist. equals, hashCode and toString walk the same seven keys, and the
 * getters at the end return existing entries under other names.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class ReferralFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Getters cast on read, so a value of the wrong type
     * fails with ClassCastException at the getter, not when it is stored.
     */
    public final HashMap values = new HashMap();

    /**
     * Leaves the map empty, so every getter returns null except isSocial, which needs its entry.
     */
    public ReferralFragmentArgs() {
    }

    public static ReferralFragmentArgs fromBundle(Bundle bundle) {
        ReferralFragmentArgs referralFragmentArgs = new ReferralFragmentArgs();
        // The email key is checked through BundleHelper.hasKey and each later key with
        // containsKey. Each check nests inside the one before, so the message names the earliest
        // missing key in the order email, country_code, country, token, referral_code, isSocial,
        // socialData.
        if (BundleHelper.hasKey(ReferralFragmentArgs.class, bundle, "email")) {
            String string = bundle.getString("email");
            referralFragmentArgs.values.put("email", string);
            if (bundle.containsKey("country_code")) {
                String string2 = bundle.getString("country_code");
                referralFragmentArgs.values.put("country_code", string2);
                if (bundle.containsKey("country")) {
                    String string3 = bundle.getString("country");
                    referralFragmentArgs.values.put("country", string3);
                    if (bundle.containsKey("token")) {
                        String string4 = bundle.getString("token");
                        referralFragmentArgs.values.put("token", string4);
                        if (bundle.containsKey("referral_code")) {
                            String string5 = bundle.getString("referral_code");
                            referralFragmentArgs.values.put("referral_code", string5);
                            if (bundle.containsKey("isSocial")) {
                                // containsKey comes first because getBoolean alone would return
                                // false for a missing key instead of throwing.
                                referralFragmentArgs.values.put("isSocial", Boolean.valueOf(bundle.getBoolean("isSocial")));
                                if (bundle.containsKey("socialData")) {
                                    String string6 = bundle.getString("socialData");
                                    referralFragmentArgs.values.put("socialData", string6);
                                    return referralFragmentArgs;
                                }
                                throw new IllegalArgumentException("Required argument \"socialData\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Required argument \"isSocial\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"referral_code\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"country_code\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }

    public String getCountry() {
        return (String) this.values.get("country");
    }

    public String getCountryCode() {
        return (String) this.values.get("country_code");
    }

    public String getEmail() {
        return (String) this.values.get("email");
    }

    public String getReferralCode() {
        return (String) this.values.get("referral_code");
    }

    public String getSocialData() {
        return (String) this.values.get("socialData");
    }

    public String getToken() {
        return (String) this.values.get("token");
    }

    /**
     * Unboxes the stored Boolean. fromBundle always stores it, but if the entry is absent the
     * unboxing throws NullPointerException.
     */
    public boolean isSocial() {
        return ((Boolean) this.values.get("isSocial")).booleanValue();
    }

    /**
     * Alias for isSocial, with the same need for the stored entry.
     */
    public boolean isSocialLogin() {
        return isSocial();
    }

    public String getSocialLoginData() {
        return getSocialData();
    }

    // The token argument is the device token of the registration screen.
    public String getDeviceToken() {
        return getToken();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ReferralFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ReferralFragmentArgs referralFragmentArgs = (ReferralFragmentArgs) obj;
        // Each key is compared first by presence and then by value, with two nulls counted as
        // equal; the first mismatch returns false.
        if (this.values.containsKey("email") != referralFragmentArgs.values.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? referralFragmentArgs.getEmail() != null : !getEmail().equals(referralFragmentArgs.getEmail())) {
            return false;
        }
        if (this.values.containsKey("country_code") != referralFragmentArgs.values.containsKey("country_code")) {
            return false;
        }
        if (getCountryCode() == null ? referralFragmentArgs.getCountryCode() != null : !getCountryCode().equals(referralFragmentArgs.getCountryCode())) {
            return false;
        }
        if (this.values.containsKey("country") != referralFragmentArgs.values.containsKey("country")) {
            return false;
        }
        if (getCountry() == null ? referralFragmentArgs.getCountry() != null : !getCountry().equals(referralFragmentArgs.getCountry())) {
            return false;
        }
        if (this.values.containsKey("token") != referralFragmentArgs.values.containsKey("token")) {
            return false;
        }
        if (getToken() == null ? referralFragmentArgs.getToken() != null : !getToken().equals(referralFragmentArgs.getToken())) {
            return false;
        }
        if (this.values.containsKey("referral_code") != referralFragmentArgs.values.containsKey("referral_code")) {
            return false;
        }
        if (getReferralCode() == null ? referralFragmentArgs.getReferralCode() != null : !getReferralCode().equals(referralFragmentArgs.getReferralCode())) {
            return false;
        }
        // If the presence test differs, the || returns false before unboxing. If both maps lack
        // the key, isSocial throws NullPointerException.
        if (this.values.containsKey("isSocial") != referralFragmentArgs.values.containsKey("isSocial") || isSocial() != referralFragmentArgs.isSocial()) {
            return false;
        }
        if (this.values.containsKey("socialData") != referralFragmentArgs.values.containsKey("socialData")) {
            return false;
        }
        return getSocialData() == null ? referralFragmentArgs.getSocialData() == null : getSocialData().equals(referralFragmentArgs.getSocialData());
    }

    public int hashCode() {
        // Folds the seven values left to right as h = h * 31 + part, with null counting as 0 and
        // isSocial as 1 or 0. Only one multiply follows isSocial, so with everything else equal a
        // true value adds 31 to the hash, with int overflow wrapping.
        return (((((((((((((1 * 31) + (getEmail() != null ? getEmail().hashCode() : 0)) * 31) + (getCountryCode() != null ? getCountryCode().hashCode() : 0)) * 31) + (getCountry() != null ? getCountry().hashCode() : 0)) * 31) + (getToken() != null ? getToken().hashCode() : 0)) * 31) + (getReferralCode() != null ? getReferralCode().hashCode() : 0)) * 31) + (isSocial() ? 1 : 0)) * 31) + (getSocialData() != null ? getSocialData().hashCode() : 0);
    }

    public String toString() {
        // Prints each value in key order, a null printing as null, for example
        // ReferralFragmentArgs{email=x, countryCode=null, ...}.
        StringBuilder builder = new StringBuilder("ReferralFragmentArgs{email=");
        builder.append(getEmail());
        builder.append(", countryCode=");
        builder.append(getCountryCode());
        builder.append(", country=");
        builder.append(getCountry());
        builder.append(", token=");
        builder.append(getToken());
        builder.append(", referralCode=");
        builder.append(getReferralCode());
        builder.append(", isSocial=");
        builder.append(isSocial());
        builder.append(", socialData=");
        builder.append(getSocialData());
        builder.append("}");
        return builder.toString();
    }


    public String getImageUrl() {
        return getCountry();
    }

    public String getJsonData() {
        return getEmail();
    }
}
