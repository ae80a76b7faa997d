/*
 * Holds one member's record as strings; only firstName and lastName may be null.
 */
package com.gartazo.models

data class BinaryHoldingTank(
    val avatar: String,
    val countryFlagImage: String,
    val countryName: String,
    val createdAt:String,
    val firstName: String?,
    val lastName: String?,
    val memberId: String,
    val referralCode: String,
    val updatedAt: String
)
