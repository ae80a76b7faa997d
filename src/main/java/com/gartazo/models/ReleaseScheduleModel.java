package com.gartazo.models;

import ua.b_2;

/**
 * amount and date are both Strings. Parse them before arithmetic or sorting.
 */
public class ReleaseScheduleModel {

    @b_2("amount")
    private String amount;

    @b_2("date")
    private String date;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
