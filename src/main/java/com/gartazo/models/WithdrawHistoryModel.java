package com.gartazo.models;

import ua.b_2;

public class WithdrawHistoryModel {
    /**
     * The annotation keys differ from the field names: "tokens" maps to token and "txHash" to
     * transactionId.
     */
    @b_2(value = "tokens")
    private String token;
    @b_2(value = "txHash")
    private String transactionId;
    @b_2(value = "status")
    private String status;

    /**
     * The "createdAt" key maps to date, a long that reads 0 when unset.
     */
    @b_2(value = "createdAt")
    private long date;

    public String getToken() {
        return token;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatus() {
        return status;
    }

    public long getDate() {
        return date;
    }
}
