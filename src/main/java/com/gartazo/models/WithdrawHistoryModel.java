/*
 * Gson-mapped withdrawal record whose field names differ from their JSON keys: token reads tokens,
 * transactionId reads txHash, and date reads createdAt. date is a long and reads 0 when absent;
 * the other fields are Strings and read null.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

public class WithdrawHistoryModel {
    @SerializedName(value = "tokens")
    private String token;
    @SerializedName(value = "txHash")
    private String transactionId;
    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "createdAt")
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
