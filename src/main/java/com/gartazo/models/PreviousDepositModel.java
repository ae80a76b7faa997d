/*
 * Immutable record of one earlier deposit: eight Strings fixed by the constructor and returned by
 * getters that read through this.
 */
package com.gartazo.models;

public class PreviousDepositModel {
    public final String id;
    public final String createdAt;
    public final String updatedAt;
    public final String name;
    public final String cash;
    public final String deposit;
    public final String cancelAfterDays;
    public final String imageUrl;

    /**
     * cash, deposit and cancelAfterDays arrive as text, so callers who need numbers must parse
     * them and handle non-numeric input themselves.
     */
    public PreviousDepositModel(String id, String createdAt, String updatedAt, String name, String cash, String deposit,
            String cancelAfterDays, String imageUrl) {
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.name = name;
        this.cash = cash;
        this.deposit = deposit;
        this.cancelAfterDays = cancelAfterDays;
        this.imageUrl = imageUrl;
    }

    public String getCancelAfterDays() {
        return this.cancelAfterDays;
    }

    public String getCash() {
        return this.cash;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDeposit() {
        return this.deposit;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }
}
