/*
 * Immutable record of one member entry: seven String fields set by the constructor and returned by
 * getters, with totalSale and createdAt left as unparsed text.
 */
package com.gartazo.models;

public class PowerLegModel {
    public final String id;
    public final String username;
    public final String country_flag_image;
    public final String country;
    public final String referenceCode;
    public final String totalSale;
    public final String createdAt;

    /**
     * Arguments map to fields positionally in declaration order; nulls and empty strings are
     * stored unchanged, so display code must handle them.
     */
    public PowerLegModel(String id, String username, String country_flag_image, String country, String referenceCode,
            String totalSale, String createdAt) {
        this.id = id;
        this.username = username;
        this.country_flag_image = country_flag_image;
        this.country = country;
        this.referenceCode = referenceCode;
        this.totalSale = totalSale;
        this.createdAt = createdAt;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_flag_image() {
        return country_flag_image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getTotalSale() {
        return totalSale;
    }

    public String getUsername() {
        return username;
    }
}
