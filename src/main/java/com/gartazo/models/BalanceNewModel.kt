/*
 * Holds one balance entry with every field, even isCredit and usd, kept as an unparsed string.
 */
package com.gartazo.models

data class BalanceNewModel(
    val avatar: String,
    val countryFlagImage: String,
    val countryName: String,
    val date: String,
    val id: String,
    val catergoryIcon: String,
    val isCredit: String,
    val name: String,
    val tnx_type: String,
    val type: String,
    val usd: String
)
