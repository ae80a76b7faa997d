/*
 * Maps the server's user JSON onto private fields by the @SerializedName keys. Renaming a Java
 * field therefore keeps parsing intact, but changing a key string stops that field from being
 * filled. Gson sets the fields by reflection, so the class needs no setters, and nothing in it
 * writes a field after parsing. A key missing from the response leaves its field at the Java
 * default: null for strings, 0 for member and false for each boolean. Callers read the record
 * through the getters, and toString prints a short summary.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user record the server returns after a profile, name, username or avatar update. Gson fills
 * the fields; the getters only read them.
 */
public class UpdateUserModel {

    @SerializedName("id")
    private String id;

    /**
     * member is a primitive int, so an absent key reads as 0 and cannot be told apart from a real
     * 0.
     */
    @SerializedName("member")
    private int member;

    @SerializedName("email")
    private String email;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("countryFlagImage")
    private String countryFlagImage;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("socialDone")
    private boolean socialDone;

    /**
     * Gson matches JSON keys to fields, not to getters, so the is prefix here comes from the
     * annotation and isPasscodeSet() simply returns the field.
     */
    @SerializedName("isPasscodeSet")
    private boolean isPasscodeSet;

    @SerializedName("passwordSet")
    private boolean passwordSet;

    @SerializedName("referralCode")
    private String referralCode;

    @SerializedName("referralLink")
    private String referralLink;

    @SerializedName("updateReferral")
    private boolean updateReferral;

    /**
     * The same rule holds here: the key is isNewUser, and the boolean is false whenever the
     * response leaves it out.
     */
    @SerializedName("isNewUser")
    private boolean isNewUser;

    @SerializedName("appLang")
    private String appLang;

    @SerializedName("gameLang")
    private String gameLang;

    @SerializedName("lastLogout")
    private String lastLogout;

    @SerializedName("memberType")
    private String memberType;

    @SerializedName("nextAction")
    private String nextAction;

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("userName")
    private String userName;

    @SerializedName("mobileNoVerified")
    private boolean mobileNoVerified;

    @SerializedName("userProfileImage")
    private String userProfileImage;

    /**
     * This flag is kept as text rather than a boolean, so callers compare its string value, and it
     * is null when absent.
     */
    @SerializedName("showBattleRoyal")
    private String showBattleRoyal;

    public String getId() {
        return id;
    }

    public int getMember() {
        return member;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlagImage() {
        return countryFlagImage;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean getSocialDone() {
        return socialDone;
    }

    public boolean isPasscodeSet() {
        return isPasscodeSet;
    }

    public boolean getPasswordSet() {
        return passwordSet;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public boolean getUpdateReferral() {
        return updateReferral;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public String getAppLang() {
        return appLang;
    }

    public String getGameLang() {
        return gameLang;
    }

    public String getLastLogout() {
        return lastLogout;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getNextAction() {
        return nextAction;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getUserName() {
        return userName;
    }

    public boolean getMobileNoVerified() {
        return mobileNoVerified;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public String getShowBattleRoyal() {
        return showBattleRoyal;
    }

    @Override
    public String toString() {
        // Only seven fields are printed; the phone number, referral data and image URLs are left
        // out of this string.
        return "UpdateUserModel(id=" + id + ", member=" + member + ", email=" + email + ", userName=" + userName
                + ", firstName=" + firstName + ", lastName=" + lastName + ", nextAction=" + nextAction + ")";
    }
}
