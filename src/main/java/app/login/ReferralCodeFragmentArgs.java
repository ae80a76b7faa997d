/*
 * Holds the navigation arguments of the referral-code screen (jsonData, isSocial and imageUrl) in
 * a map keyed by name. fromBundle builds an instance, requiring both string arguments and
 * defaulting isSocial to false. The getters cast values back out, and equals, hashCode and
 * toString compare and print all three.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class ReferralCodeFragmentArgs implements NavArgs
{
    /**
     * Raw map keyed by argument name; values are String or Boolean, and the strings may be null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so isSocial and every method that calls it throw NullPointerException
     * until entries are added.
     */
    public ReferralCodeFragmentArgs()
    {
    }

    public static ReferralCodeFragmentArgs fromBundle(Bundle bundle)
    {
        ReferralCodeFragmentArgs referralCodeFragmentArgs = new ReferralCodeFragmentArgs();
        // jsonData presence is tested through BundleHelper, while imageUrl uses containsKey
        // directly; a missing key of either kind throws IllegalArgumentException.
        if (!BundleHelper.hasKey(ReferralCodeFragmentArgs.class, bundle, "jsonData"))
        {
            throw new IllegalArgumentException("Required argument \"jsonData\" is missing and does not have an android:defaultValue");
        }
        // A key that is present with a null value is accepted and stored as null.
        String string = bundle.getString("jsonData");
        referralCodeFragmentArgs.arguments.put("jsonData", string);
        if (bundle.containsKey("isSocial"))
        {
            boolean z = bundle.getBoolean("isSocial");
            referralCodeFragmentArgs.arguments.put("isSocial", Boolean.valueOf(z));
        } else
        {
            // The flag is optional: an absent key means false.
            referralCodeFragmentArgs.arguments.put("isSocial", Boolean.FALSE);
        }
        if (!bundle.containsKey("imageUrl"))
        {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("imageUrl");
        referralCodeFragmentArgs.arguments.put("imageUrl", string2);
        return referralCodeFragmentArgs;
    }

    public String getImageUrl()
    {
        return (String) arguments.get("imageUrl");
    }

    public boolean isSocial()
    {
        // Unboxes the stored Boolean, so a missing entry throws NullPointerException.
        return ((Boolean) arguments.get("isSocial")).booleanValue();
    }

    public String getJsonData()
    {
        return (String) arguments.get("jsonData");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj != null && ReferralCodeFragmentArgs.class == obj.getClass())
        {
            ReferralCodeFragmentArgs referralCodeFragmentArgs = (ReferralCodeFragmentArgs) obj;
            // Each key's presence is compared before its value, so an absent key and a key holding
            // null are not equal.
            if (arguments.containsKey("jsonData") != referralCodeFragmentArgs.arguments.containsKey("jsonData"))
            {
                return false;
            }
            if (getJsonData() != null ? !getJsonData().equals(referralCodeFragmentArgs.getJsonData()) : referralCodeFragmentArgs.getJsonData() != null)
            {
                return false;
            }
            if (arguments.containsKey("isSocial") != referralCodeFragmentArgs.arguments.containsKey("isSocial"))
            {
                return false;
            }
            if (isSocial() != referralCodeFragmentArgs.isSocial())
            {
                return false;
            }
            if (arguments.containsKey("imageUrl") != referralCodeFragmentArgs.arguments.containsKey("imageUrl"))
            {
                return false;
            }
            if (getImageUrl() != null ? !getImageUrl().equals(referralCodeFragmentArgs.getImageUrl()) : referralCodeFragmentArgs.getImageUrl() != null)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        // Example: jsonData null, isSocial true and imageUrl null give 0 + 31 = 31, then (31*31 +
        // 1) * 31 = 29822, plus 0.
        int hashCode = (getJsonData() != null ? getJsonData().hashCode() : 0) + 31;
        return (((hashCode * 31) + (isSocial() ? 1 : 0)) * 31) + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder("ReferralCodeFragmentArgs{jsonData=");
        builder.append(getJsonData());
        builder.append(", isSocial=");
        builder.append(isSocial());
        builder.append(", imageUrl=");
        builder.append(getImageUrl());
        builder.append("}");
        return builder.toString();
    }


    /**
     * Same value as getJsonData.
     */
    public String getData() {
        return getJsonData();
    }

    /**
     * Returns the isSocial flag unchanged.
     */
    public boolean hasData() {
        return isSocial();
    }
}
