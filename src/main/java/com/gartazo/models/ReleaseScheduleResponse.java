/*
 * Gson target for a release-schedule reply. count and data are read separately, so count need not
 * match data.size(), and data stays null when absent.
 */
package com.gartazo.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReleaseScheduleResponse {

    @SerializedName("count")
    private int count;

    @SerializedName("data")
    private List<ReleaseScheduleModel> data;

    public int getCount() {
        return count;
    }

    public List<ReleaseScheduleModel> getData() {
        return data;
    }


}
