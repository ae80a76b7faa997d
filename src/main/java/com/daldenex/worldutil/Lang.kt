package com.daldenex.worldutil

import com.google.gson.annotations.SerializedName

/**
 * One entry of the languages list (raw resource "lang"). CountryUtil sets currency and
 * flagResource after loading; the other fields come from the JSON.
 */
data class Lang(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("alpha2")
    val alpha2: String,
    @SerializedName("alpha3")
    val alpha3: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("continent")
    val continent: String,
    var currency: Currency,
    var flagResource: Int,
    @SerializedName("show")
    val show: Boolean = true
)
