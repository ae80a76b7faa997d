package app.packages

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.NftCountBinding
import com.google.android.material.card.MaterialCardView

/*
 * The names the package adapters use for the views of an NFT count card (list_item_nft_count).
 */

/** The count shown on the card. */
val NftCountBinding.countText: TextView get() = nftCount

/** The card itself, whose margins the adapters set. */
val NftCountBinding.cardView: MaterialCardView get() = nftCard

/** The card's inner layout, which carries the tier background. */
val NftCountBinding.container: ConstraintLayout get() = nftContainer
