package com.gartazo.models;

import java.util.List;

import ua.b_2;

public class TransferMemberResponse {
    @b_2(value = "count")
    private int count;
    @b_2(value = "members")
    private List<TransferMember> members;

    /**
     * count is a primitive and reads 0 when never set. Nothing here ties it to the size of
     * members, which may itself be null.
     */
    public int getCount() {
        return count;
    }

    public List<TransferMember> getMembers() {
        return members;
    }
}
