package com.gartazo.models;

import java.util.List;

import ua.b_2;

/**
 * count and data are separate fields. Nothing here keeps count equal to the size of data, and data
 * may be null.
 */
public class ReleaseScheduleResponse {

    @b_2("count")
    private int count;

    @b_2("data")
    private List<ReleaseScheduleModel> data;

    public int getCount() {
        return count;
    }

    public List<ReleaseScheduleModel> getData() {
        return data;
    }


}
