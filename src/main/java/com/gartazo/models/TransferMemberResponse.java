/*
 * Gson envelope holding a member count and a list of TransferMember. count is read from its own
 * JSON key rather than from the list size. If a key is absent, count stays at 0 and members stays
 * null.
 */
package com.gartazo.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransferMemberResponse {
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "members")
    private List<TransferMember> members;

    public int getCount() {
        return count;
    }

    public List<TransferMember> getMembers() {
        return members;
    }
}
