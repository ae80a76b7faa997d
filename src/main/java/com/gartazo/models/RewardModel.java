/*
 * Immutable record of one reward entry: five Strings set by the constructor and returned by
 * getters, with createdAt and type left as unparsed text.
 */
package com.gartazo.models;

public class RewardModel {
    public final String createdAt;
    public final String countryName;
    public final String countryFlagImage;
    public final String message;
    public final String type;

    /**
     * Takes five positional String parameters, so swapping message and type compiles and silently
     * stores the wrong text.
     */
    public RewardModel(String createdAt, String countryName, String countryFlagImage, String message, String type) {
        this.createdAt = createdAt;
        this.countryName = countryName;
        this.countryFlagImage = countryFlagImage;
        this.message = message;
        this.type = type;
    }

    public String getCountryFlagImage() {
        return countryFlagImage;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
