/*
 * Mutable holder for one business entry's amounts, images, colours and receipt details. A
 * sixteen-argument constructor sets everything, and each value can be read either as a public
 * field or through a getter. Amounts such as cash, credits and tokens stay Strings, so callers
 * must parse them. The viewType map is shared by reference, so edits made through getViewType
 * reach this object.
 */
package com.gartazo.models;

import java.util.HashMap;

public class PortBusinessModel {

    public String id;
    public String name;
    public String cash;
    public String credits;
    public String tokens;
    public String bgImageUrl;
    public String imageUrl;
    public String headerImageUrl;
    public String bgColorCode;
    /**
     * Keyed by Integer with String values. The constructor stores the caller's map itself, and
     * getViewType returns that same instance.
     */
    public HashMap<Integer, String> viewType;
    public boolean used;
    public String receivedFrom;
    public String referral;
    public String receivedAt;
    public String selfUsed;
    public boolean isMiniWallet;


    /**
     * Takes sixteen positional arguments, with booleans at positions 11 and 16 and long runs of
     * adjacent Strings, so mistakes in argument order compile silently; nothing is validated.
     */
    public PortBusinessModel(String id, String name, String cash, String credits, String tokens, String bgImageUrl, String imageUrl, String headerImageUrl, String bgColorCode, HashMap<Integer, String> viewType, boolean used, String receivedFrom, String referral, String receivedAt, String selfUsed, boolean isMiniWallet) {
        this.id = id;
        this.name = name;
        this.cash = cash;
        this.credits = credits;
        this.tokens = tokens;
        this.bgImageUrl = bgImageUrl;
        this.imageUrl = imageUrl;
        this.headerImageUrl = headerImageUrl;
        this.bgColorCode = bgColorCode;
        this.viewType = viewType;
        this.used = used;
        this.receivedFrom = receivedFrom;
        this.referral = referral;
        this.receivedAt = receivedAt;
        this.selfUsed = selfUsed;
        this.isMiniWallet = isMiniWallet;
    }

    public String getBgColorCode() {
        return bgColorCode;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getCash() {
        return cash;
    }

    public String getCredits() {
        return credits;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getReceivedAt() {
        return receivedAt;
    }

    public String getReceivedFrom() {
        return receivedFrom;
    }

    public String getReferral() {
        return referral;
    }

    public String getSelfUsed() {
        return selfUsed;
    }

    public String getTokens() {
        return tokens;
    }

    /**
     * Returns the primitive used autoboxed to Boolean, so the result is never null.
     */
    public Boolean getUsed() {
        return used;
    }

    public HashMap<Integer, String> getViewType() {
        return viewType;
    }

    public boolean isMiniWallet() {
        return isMiniWallet;
    }
}
