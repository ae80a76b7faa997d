/*
 * Groups a tier and available count with an optional list of nested cards.
 */
package com.gartazo.models

data class NFTModel(
    var tier: String,
    val available: Int,
    val cards: List<NftCard>?
) {
    data class NftCard(
        val id: Int,
        val name: String,
        val imageUrl: String?
    )
}
