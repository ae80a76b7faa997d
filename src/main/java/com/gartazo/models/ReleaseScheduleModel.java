/*
 * Gson target for one release entry, with amount and date kept as raw JSON strings; absent keys
 * leave null.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

public class ReleaseScheduleModel {

    @SerializedName("amount")
    private String amount;

    @SerializedName("date")
    private String date;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
