/*
 * Navigation action to the verify-email destination, carrying the sign-up fields as ten named
 * arguments. The constructor fills a HashMap. getArguments copies its entries into a Bundle for
 * the navigation library. The typed getters read the same map. equals compares all ten values, and
 * hashCode mixes them with the action id.
 */
package app.login;


import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.HashCombiner;

import com.gartazo.R;

import java.util.HashMap;

public class ReferralToVerifyEmailAction implements NavDirections {
    /**
     * Keys are the argument names; values are Strings, except isSocial, which is a Boolean. The
     * constructor sets all ten keys, so the containsKey checks below hold for every constructed
     * instance.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only firstName and lastName must be non-null, and firstName is checked first, so a null in
     * both reports firstName. Every other String may be null and is stored as a null value under
     * its key.
     */
    public ReferralToVerifyEmailAction(String firstName2, String lastName2, String username2, String password2, String email2, String country2, String countryName2, String referral2, boolean isSocial2, String data, kotlin.jvm.internal.DefaultConstructorMarker directions) {
        if (firstName2 != null) {
            this.arguments.put("firstName", firstName2);
            if (lastName2 != null) {
                this.arguments.put("lastName", lastName2);
                this.arguments.put("username", username2);
                this.arguments.put("password", password2);
                this.arguments.put("email", email2);
                this.arguments.put("country", country2);
                this.arguments.put("countryName", countryName2);
                this.arguments.put("referral", referral2);
                this.arguments.put("isSocial", Boolean.valueOf(isSocial2));
                this.arguments.put("data", data);
                return;
            }
            throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_referral_code_to_verifyEmailFragment;
    }

    @Override
    public Bundle getArguments() {
        // Each present key is copied into the Bundle with its type, so a null String is stored as
        // an explicit null entry rather than left out.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("firstName")) {
            __result.putString("firstName", (String) this.arguments.get("firstName"));
        }
        if (this.arguments.containsKey("lastName")) {
            __result.putString("lastName", (String) this.arguments.get("lastName"));
        }
        if (this.arguments.containsKey("username")) {
            __result.putString("username", (String) this.arguments.get("username"));
        }
        if (this.arguments.containsKey("password")) {
            __result.putString("password", (String) this.arguments.get("password"));
        }
        if (this.arguments.containsKey("email")) {
            __result.putString("email", (String) this.arguments.get("email"));
        }
        if (this.arguments.containsKey("country")) {
            __result.putString("country", (String) this.arguments.get("country"));
        }
        if (this.arguments.containsKey("countryName")) {
            __result.putString("countryName", (String) this.arguments.get("countryName"));
        }
        if (this.arguments.containsKey("referral")) {
            __result.putString("referral", (String) this.arguments.get("referral"));
        }
        if (this.arguments.containsKey("isSocial")) {
            // The Boolean is never null here, because the constructor always boxes a primitive.
            __result.putBoolean("isSocial", ((Boolean) this.arguments.get("isSocial")).booleanValue());
        }
        if (this.arguments.containsKey("data")) {
            __result.putString("data", (String) this.arguments.get("data"));
        }
        return __result;
    }

    /**
     * Getters cast the stored value and return null for optional fields that were passed as null.
     */
    public String getFirstName() {
        return (String) this.arguments.get("firstName");
    }

    public String getLastName() {
        return (String) this.arguments.get("lastName");
    }

    public String getUsername() {
        return (String) this.arguments.get("username");
    }

    public String getPassword() {
        return (String) this.arguments.get("password");
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public String getCountry() {
        return (String) this.arguments.get("country");
    }

    public String getCountryName() {
        return (String) this.arguments.get("countryName");
    }

    public String getReferral() {
        return (String) this.arguments.get("referral");
    }

    public boolean isSocial() {
        // Unboxing would throw NullPointerException if the key were absent, but every constructed
        // instance has it.
        return ((Boolean) this.arguments.get("isSocial")).booleanValue();
    }

    public String getData() {
        return (String) this.arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
        // Requires the exact same class, then for each key compares presence first and the value
        // second. String values are compared null-safely and isSocial as a primitive.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReferralToVerifyEmailAction that = (ReferralToVerifyEmailAction) object;
        if (this.arguments.containsKey("firstName") != that.arguments.containsKey("firstName")) {
            return false;
        }
        if (getFirstName() != null) {
            if (!getFirstName().equals(that.getFirstName())) {
                return false;
            }
        } else if (that.getFirstName() != null) {
            return false;
        }
        if (this.arguments.containsKey("lastName") != that.arguments.containsKey("lastName")) {
            return false;
        }
        if (getLastName() != null) {
            if (!getLastName().equals(that.getLastName())) {
                return false;
            }
        } else if (that.getLastName() != null) {
            return false;
        }
        if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() != null) {
            if (!getUsername().equals(that.getUsername())) {
                return false;
            }
        } else if (that.getUsername() != null) {
            return false;
        }
        if (this.arguments.containsKey("password") != that.arguments.containsKey("password")) {
            return false;
        }
        if (getPassword() != null) {
            if (!getPassword().equals(that.getPassword())) {
                return false;
            }
        } else if (that.getPassword() != null) {
            return false;
        }
        if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null) {
            if (!getEmail().equals(that.getEmail())) {
                return false;
            }
        } else if (that.getEmail() != null) {
            return false;
        }
        if (this.arguments.containsKey("country") != that.arguments.containsKey("country")) {
            return false;
        }
        if (getCountry() != null) {
            if (!getCountry().equals(that.getCountry())) {
                return false;
            }
        } else if (that.getCountry() != null) {
            return false;
        }
        if (this.arguments.containsKey("countryName") != that.arguments.containsKey("countryName")) {
            return false;
        }
        if (getCountryName() != null) {
            if (!getCountryName().equals(that.getCountryName())) {
                return false;
            }
        } else if (that.getCountryName() != null) {
            return false;
        }
        if (this.arguments.containsKey("referral") != that.arguments.containsKey("referral")) {
            return false;
        }
        if (getReferral() != null) {
            if (!getReferral().equals(that.getReferral())) {
                return false;
            }
        } else if (that.getReferral() != null) {
            return false;
        }
        if (this.arguments.containsKey("isSocial") != that.arguments.containsKey("isSocial") || isSocial() != that.isSocial()) {
            return false;
        }
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (!getData().equals(that.getData())) {
                return false;
            }
        } else if (that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 31 plus the firstName hash and, for each following String, multiplies by 31
        // before adding that field's hash, with null counting as 0. For example, a firstName of
        // "A" has hash 65, which gives 96 here. int overflow wraps silently, which still agrees
        // with equals.
        int result = (getFirstName() != null ? getFirstName().hashCode() : 0) + 31;
        result = (((((((result * 31 + (getLastName() != null ? getLastName().hashCode() : 0)) * 31
                + (getUsername() != null ? getUsername().hashCode() : 0)) * 31
                + (getPassword() != null ? getPassword().hashCode() : 0)) * 31
                + (getEmail() != null ? getEmail().hashCode() : 0)) * 31
                + (getCountry() != null ? getCountry().hashCode() : 0)) * 31
                + (getCountryName() != null ? getCountryName().hashCode() : 0)) * 31
                + (getReferral() != null ? getReferral().hashCode() : 0)) * 31;
        // isSocial adds 1 or 0 before the product, which is then combined with the data hash, 31
        // and the action id.
        return HashCombiner.combine(((isSocial() ? 1 : 0) + result) * 31, getData() != null ? getData().hashCode() : 0, 31,
                R.id.action_referral_code_to_verifyEmailFragment);
    }

    @Override
    public String toString() {
        // Lists the action id, then every argument in constructor order.
        return "ActionReferralCodeToVerifyEmailFragment(actionId=" + R.id.action_referral_code_to_verifyEmailFragment + "){firstName=" + getFirstName() + ", lastName=" + getLastName() + ", username=" + getUsername() + ", password=" + getPassword() + ", email=" + getEmail() + ", country=" + getCountry() + ", countryName=" + getCountryName() + ", referral=" + getReferral() + ", isSocial=" + isSocial() + ", data=" + getData() + "}";
    }
}
