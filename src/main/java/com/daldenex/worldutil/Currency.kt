package com.daldenex.worldutil

import ua.b_2

/**
 * Instances are keyed by countryCode lowercased, so codes differing only in case collide.
 */
data class Currency(
    @b_2("country")
    val countryCode: String,
    @b_2("name")
    val currencyName: String,
    @b_2("code")
    val currencyCode: String,
    val symbol: String?
)
