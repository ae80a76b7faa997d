/*
 * Carries one direct-member record as Strings, much like DirectBonusModel but with resentVolume
 * fields in place of totalVolume.
 */
package com.gartazo.models

/**
 * Only avatar, countryName and name may be null; callers must handle those three before display.
 */
data class DirectMemberModel(
    val avatar: String?,
    val countryFlagImage: String,
    val countryName: String?,
    val createdAt: String,
    val distributeVolume: String,
    val distributeVolumeInXrp: String,
    val distributeVolumeXrp: String,
    val id: String,
    val member: String,
    val payoutType: String,
    val resentVolume: String,
    val resentVolumeXrp: String,
    val type: String,
    val updatedAt: String,
    val userId: String,
    val name: String?,
)
