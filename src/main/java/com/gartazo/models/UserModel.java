/*
 * Gson-mapped user account profile covering identity, contact and billing details, rank, referral
 * data, device and notification tokens, language settings and account-state flags. Every field has
 * a read accessor, and setSocialDone is the only setter, so apart from that one flag an instance
 * reflects exactly what was deserialized. Primitive fields fall back to 0 or false when their key
 * is absent. String fields and the boxed socialDone fall back to null.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("address")
    private String address;
    @SerializedName("appLang")
    private String appLang;
    @SerializedName("city")
    private String city;
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * createdAt is held as a long, unlike lastLogout and blockedAt, which are Strings. A missing
     * key gives 0.
     */
    @SerializedName("createdAt")
    private long createdAt;
    /**
     * credits and tokens are Strings, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("credits")
    private String credits;
    @SerializedName("currentRank")
    private String currentRank;
    @SerializedName("currentRankId")
    private String currentRankId;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("deviceToken")
    private String deviceToken;
    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("email")
    private String email;

    /**
     * emailVerified, isEmail and mobileNoVerified are separate JSON keys and separate flags. None
     * of them is derived from the email or mobileNo text.
     */
    @SerializedName("emailVerified")
    private boolean emailVerified;


    @SerializedName("facebookId")
    private String facebookId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("gender")
    private String gender;

    /**
     * The id is a numeric int here, whereas TransferMember carries its id as a String.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * isNewUser is held as a String here, unlike the boolean of the same name in TwoFaModel, so
     * any comparison must be textual.
     */
    @SerializedName("isNewUser")
    private String isNewUser;

    @SerializedName("lastLogout")
    private String lastLogout;

    @SerializedName("lastName")
    private String lastName;

    /**
     * member, and messageEnable below, are ints, so each reads as 0 when its key is absent.
     */
    @SerializedName("member")
    private int member;

    @SerializedName("memberType")
    private String memberType;

    @SerializedName("messageEnable")
    private int messageEnable;

    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("nextAction")
    private String nextAction;

    @SerializedName("notificationToken")
    private String notificationToken;
    @SerializedName("role")
    private String role;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("rank")
    private String rank;

    @SerializedName("referralCode")
    private String referralCode;

    @SerializedName("status")
    private String status;

    @SerializedName("tokens")
    private String tokens;

    /**
     * This field maps the JSON key userName. The separate key username maps to the username field
     * further down, and the two are read through getUserName and getUsername respectively.
     */
    @SerializedName("userName")
    private String userName;

    @SerializedName("userProfileImage")
    private String userProfileImage;

    @SerializedName("countryName")
    private String countryName;
    @SerializedName("countryFlagImage")
    private String countryFlagImage;
    @SerializedName("receivedReferralCode")
    private String receivedReferralCode;

    @SerializedName("showBattleRoyal")
    private String showBattleRoyal;


    @SerializedName("referralLink")
    private String referralLink;
    /**
     * token is its own JSON key, kept apart from deviceToken and notificationToken.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("telegramChatId")
    private String telegramChatId;
    @SerializedName("gameLang")
    private String gameLang;

    @SerializedName("isMigrated")
    private boolean isMigrated;
    /**
     * socialDone is a boxed Boolean, so it has three states: true, false, or null when the key is
     * absent.
     */
    @SerializedName("socialDone")
    private Boolean socialDone;
    @SerializedName("isPasscodeSet")
    private boolean isPasscodeSet;

    /**
     * This is a different field from userName despite the near-identical name. Gson matches keys
     * case-sensitively, so username and userName are two distinct keys.
     */
    @SerializedName("username")
    private String username;


    @SerializedName("whatsappNumber")
    private String whatsappNumber;
    /**
     * The explicit 0 matches the int default. Because the class has a no-argument constructor,
     * Gson keeps this value when hotWalletId is absent from the JSON.
     */
    @SerializedName("hotWalletId")
    private int hotWalletId = 0;

    @SerializedName("isInternalAccount")
    private boolean isInternalAccount;

    @SerializedName("credentialId")
    private String credentialId;


    @SerializedName("blockedReason")
    private String blockedReason;

    @SerializedName("blockedAt")
    private String blockedAt;
    @SerializedName("isEmail")
    private boolean isEmail;
    @SerializedName("mobileNoVerified")
    private boolean mobileNoVerified;
    @SerializedName("updateReferral")
    private boolean updateReferral;
    /**
     * The JSON key is capitalised as GDPSApproval, and the field name mirrors it, which gives the
     * accessor isGDPSApproval.
     */
    @SerializedName("GDPSApproval")
    private boolean GDPSApproval;
    @SerializedName("passwordSet")
    private boolean passwordSet;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("billingFirstName")
    private String billingFirstName;
    @SerializedName("billingLastName")
    private String billingLastName;
    @SerializedName("billingCountryName")
    private String billingCountryName;

    /**
     * Fields whose names already start with "is" get a second prefix on their accessors:
     * isIsInternalAccount, isIsMigrated and isIsPasscodeSet.
     */
    public boolean isIsInternalAccount() {
        return isInternalAccount;
    }
    public boolean isIsMigrated() {
        return isMigrated;
    }

    public String getShowBattleRoyal() {
        return showBattleRoyal;
    }

    /**
     * This returns the boxed value, so a caller that tests it in a condition must handle null
     * first.
     */
    public Boolean getSocialDone() {
        return socialDone;
    }

    public boolean isIsPasscodeSet(){
        return isPasscodeSet;
    }

    public boolean isUpdateReferral() {
        return updateReferral;
    }

    public String getBlockedAt() {
        return blockedAt;
    }

    public String getBlockedReason() {
        return blockedReason;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public int getHotWalletId() {
        return hotWalletId;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    /**
     * setSocialDone lets a caller record this flag locally after parsing, without touching any
     * other field.
     */
    public void setSocialDone(Boolean socialDone) {
        this.socialDone = socialDone;
    }

    public String getUsername() {
        return username;
    }

    public String getGameLang() {
        return gameLang;
    }

    public boolean isMobileNoVerified() {
        return mobileNoVerified;
    }

    public boolean isEmail() {
        return isEmail;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public String getToken() {
        return token;
    }

    public String getTelegramChatId() {
        return telegramChatId;
    }

    public boolean isGDPSApproval() {
        return GDPSApproval;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBillingFirstName() {
        return billingFirstName;
    }

    public String getBillingLastName() {
        return billingLastName;
    }

    public String getBillingCountryName() {
        return billingCountryName;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCredits() {
        return credits;
    }

    public boolean isPasswordSet() {
        return passwordSet;
    }

    public String getCurrentRankId() {
        return currentRankId;
    }

    public String getCurrentRank() {
        return currentRank;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }


    public String getFacebookId() {
        return facebookId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * This returns the raw String from the JSON; no conversion to boolean is done here.
     */
    public String getIsNewUser() {
        return isNewUser;
    }

    public String getLastLogout() {
        return lastLogout;
    }

    public String getLastName() {
        return lastName;
    }

    public int getMember() {
        return member;
    }

    public String getMemberType() {
        return memberType;
    }

    public int getMessageEnable() {
        return messageEnable;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNextAction() {
        return nextAction;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRank() {
        return rank;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTokens() {
        return tokens;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlagImage() {
        return countryFlagImage;
    }

    public String getReceivedReferralCode() {
        return receivedReferralCode;
    }

    public String getRole() {
        return role;
    }

    public String getAppLang() {
        return appLang;
    }
}
