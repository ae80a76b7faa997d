/*
 * Holds one spillover record as twelve non-null strings, including legSide, payoutType and country
 * details.
 */
package com.gartazo.models

data class SpilloverModel(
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
