/*
 * Gson envelope for withdrawal history: count comes from totalCount and histories from
 * tokenHistory. Each is read independently, so count is not derived from the list size.
 */
package com.gartazo.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WithdrawHistoryResponse {
    @SerializedName(value = "totalCount")
    private int count ;
    @SerializedName(value = "tokenHistory")
    private List<WithdrawHistoryModel> histories;

    public int getCount() {
        return count;
    }

    public List<WithdrawHistoryModel> getHistories() {
        return histories;
    }
}
