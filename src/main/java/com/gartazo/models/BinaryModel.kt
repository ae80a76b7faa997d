/*
 * Holds one member with downline values kept as strings, not numbers, so callers must parse them;
 * only avatar may be null.
 */
package com.gartazo.models

data class BinaryModel(
    val avatar: String?,
    val countryFlagImage: String,
    val countryName: String,
    val createdAt: String,
    val downlineMembers: String,
    val downlineMembersPayout: String,
    val downlineMembersRecentPayout: String,
    val downlineRecentMembers: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val referralCode: String,
    val userId: String
)
