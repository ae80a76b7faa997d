/*
 * Immutable record of one user's profile fields: eight Strings set once by the constructor and
 * read back unchanged through getters, with no parsing or checks, so null or empty values pass
 * straight through.
 */
package com.gartazo.models;

public class HomeUserModel {

    public final String createdAt;
    public final String firstName;
    public final String lastName;
    public final String countryFlagImage;
    public final String countryName;
    public final String imageUrl;
    public final String username;
    public final String userId;

    /**
     * All arguments are positional Strings, so swapping two of them, for example firstName and
     * lastName, compiles silently; createdAt is kept as text and not parsed as a date.
     */
    public HomeUserModel(String createdAt, String firstName, String lastName, String countryFlagImage, String countryName, String imageUrl, String username, String userId) {
        this.createdAt = createdAt;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryFlagImage = countryFlagImage;
        this.countryName = countryName;
        this.imageUrl = imageUrl;
        this.username = username;
        this.userId = userId;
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

    public String getFirstName() {
        return firstName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
