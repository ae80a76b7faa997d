/*
 * Gson-mapped member record that TransferMemberResponse carries in its list; it is also
 * Serializable, so it can travel through Java serialization. Four fields come from the
 * constructor. avatar has no constructor argument and no setter, so only Gson deserialization
 * fills it; on instances built in code it stays null.
 */
package com.gartazo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransferMember implements Serializable {
    @SerializedName(value = "id")
    private final String id ;
    @SerializedName(value = "name")
    private final String name;

    /**
     * Field names differ from the JSON keys here: referral holds referralCode, and country below
     * holds countryName.
     */
    @SerializedName(value = "referralCode")
    private final String referral;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "countryName")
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
