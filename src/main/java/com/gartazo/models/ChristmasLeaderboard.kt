/*
 * Holds one leaderboard entry read from JSON by Gson: a Long creation time plus first and last
 * name, each null when absent.
 */
package com.gartazo.models

import com.google.gson.annotations.SerializedName

data class ChristmasLeaderboard(
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null
)
