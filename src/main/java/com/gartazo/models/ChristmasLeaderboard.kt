package com.gartazo.models

import ua.b_2

/**
 * Every field defaults to null, so any entry may lack values.
 */
data class ChristmasLeaderboard(
    @b_2("createdAt")
    val createdAt: Long? = null,
    @b_2("firstName")
    val firstName: String? = null,
    @b_2("lastName")
    val lastName: String? = null
)
