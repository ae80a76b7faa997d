/*
 * Carries one direct-bonus record with every value kept as a String, so volumes and timestamps
 * must be parsed by whoever reads them.
 */
package com.gartazo.models

/**
 * All sixteen properties are non-nullable; distribute and total volumes each come with parallel
 * Xrp-suffixed fields.
 */
data class DirectBonusModel(
    val avatar: String,
    val countryFlagImage: String,
    val countryName: String,
    val createdAt: String,
    val distributeVolume: String,
    val distributeVolumeInXrp: String,
    val distributeVolumeXrp: String,
    val id: String,
    val member: String,
    val name: String,
    val payoutType: String,
    val totalVolume: String,
    val totalVolumeXrp: String,
    val type: String,
    val updatedAt: String,
    val userId: String
)
