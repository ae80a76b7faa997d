/*
 * Gson target for one member row in a team listing, mixing profile text, counts and sale totals.
 * Gson fills the private fields from the JSON keys in @SerializedName, and the class exposes them
 * only through getters, with no setters.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

public class PersonalTeamModel {
    @SerializedName("bgColorCode")
    private String bgColorCode;

    @SerializedName("countryFlagImage")
    private String countryFlagImage;

    @SerializedName("countryName")
    private String countryName;

    /**
     * This is a boxed Long, so a missing createdAt reads as null, whereas updatedAt is a primitive
     * long and reads as 0.
     */
    @SerializedName("createdAt")
    private Long createdAt;

    @SerializedName("cryptoAddress")
    private String cryptoAddress;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("highestPack")
    private String highestPack;

    /**
     * id and memberId are primitive ints: an absent key leaves 0, and a JSON number beyond int
     * range fails parsing.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("legSide")
    private String legSide;

    @SerializedName("level")
    private String level;

    @SerializedName("memberId")
    private int memberId;

    @SerializedName("rankName")
    private String rankName;

    /**
     * The JSON key spells DownLine with a capital L while the field does not; the annotation must
     * keep that spelling for Gson to fill this count.
     */
    @SerializedName("recentDownLineCount")
    private int recentDownlineCount;

    /**
     * Read from totalDownLineCount but named totalDownline, and exposed through getTotalDownline.
     */
    @SerializedName("totalDownLineCount")
    private int totalDownline;

    /**
     * This is a boxed Double that is null when its key is absent, so unboxing it in arithmetic
     * would throw.
     */
    @SerializedName("totalSale")
    private Double totalSale;

    @SerializedName("totalSaleNew")
    private Double totalSaleNew;

    @SerializedName("updatedAt")
    private long updatedAt;


    public String getBgColorCode() {
        return bgColorCode;
    }

    public String getCountryFlagImage() {
        return countryFlagImage;
    }

    public String getCountryName() {
        return countryName;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getCryptoAddress() {
        return cryptoAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHighestPack() {
        return highestPack;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLegSide() {
        return legSide;
    }

    public String getLevel() {
        return level;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getRankName() {
        return rankName;
    }

    public int getRecentDownlineCount() {
        return recentDownlineCount;
    }

    public int getTotalDownline() {
        return totalDownline;
    }

    public Double getTotalSale() {
        return totalSale;
    }

    public Double getTotalSaleNew() {
        return totalSaleNew;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
