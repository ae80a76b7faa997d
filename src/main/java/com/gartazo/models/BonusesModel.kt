/*
 * Holds one named bonus with its recent and total values as strings.
 */
package com.gartazo.models

data class BonusesModel(
    val name: String,
    val recent: String,
    val total: String
)
