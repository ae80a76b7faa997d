/*
 * Plain data holder for a card's id, category and two image URLs.
 */
package com.gartazo.models

data class NFTCardsModel (
    val id: Int,
    val bucketImageUrl: String,
    val category: String,
    val galleryImageUrl: String,
        )
