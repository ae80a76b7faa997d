/*
 * Holds one account returned by a lookup as plain strings, with two ways to build it. The
 * nine-argument constructor sets referralCode and leaves miniWalletUsed false. The six-argument
 * constructor sets miniWalletUsed and leaves referralCode null. Identity and name fields are
 * final; referralCode and miniWalletUsed stay public and mutable.
 */
package com.gartazo.models;

public class FindAccountModel {
    public final String id;
    public final String firstName;
    public final String lastName;
    public final String countryName;
    public final String user_data;
    /**
     * Not final, so callers may reassign it after construction; it reads as null for objects built
     * with the six-argument constructor.
     */
    public String referralCode;
    /**
     * Defaults to false unless the six-argument constructor passes a value.
     */
    public boolean miniWalletUsed;

    public FindAccountModel(String id, String countryFlagImage, String fullPhoneNumber, String firstName, String lastName, String referralCode, String countryName, String restUserId, String user_data) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryName = countryName;
        this.user_data = user_data;
        this.referralCode = referralCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getUser_data() {
        return user_data;
    }

    public boolean isMiniWalletUsed() {
        return miniWalletUsed;
    }

    public FindAccountModel(String id, String firstName, String lastName, String countryName, String user_data, boolean miniWalletUsed) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryName = countryName;
        this.user_data = user_data;
        this.miniWalletUsed = miniWalletUsed;
    }
}
