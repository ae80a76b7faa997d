/*
 * Gson-mapped response with display texts (name, title and message), a user name, a referral code
 * and image, and a welcome template given by id, image URL and colour, plus a showWelcomeImage
 * switch. Every field has both a getter and a setter, so callers can also build or adjust an
 * instance after parsing.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

public class VerifyReferralResponse {
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "title")
    private String title;
    /**
     * The JSON key userName maps to the field username.
     */
    @SerializedName(value = "userName")
    private String username;
    /**
     * The key is spelled refferalCode exactly as shown. Gson matches keys literally, so a response
     * using any other spelling leaves referralCode null.
     */
    @SerializedName(value = "refferalCode")
    private String referralCode ;
    @SerializedName(value = "imageUrl")
    private String imageUrl ;
    /**
     * templateId is an int, so a missing key reads as 0.
     */
    @SerializedName(value = "templateId")
    private int templateId ;
    /**
     * Field names differ from their keys here: templateUrl reads templateImage, and color below
     * reads colour.
     */
    @SerializedName(value = "templateImage")
    private String templateUrl;
    @SerializedName(value = "colour")
    private String color;
    /**
     * showWelcomeImage is a boxed Boolean, so it is null when absent, and getShowWelcomeImage can
     * therefore return null.
     */
    @SerializedName(value = "showWelcomeImage")
    private Boolean showWelcomeImage;

    public Boolean getShowWelcomeImage() {
        return showWelcomeImage;
    }

    public void setShowWelcomeImage(Boolean showWelcomeImage) {
        this.showWelcomeImage = showWelcomeImage;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
