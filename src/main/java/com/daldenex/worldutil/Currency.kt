/*
 * Holds one currency record; Gson fills countryCode, currencyName and currencyCode from the JSON
 * keys country, name and code.
 */
package com.daldenex.worldutil

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("country")
    val countryCode: String,
    @SerializedName("name")
    val currencyName: String,
    @SerializedName("code")
    val currencyCode: String,
    val symbol: String?
)
