package com.gartazo.models;

import ua.b_2;

/**
 * Boxed and primitive types are mixed. createdAt, totalSale and totalSaleNew can be null, while
 * id, memberId, both counts and updatedAt default to 0.
 */
public class PersonalTeamModel {
    @b_2("bgColorCode")
    private String bgColorCode;

    @b_2("countryFlagImage")
    private String countryFlagImage;

    @b_2("countryName")
    private String countryName;

    @b_2("createdAt")
    private Long createdAt;

    @b_2("cryptoAddress")
    private String cryptoAddress;

    @b_2("firstName")
    private String firstName;

    @b_2("highestPack")
    private String highestPack;

    @b_2("id")
    private int id;

    @b_2("lastName")
    private String lastName;

    @b_2("legSide")
    private String legSide;

    @b_2("level")
    private String level;

    @b_2("memberId")
    private int memberId;

    @b_2("rankName")
    private String rankName;

    /**
     * The annotation value spells DownLine with a capital L and differs from the field name. The
     * two must be changed separately.
     */
    @b_2("recentDownLineCount")
    private int recentDownlineCount;

    /**
     * The field totalDownline pairs with the annotation value totalDownLineCount, not with a name
     * that matches it.
     */
    @b_2("totalDownLineCount")
    private int totalDownline;

    @b_2("totalSale")
    private Double totalSale;

    @b_2("totalSaleNew")
    private Double totalSaleNew;

    @b_2("updatedAt")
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
