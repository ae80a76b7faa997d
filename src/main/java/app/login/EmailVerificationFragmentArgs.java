/*
 * Holds the single required email argument for the email verification screen, parsed from a
 * navigation Bundle by fromBundle and read back with getEmail; equality, hashing and the text form
 * all go through that one map entry.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class EmailVerificationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    
/**
 * Throws IllegalArgumentException both when the email key is absent and when it maps to null, so
 * instances built here always carry a non-null email.
 */
public static EmailVerificationFragmentArgs fromBundle(Bundle bundle) {
        EmailVerificationFragmentArgs emailVerificationFragmentArgs = new EmailVerificationFragmentArgs();
        if (!BundleHelper.hasKey(EmailVerificationFragmentArgs.class, bundle, "email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("email");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        emailVerificationFragmentArgs.arguments.put("email", string);
        return emailVerificationFragmentArgs;
    }

    
public String getEmail() {
        return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && EmailVerificationFragmentArgs.class == obj.getClass()) {
            EmailVerificationFragmentArgs emailVerificationFragmentArgs = (EmailVerificationFragmentArgs) obj;
            // Two instances are equal when both have or both lack the email key and the stored
            // values match, with null counting as equal to null.
            return arguments.containsKey("email") == emailVerificationFragmentArgs.arguments.containsKey("email") && (getEmail() != null ? getEmail().equals(emailVerificationFragmentArgs.getEmail()) : emailVerificationFragmentArgs.getEmail() == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: a missing email hashes to 31, and equal emails give equal hashes.
        return 31 + (getEmail() != null ? getEmail().hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("EmailVerificationFragmentArgs{email=").append(getEmail()).append("}").toString();
    }
}
