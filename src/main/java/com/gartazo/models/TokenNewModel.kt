/*
 * Has the same four string fields as TokenModel but is a separate type.
 */
package com.gartazo.models

data class TokenNewModel(
    val createdAt: String,
    val distributeVolume: String,
    val id: String,
    val type: String
)
