/*
 * Carries the navigation arguments for an email login destination: fromBundle reads the single
 * required "email" entry into a map, and equals, hashCode and toString work only on that entry.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class EmailLoginArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Requires the "email" key, as checked by BundleHelper.hasKey, and throws
     * IllegalArgumentException without it; the stored value itself may be null.
     */
    public static EmailLoginArgs fromBundle(Bundle bundle) {
        EmailLoginArgs emailLoginFragmentArgs = new EmailLoginArgs();
        if (BundleHelper.hasKey(EmailLoginArgs.class, bundle, "email")) {
            String string = bundle.getString("email");
            emailLoginFragmentArgs.arguments.put("email", string);
            return emailLoginFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EmailLoginArgs.class != obj.getClass()) {
            return false;
        }
        EmailLoginArgs emailLoginFragmentArgs = (EmailLoginArgs) obj;
        // Two instances are equal only if both have or both lack the key; then emails are
        // compared, and two null emails count as equal.
        if (this.arguments.containsKey("email") != emailLoginFragmentArgs.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null) {
            return getEmail().equals(emailLoginFragmentArgs.getEmail());
        }
        if (emailLoginFragmentArgs.getEmail() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds 31 to the email's hash, or to 0 when the email is null, so a null email hashes to
        // 31; equal emails always give equal hashes, which keeps hashCode consistent with equals.
        return (getEmail() != null ? getEmail().hashCode() : 0) + 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmailLoginFragmentArgs{email=").append(getEmail()).append("}").toString();
    }
}
