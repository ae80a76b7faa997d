package com.gartazo.models;

import java.io.Serializable;

import ua.b_2;

/**
 * Implements Serializable, so every field type must stay serializable.
 */
public class TransferMember implements Serializable {
    @b_2(value = "id")
    private final String id ;
    @b_2(value = "name")
    private final String name;

    /**
     * The field is named referral but annotated "referralCode"; getReferral returns it.
     */
    @b_2(value = "referralCode")
    private final String referral;
    /**
     * avatar is not final, and neither the constructor nor any setter assigns it. Instances built
     * with the constructor return null from getAvatar.
     */
    @b_2(value = "avatar")
    private String avatar;
    @b_2(value = "countryName")
    private final String country;

    public TransferMember(String id, String name, String referral, String country) {
        this.id = id;
        this.name = name;
        this.referral = referral;
        this.country = country;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountry() {
        return country;
    }

    public String getId(){
        return id;
    }
    public String getName() {
        return name;
    }

    public String getReferral() {
        return referral;
    }

}
