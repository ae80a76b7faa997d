/*
 * Record of one purchase with a long id, a name, an int cash amount and a long createdAt, plus xrp
 * and isReserve. The four-argument constructor leaves xrp at 0.0 and isReserve at 0; the
 * six-argument constructor sets all six fields.
 */
package com.gartazo.models;

public class PurchaseHistoryModel {

    private final long id;
    private final String name;
    private final int cash;
    /**
     * Not final, because the four-argument constructor leaves it at its default 0.0; isReserve is
     * non-final for the same reason and stays 0.
     */
    private double xrp;
    private final long createdAt;
    private int isReserve;

    public PurchaseHistoryModel(long id, String name, int cash, long createdAt) {
        this.name = name;
        this.cash = cash;
        this.createdAt = createdAt;
        this.id = id;
    }

    public PurchaseHistoryModel(long id, String name, int cash, double xrp, long createdAt, int isReserve) {
        this.id = id;
        this.name = name;
        this.cash = cash;
        this.xrp = xrp;
        this.createdAt = createdAt;
        this.isReserve = isReserve;
    }

    public int getCash() {
        return cash;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public String getName() {
        return name;
    }

    public double getXrp() {
        return xrp;
    }

}
