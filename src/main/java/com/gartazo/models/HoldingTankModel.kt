/*
 * Plain holder of five nullable values, with createdAt kept as a Long.
 */
package com.gartazo.models

data class HoldingTankModel(
    val countryName:String?,
    val firstName:String?,
    val lastName:String?,
    val createdAt:Long?,
    val referralCode:String?)
