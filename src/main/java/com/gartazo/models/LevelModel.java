/*
 * Immutable row of fourteen Strings describing one member in a level listing, with counts and sale
 * totals kept as text rather than numbers. The constructor fixes every field. equals compares all
 * of them by string content, so two separately built rows with the same text count as equal.
 */
package com.gartazo.models;

public class LevelModel {
    public final String id;
    public final String firstName;
    public final String lastName;
    public final String country_flag_image;
    public final String countryName;
    public final String cryptoAddress;
    public final String downline;
    public final String downlineNew;
    public final String totalSale;
    public final String totalSaleNew;
    public final String createdAt;
    public final String updatedAt;
    public final String Count;
    public final String memberId;

    /**
     * Takes fourteen Strings positionally in field order; numeric-looking values such as downline
     * or totalSale are stored unparsed, so "10" and "10.0" stay distinct and compare unequal.
     */
    public LevelModel(String id, String firstName, String lastName, String country_flag_image, String countryName,
                      String cryptoAddress, String downline, String downlineNew, String totalSale,
                      String totalSaleNew, String createdAt, String updatedAt, String Count, String memberId) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.country_flag_image = country_flag_image;
        this.countryName = countryName;
        this.cryptoAddress = cryptoAddress;
        this.downline = downline;
        this.downlineNew = downlineNew;
        this.totalSale = totalSale;
        this.totalSaleNew = totalSaleNew;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.Count = Count;
        this.memberId = memberId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once without reading any field.
        if (this == obj) return true;
        // instanceof is false for null and for any other type, so equals(null) returns false
        // rather than throwing.
        if (!(obj instanceof LevelModel)) return false;
        LevelModel that = (LevelModel) obj;
        // Compares every field with String.equals through the getters and stops at the first
        // mismatch. Every field of this object must be non-null, because calling equals on a null
        // field throws NullPointerException. A null field on the other object just yields false.
        // Example: two rows that differ only in updatedAt compare unequal.
        return this.getId().equals(that.getId()) &&
                this.getFirstName().equals(that.getFirstName()) &&
                this.getLastName().equals(that.getLastName()) &&
                this.getCountry_flag_image().equals(that.getCountry_flag_image()) &&
                this.getCountryName().equals(that.getCountryName()) &&
                this.getCryptoAddress().equals(that.getCryptoAddress()) &&
                this.getDownline().equals(that.getDownline()) &&
                this.getDownlineNew().equals(that.getDownlineNew()) &&
                this.getTotalSale().equals(that.getTotalSale()) &&
                this.getTotalSaleNew().equals(that.getTotalSaleNew()) &&
                this.getCreatedAt().equals(that.getCreatedAt()) &&
                this.getUpdatedAt().equals(that.getUpdatedAt()) &&
                this.getCount().equals(that.getCount()) &&
                this.getMemberId().equals(that.getMemberId());
    }

    public String getCount() {
        return Count;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountry_flag_image() {
        return country_flag_image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCryptoAddress() {
        return cryptoAddress;
    }

    public String getDownline() {
        return downline;
    }

    public String getDownlineNew() {
        return downlineNew;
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

    public String getMemberId() {
        return memberId;
    }

    public String getTotalSale() {
        return totalSale;
    }

    public String getTotalSaleNew() {
        return totalSaleNew;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
