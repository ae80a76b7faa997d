/*
 * Read-only Gson-mapped profile with contact details, referral code, country name and flag image,
 * avatar, a blur flag and a numeric level. There are no setters, so values come only from
 * deserialization.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

public class UplineModel {
    @SerializedName("email")
    private String email;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("referralCode")
    private String referralCode;
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("countryFlagImage")
    private String countryFlagImage;
    @SerializedName("avatar")
    private String avatar;
    /**
     * This is a boxed Boolean, so getIsBlurred returns null when the key is absent or null.
     * Unboxing that result straight into a boolean throws NullPointerException.
     */
    @SerializedName("isBlurred")
    private Boolean isBlurred;
    /**
     * This is a primitive int, so a missing level reads as 0 and cannot be told apart from a real
     * level of 0.
     */
    @SerializedName("level")
    private int level;

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getFullName() {
        return fullName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public Boolean getIsBlurred() {
        return isBlurred;
    }

    public String getCountryFlagImage() {
        return countryFlagImage;
    }

    public String getCountryName() {
        return countryName;
    }
}
