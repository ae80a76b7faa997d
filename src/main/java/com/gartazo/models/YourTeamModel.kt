/*
 * Immutable value holder of twelve fields, all String, including the creation time and distributed
 * volume.
 */
package com.gartazo.models

data class YourTeamModel(
    val avatar: String,
    val createdAt: String,
    val distributeVolume: String,
    val id: String,
    val legSide: String,
    val member: String,
    val payoutType: String,
    val type: String,
    val name: String,
    val userId: String,
    val countryFlag: String,
    val country: String
)
