package com.gartazo.models;

import java.util.List;

import ua.b_2;

public class WithdrawHistoryResponse {
    /**
     * The "totalCount" key maps to count. Nothing ties it to the size of histories, which may be
     * null.
     */
    @b_2(value = "totalCount")
    private int count ;
    @b_2(value = "tokenHistory")
    private List<WithdrawHistoryModel> histories;

    public int getCount() {
        return count;
    }

    public List<WithdrawHistoryModel> getHistories() {
        return histories;
    }
}
