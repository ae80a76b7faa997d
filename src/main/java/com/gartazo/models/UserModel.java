package com.gartazo.models;

import ua.b_2;

/**
 * No constructor is declared, so Java supplies a no-argument one. Apart from setSocialDone and the
 * hotWalletId initializer, nothing in this class assigns the fields. Many numeric or flag-like
 * values are Strings, so callers parse them themselves.
 */
public class UserModel {

    @b_2("address")
    private String address;
    @b_2("appLang")
    private String appLang;
    @b_2("city")
    private String city;
    @b_2("countryCode")
    private String countryCode;
    /**
     * createdAt is a long, while lastLogout, blockedAt and dateOfBirth are Strings. Time values do
     * not share one representation across this class.
     */
    @b_2("createdAt")
    private long createdAt;
    /**
     * credits and tokens are Strings, not numbers. The separate "token" key maps to its own field.
     */
    @b_2("credits")
    private String credits;
    @b_2("currentRank")
    private String currentRank;
    @b_2("currentRankId")
    private String currentRankId;
    @b_2("dateOfBirth")
    private String dateOfBirth;
    @b_2("deviceToken")
    private String deviceToken;
    @b_2("deviceType")
    private String deviceType;

    @b_2("email")
    private String email;

    @b_2("emailVerified")
    private boolean emailVerified;


    @b_2("facebookId")
    private String facebookId;

    @b_2("firstName")
    private String firstName;

    @b_2("gender")
    private String gender;

    /**
     * id is a primitive int and reads 0 when unset.
     */
    @b_2("id")
    private int id;

    @b_2("imageUrl")
    private String imageUrl;

    /**
     * isNewUser is a String here, while TwoFaModel keeps a key of the same name as a boolean.
     * getIsNewUser returns the raw text.
     */
    @b_2("isNewUser")
    private String isNewUser;

    @b_2("lastLogout")
    private String lastLogout;

    @b_2("lastName")
    private String lastName;

    /**
     * member is an int and memberType is a String; they are separate values.
     */
    @b_2("member")
    private int member;

    @b_2("memberType")
    private String memberType;

    /**
     * messageEnable is an int, not a boolean, so callers compare it numerically.
     */
    @b_2("messageEnable")
    private int messageEnable;

    @b_2("mobileNo")
    private String mobileNo;
    @b_2("nextAction")
    private String nextAction;

    @b_2("notificationToken")
    private String notificationToken;
    @b_2("role")
    private String role;

    @b_2("postalCode")
    private String postalCode;

    @b_2("rank")
    private String rank;

    @b_2("referralCode")
    private String referralCode;

    @b_2("status")
    private String status;

    @b_2("tokens")
    private String tokens;

    /**
     * "userName" and the later "username" are two separate keys in two separate fields, read by
     * getUserName and getUsername. Nothing keeps them in sync.
     */
    @b_2("userName")
    private String userName;

    @b_2("userProfileImage")
    private String userProfileImage;

    @b_2("countryName")
    private String countryName;
    @b_2("countryFlagImage")
    private String countryFlagImage;
    @b_2("receivedReferralCode")
    private String receivedReferralCode;

    /**
     * showBattleRoyal is kept as a String, not a boolean.
     */
    @b_2("showBattleRoyal")
    private String showBattleRoyal;


    @b_2("referralLink")
    private String referralLink;
    @b_2("token")
    private String token;
    @b_2("telegramChatId")
    private String telegramChatId;
    @b_2("gameLang")
    private String gameLang;

    @b_2("isMigrated")
    private boolean isMigrated;
    /**
     * socialDone is a boxed Boolean, so null is distinct from false. It is the only field with a
     * setter.
     */
    @b_2("socialDone")
    private Boolean socialDone;
    @b_2("isPasscodeSet")
    private boolean isPasscodeSet;

    @b_2("username")
    private String username;


    @b_2("whatsappNumber")
    private String whatsappNumber;
    /**
     * The explicit 0 matches the int default. The getter returns 0 whenever no other value has
     * been assigned.
     */
    @b_2("hotWalletId")
    private int hotWalletId = 0;

    @b_2("isInternalAccount")
    private boolean isInternalAccount;

    @b_2("credentialId")
    private String credentialId;


    @b_2("blockedReason")
    private String blockedReason;

    @b_2("blockedAt")
    private String blockedAt;
    /**
     * isEmail is a boolean flag, separate from the email String. Its getter is isEmail().
     */
    @b_2("isEmail")
    private boolean isEmail;
    @b_2("mobileNoVerified")
    private boolean mobileNoVerified;
    @b_2("updateReferral")
    private boolean updateReferral;
    /**
     * The field name starts with an upper-case letter. Its getter is isGDPSApproval.
     */
    @b_2("GDPSApproval")
    private boolean GDPSApproval;
    @b_2("passwordSet")
    private boolean passwordSet;
    @b_2("companyName")
    private String companyName;
    @b_2("billingFirstName")
    private String billingFirstName;
    @b_2("billingLastName")
    private String billingLastName;
    @b_2("billingCountryName")
    private String billingCountryName;

    /**
     * The doubled "Is" comes from the field being named isInternalAccount. Renaming this getter,
     * or isIsMigrated and isIsPasscodeSet, breaks every caller.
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
