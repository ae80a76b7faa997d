/*
 * Immutable record of one reward transaction: seven String fields fixed by the constructor and
 * read through getters. The volumes and the isCredit flag stay text, so callers compare or parse
 * them.
 */
package com.gartazo.models;

public class RewardTransactionModel {

    public final String distributeVolume;
    public final String resentVolume;
    public final String type;
    public final String countryName;
    public final String countryFlagImage;
    public final String updatedAt;
    public final String isCredit;

    /**
     * The constructor takes updatedAt first, although it is the sixth declared field, so callers
     * must follow this parameter list rather than the field order.
     */
    public RewardTransactionModel(String updatedAt, String distributeVolume, String resentVolume, String type,
            String countryName, String countryFlagImage, String isCredit) {
        this.updatedAt = updatedAt;
        this.distributeVolume = distributeVolume;
        this.resentVolume = resentVolume;
        this.type = type;
        this.countryName = countryName;
        this.countryFlagImage = countryFlagImage;
        this.isCredit = isCredit;
    }

    public String getCountryFlagImage() {
        return countryFlagImage;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDistributeVolume() {
        return distributeVolume;
    }

    public String getIsCredit() {
        return isCredit;
    }

    public String getResentVolume() {
        return resentVolume;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
