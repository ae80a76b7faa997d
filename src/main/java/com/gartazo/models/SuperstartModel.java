/*
 * Mutable holder for an item's name, price, count, artwork URLs, credits, tokens, binary
 * placement, background colour and available balance. Every value is kept as a String, including
 * numeric ones such as price, count, credits and tokens, so any parsing or arithmetic is left to
 * callers. The fields are public, so callers can read and write them directly as well as through
 * the accessors. The constructor is the one place where all twelve fields are set together.
 */
package com.gartazo.models;

public class SuperstartModel {
    public String id;
    public String name;
    public String price;
    public String count;
    public String imageUrl;
    public String bgImageUrl;
    public String headerImageUrl;
    public String credits;
    public String tokens;
    public String binaryPlacement;
    /**
     * The colour code is stored as plain text, and no format is checked here.
     */
    public String bgColorCode;
    public String balanceAvailable;

    /**
     * The parameter order differs from the field order: count comes third and price fourth. Both
     * are Strings, so a positional call that follows the field list would swap the two values
     * without any compile error.
     */
    public SuperstartModel(String id, String name, String count,
                           String price, String imageUrl, String bgImageUrl,
                           String headerImageUrl, String credits, String tokens,
                           String binaryPlacement, String bgColorCode, String balanceAvailable) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.price = price;
        this.imageUrl = imageUrl;
        this.bgImageUrl = bgImageUrl;
        this.headerImageUrl = headerImageUrl;
        this.credits = credits;
        this.tokens = tokens;
        this.binaryPlacement = binaryPlacement;
        this.bgColorCode = bgColorCode;
        this.balanceAvailable = balanceAvailable;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public String getCredits() {
        return credits;
    }

    public String getTokens() {
        return tokens;
    }

    public String getBinaryPlacement() {
        return binaryPlacement;
    }

    public String getBgColorCode() {
        return bgColorCode;
    }

    public String getBalanceAvailable() {
        return balanceAvailable;
    }

    /**
     * Setters cover ten of the twelve fields. After construction, headerImageUrl and
     * balanceAvailable change only by writing their public fields.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setTokens(String tokens) {
        this.tokens = tokens;
    }

    public void setBinaryPlacement(String binaryPlacement) {
        this.binaryPlacement = binaryPlacement;
    }

    public void setBgColorCode(String bgColorCode) {
        this.bgColorCode = bgColorCode;
    }
}
