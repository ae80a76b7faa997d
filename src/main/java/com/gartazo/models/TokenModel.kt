/*
 * Holds one record of four non-null strings, so distributeVolume stays text.
 */
package com.gartazo.models

data class TokenModel(
    val createdAt: String,
    val distributeVolume: String,
    val id: String,
    val type: String
)
