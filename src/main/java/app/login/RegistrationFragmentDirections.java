/*
 * Describes the navigation from the registration screen to the referral code screen. The factory
 * methods build an ActionRegistrationFragmentToReferralCode carrying email, country code, country,
 * token, referral code, a social flag and social data. The values live in a string-keyed map;
 * getArguments copies them into a fresh Bundle under the same keys, and getActionId supplies the
 * action id they go with. equals, hashCode and toString read the same map through the getters, so
 * two actions are equal when every key's presence and value match.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gartazo.R;

import java.util.HashMap;

public class RegistrationFragmentDirections {

    /**
     * Parameters in order: email, country code, country, token, referral code, social flag, social
     * data.
     */
    public static ActionRegistrationFragmentToReferralCode actionRegistrationFragmentToReferralCode(String str, String str2, String str3, String str4, String str5, boolean z, String str6) {
        // the referral code argument is not forwarded
        return new ActionRegistrationFragmentToReferralCode(str, str2, str3, str4, null, z, str6, null);
    }

    public static class ActionRegistrationFragmentToReferralCode implements NavDirections {
        public final HashMap arguments;

        /**
         * Every value is stored, nulls included, so all seven keys are present and the presence
         * checks in getArguments and equals pass for instances built here.
         */
        public ActionRegistrationFragmentToReferralCode(String str, String str2, String str3, String str4, String str5, boolean z, String str6, kotlin.jvm.internal.DefaultConstructorMarker tag) {
            this.arguments = new HashMap();
            this.arguments.put("email", str);
            this.arguments.put("country_code", str2);
            this.arguments.put("country", str3);
            this.arguments.put("token", str4);
            this.arguments.put("referral_code", str5);
            this.arguments.put("isSocial", Boolean.valueOf(z));
            this.arguments.put("socialData", str6);
        }

        @Override
        public int getActionId() {
            return R.id.action_registrationFragment_to_referral_code;
        }

        @Override
        public Bundle getArguments() {
            // Each call builds a new Bundle; a key is written only if the map holds it, and
            // isSocial goes in as a primitive boolean via putBoolean.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("email")) {
                bundle.putString("email", (String) this.arguments.get("email"));
            }
            if (this.arguments.containsKey("country_code")) {
                bundle.putString("country_code", (String) this.arguments.get("country_code"));
            }
            if (this.arguments.containsKey("country")) {
                bundle.putString("country", (String) this.arguments.get("country"));
            }
            if (this.arguments.containsKey("token")) {
                bundle.putString("token", (String) this.arguments.get("token"));
            }
            if (this.arguments.containsKey("referral_code")) {
                bundle.putString("referral_code", (String) this.arguments.get("referral_code"));
            }
            if (this.arguments.containsKey("isSocial")) {
                bundle.putBoolean("isSocial", ((Boolean) this.arguments.get("isSocial")).booleanValue());
            }
            if (this.arguments.containsKey("socialData")) {
                bundle.putString("socialData", (String) this.arguments.get("socialData"));
            }
            return bundle;
        }

        public String getCountry() {
            return (String) this.arguments.get("country");
        }

        public String getCountryCode() {
            return (String) this.arguments.get("country_code");
        }

        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionRegistrationFragmentToReferralCode.class != obj.getClass()) {
                return false;
            }
            ActionRegistrationFragmentToReferralCode other = (ActionRegistrationFragmentToReferralCode) obj;
            if (this.arguments.containsKey("email") != other.arguments.containsKey("email")) {
                return false;
            }
            // Each string is compared null-safely: two nulls match, a null and a value do not, and
            // otherwise String.equals decides.
            if (getEmail() == null ? other.getEmail() != null : !getEmail().equals(other.getEmail())) {
                return false;
            }
            if (this.arguments.containsKey("country_code") != other.arguments.containsKey("country_code")) {
                return false;
            }
            if (getCountryCode() == null ? other.getCountryCode() != null : !getCountryCode().equals(other.getCountryCode())) {
                return false;
            }
            if (this.arguments.containsKey("country") != other.arguments.containsKey("country")) {
                return false;
            }
            if (getCountry() == null ? other.getCountry() != null : !getCountry().equals(other.getCountry())) {
                return false;
            }
            if (this.arguments.containsKey("token") != other.arguments.containsKey("token")) {
                return false;
            }
            if (getToken() == null ? other.getToken() != null : !getToken().equals(other.getToken())) {
                return false;
            }
            if (this.arguments.containsKey("referral_code") != other.arguments.containsKey("referral_code")) {
                return false;
            }
            if (getReferralCode() == null ? other.getReferralCode() != null : !getReferralCode().equals(other.getReferralCode())) {
                return false;
            }
            // The presence and value of isSocial and the presence of socialData are checked
            // together before socialData's value is compared.
            if (this.arguments.containsKey("isSocial") != other.arguments.containsKey("isSocial") || isSocial() != other.isSocial() || this.arguments.containsKey("socialData") != other.arguments.containsKey("socialData")) {
                return false;
            }
            if (getSocialData() == null ? other.getSocialData() != null : !getSocialData().equals(other.getSocialData())) {
                return false;
            }
            return true;
        }

        /**
         * Unboxes the stored Boolean, so the isSocial entry must be present and non-null or this
         * throws NullPointerException.
         */
        public boolean isSocial() {
            return ((Boolean) this.arguments.get("isSocial")).booleanValue();
        }

        public String getReferralCode() {
            return (String) this.arguments.get("referral_code");
        }

        public String getSocialData() {
            return (String) this.arguments.get("socialData");
        }

        public int hashCode() {
            // Folds the field hashes in the order email, country code, country, token, referral
            // code, social flag as 1 or 0, and social data, multiplying by 31 between each, then
            // adds the action id; int overflow wraps around. Null strings count as 0, which
            // matches how equals treats two nulls.
            return (((((((((((((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getCountryCode() != null ? getCountryCode().hashCode() : 0)) * 31) + (getCountry() != null ? getCountry().hashCode() : 0)) * 31) + (getToken() != null ? getToken().hashCode() : 0)) * 31) + (getReferralCode() != null ? getReferralCode().hashCode() : 0)) * 31) + (isSocial() ? 1 : 0)) * 31) + (getSocialData() != null ? getSocialData().hashCode() : 0)) * 31) + R.id.action_registrationFragment_to_referral_code;
        }

        public String getToken() {
            return (String) this.arguments.get("token");
        }

        public String toString() {
            // Prints the action id followed by every argument, with null values shown as null.
            return "ActionRegistrationFragmentToReferralCode(actionId=" + R.id.action_registrationFragment_to_referral_code + "){email=" + getEmail() + ", countryCode=" + getCountryCode() + ", country=" + getCountry() + ", token=" + getToken() + ", referralCode=" + getReferralCode() + ", isSocial=" + isSocial() + ", socialData=" + getSocialData() + "}";
        }
    }

    /**
     * Delegates unchanged to actionRegistrationFragmentToReferralCode, so both factories give
     * equal actions for the same inputs.
     */
    public static ActionRegistrationFragmentToReferralCode actionRegistrationToReferralCode(String str, String str2, String str3, String str4, String str5, boolean z, String str6) {
        return actionRegistrationFragmentToReferralCode(str, str2, str3, str4, str5, z, str6);
    }
}
