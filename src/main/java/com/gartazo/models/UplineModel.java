package com.gartazo.models;

import ua.b_2;

public class UplineModel {
    @b_2("email")
    private String email;
    @b_2("mobileNo")
    private String mobileNo;
    @b_2("fullName")
    private String fullName;
    @b_2("referralCode")
    private String referralCode;
    @b_2("countryName")
    private String countryName;
    @b_2("countryFlagImage")
    private String countryFlagImage;
    @b_2("avatar")
    private String avatar;
    /**
     * isBlurred is a boxed Boolean and may be null. Unboxing getIsBlurred() into a boolean then
     * throws NullPointerException.
     */
    @b_2("isBlurred")
    private Boolean isBlurred;
    /**
     * level is a primitive int, so an unset level reads as 0.
     */
    @b_2("level")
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
