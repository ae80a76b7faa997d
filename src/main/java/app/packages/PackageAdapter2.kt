/*
 * Binds a list of PackageModel entries to RecyclerView rows that show each package as owned, with
 * at most one row expanded at a time. onCreateViewHolder inflates one ListItemPackageBinding per
 * holder, and onBindViewHolder fills it from the package at that position: name, message, token
 * figures, tier styling, then three rows of count cards for NFTs, spaces and tower. The shared
 * expandedPosition field decides which row shows its content, and the expand button changes that
 * field and rebinds the rows involved. Because holders are recycled, each bind empties the card
 * containers before adding new cards.
 */
package app.packages

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemPackageBinding
import app.binding.NftCountBinding
import app.core.AppUtil
import app.ui.CardInflater
import com.gartazo.R
import com.gartazo.models.PackageModel
import java.util.Locale

/**
 * The package list is only read, by index and size, and never changed here, so a caller that
 * changes its contents must also notify the adapter; formatter is used only for the token count.
 */
class PackageAdapter2(
  private val packages: List<PackageModel>,
  private val formatter: AppUtil
) : RecyclerView.Adapter<PackageAdapter2.PackageViewHolder>() {

  @JvmField var expandedPosition = RecyclerView.NO_POSITION

  /**
   * Keeps the generated binding so onBindViewHolder can reach each view directly; rootCard is the
   * item view that RecyclerView recycles.
   */
  inner class PackageViewHolder(val binding: ListItemPackageBinding) :
    RecyclerView.ViewHolder(binding.rootCard)

  /**
   * Passes the parent so layout params resolve against it, but attachToParent is false because
   * RecyclerView attaches item views itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder =
    PackageViewHolder(
      ListItemPackageBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  
  /**
   * One row per package, so an empty list shows no rows.
   */
  override fun getItemCount(): Int = packages.size

  /**
   * Fills the row in a fixed order: constant labels, text fields, expand state, tier styling, then
   * the NFT, spaces and tower card rows.
   */
  override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
    val pkg = packages[position]
    holder.binding.apply {
      // These two lines are the same for every row: each package is shown as owned and without a
      // price.
      tvBuyText.text = "Owned"
      tvPrice.visibility = View.GONE
      // The tier is lower-cased with Locale.ROOT and then its first letter is title-cased, so
      // "GOLD" and "gold" both show as "Gold"; a null tier sets null text, which shows as empty.
      tvPkgName.text = pkg.tier?.lowercase(Locale.ROOT)?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
      tvPkgSubtitle.text = pkg.message
      tvTokensTitle.setText(R.string.Tokens)
      // Player and pool token texts are written only when their string form is non-empty;
      // otherwise the view keeps the text it already had.
      if (pkg.extras?.playerToken.toString().isNotEmpty()) {
        playerTokens.text = pkg.extras?.playerToken.toString()
      }
      if (pkg.extras?.poolToken.toString().isNotEmpty()) {
        poolBonusValue.text = pkg.extras?.poolToken.toString()
      }
      tvTokens.text = formatter.formatAbsNumber(pkg.tokens.toString())
      // Both bonus views are hidden but still get their text below, so showing them again needs
      // only a visibility change.
      tvTokenBonus.visibility = View.GONE
      tvStakingBonus.visibility = View.GONE
      
      tvTokenBonus.text = "${pkg.tokenBonus}%"
      tvStakingBonus.text = "${pkg.stakingBonus}%"
      // Generation and direct bonus are shown through toString, with no number formatting.
      tvMatchingBonus.text = pkg.generation.toString()
      tvBonusType.text = pkg.directBonus.toString()
      
      // The check uses holder.adapterPosition, where the holder sits now. Example: with
      // expandedPosition 3, row 3 shows pkgContent and the collapse icon, while every other row
      // hides it and shows the expand icon.
      pkgContent.visibility = if (expandedPosition == holder.adapterPosition) View.VISIBLE else View.GONE
      actionExpand.setImageResource(
        if (expandedPosition == holder.adapterPosition) R.drawable.ic_collapse_pkg else R.drawable.ic_expand_pkg
      )
      // Toggles the expanded state of this item
      actionExpand.setOnClickListener {
        // The old value is saved so that row can still be rebound after the field changes.
        // Example: row 2 is expanded and row 5 is tapped, so previousPosition is 2 and
        // expandedPosition becomes 5; tapping row 5 again sets it back to NO_POSITION.
        val previousPosition = expandedPosition
        expandedPosition = if (expandedPosition == holder.adapterPosition) RecyclerView.NO_POSITION else holder.adapterPosition
        // Both rows are bound again, so the old one collapses and the tapped one expands on screen.
        notifyItemChanged(previousPosition)
        notifyItemChanged(expandedPosition)
      }
      // tvBonus gets the same title-cased tier as tvPkgName.
      tvBonus.text = pkg.tier?.lowercase(Locale.ROOT)?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
      
      
      // A null tier falls back to diamond styling. A tier that matches none of the six branches
      // sets no background or subtitle color, so those views keep whatever a previous bind gave
      // them.
      val tier = (pkg.tier?.lowercase(Locale.ROOT) ?: "diamond")
      when (tier) {
        "bronze" -> {
          // Each branch sets the same three things (parent background, buy container background,
          // subtitle color), so a new tier needs one branch that sets all three.
          pkgParent.setBackgroundResource(R.drawable.bronze_pkg_gradient)
          buyContainer.setBackgroundResource(R.drawable.bronze_pkg_gradient)
          tvPkgSubtitle.setTextColor(Color.parseColor("#FFCBA9"))
        }
        "silver" -> {
          pkgParent.setBackgroundResource(R.drawable.silver_pkg_gradient)
          buyContainer.setBackgroundResource(R.drawable.silver_pkg_gradient)
          tvPkgSubtitle.setTextColor(Color.parseColor("#FFFFFF"))
        }
        "gold" -> {
          pkgParent.setBackgroundResource(R.drawable.gold_pkg_gradient)
          buyContainer.setBackgroundResource(R.drawable.gold_pkg_gradient)
          tvPkgSubtitle.setTextColor(Color.parseColor("#FFF8E9"))
        }
        "entry" -> {
          // The entry tier uses premium_bg_gradient, the same drawable as the premium NFT card
          // below.
          pkgParent.setBackgroundResource(R.drawable.premium_bg_gradient)
          buyContainer.setBackgroundResource(R.drawable.premium_bg_gradient)
          tvPkgSubtitle.setTextColor(Color.parseColor("#FFEBD6"))
        }
        "diamond" -> {
          pkgParent.setBackgroundResource(R.drawable.origin_pkg_gradient)
          buyContainer.setBackgroundResource(R.drawable.origin_pkg_gradient)
          tvPkgSubtitle.setTextColor(Color.parseColor("#B7B9CA"))
        }
        "platinum" -> {
          pkgParent.setBackgroundResource(R.drawable.legend_pkg_gradient)
          buyContainer.setBackgroundResource(R.drawable.legend_pkg_gradient)
          tvPkgSubtitle.setTextColor(Color.parseColor("#FFFFFF"))
        }
      }
      
        // Emptied first because the holder may be recycled, so without this cards from earlier
        // binds would pile up; a null nftCards leaves the row empty.
        nftContainer.removeAllViews()
      // Adds one card for each count above zero, in the order premium, bronze, silver, gold,
      // legend, origin; a count of zero or less adds nothing.
      pkg.nftCards?.let { nft ->
        if (nft.premium > 0) {
          // A new card view is inflated on every bind, so no card view is shared between rows.
          val card = CardInflater.inflateCard(rootCard, null, false)
          card.apply {
            countText.text = nft.premium.toString()
            // The margin line that follows casts cardView's params to
            // ConstraintLayout.LayoutParams, which needs cardView to sit in a ConstraintLayout in
            // the card layout; setMargins takes pixels, so the 10 is not scaled for density.
            countText.setTextColor(Color.parseColor("#ECF0FF"))
            (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
            // The card background uses the same tier drawable as the matching package row, so the
            // two look alike.
            container.setBackgroundResource(R.drawable.premium_bg_gradient)
          }
          nftContainer.addView(card.rootLayout)
        }
        if (nft.bronze > 0) {
          val card = CardInflater.inflateCard(rootCard, null, false)
          card.apply {
            countText.text = nft.bronze.toString()
            countText.setTextColor(Color.parseColor("#F6BE9A"))
            (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
            container.setBackgroundResource(R.drawable.bronze_pkg_gradient)
          }
          nftContainer.addView(card.rootLayout)
        }
        if (nft.silver > 0) {
          val card = CardInflater.inflateCard(rootCard, null, false)
          card.apply {
            countText.text = nft.silver.toString()
            countText.setTextColor(Color.parseColor("#ECF0FF"))
            (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
            container.setBackgroundResource(R.drawable.silver_pkg_gradient)
          }
          nftContainer.addView(card.rootLayout)
        }
        if (nft.gold > 0) {
          val card = CardInflater.inflateCard(rootCard, null, false)
          card.apply {
            countText.text = nft.gold.toString()
            countText.setTextColor(Color.parseColor("#FFE5B1"))
            (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
            container.setBackgroundResource(R.drawable.gold_pkg_gradient)
          }
          nftContainer.addView(card.rootLayout)
        }
        if (nft.legend > 0) {
          val card = CardInflater.inflateCard(rootCard, null, false)
          card.apply {
            countText.text = nft.legend.toString()
            countText.setTextColor(Color.parseColor("#D1D7F1"))
            (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
            container.setBackgroundResource(R.drawable.legend_pkg_gradient)
          }
          nftContainer.addView(card.rootLayout)
        }
        if (nft.origin > 0) {
          val card = CardInflater.inflateCard(rootCard, null, false)
          card.apply {
            countText.text = nft.origin.toString()
            countText.setTextColor(Color.parseColor("#DFDFDF"))
            (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
            container.setBackgroundResource(R.drawable.origin_pkg_gradient)
          }
          nftContainer.addView(card.rootLayout)
        }
      }
      // The spaces and tower sections are cleared on every bind, so a row without them shows none
      // of the previous row's cards, and are rebuilt only when present. They follow
      // the same rule as the NFT cards: one card per count above zero, in a fixed order.
          spacesContainer.removeAllViews()
          towerContainer.removeAllViews()
      // A null extras leaves both containers empty, and a null spaces or tower leaves only its own
      // container empty.
      pkg.extras?.let { extras ->
        extras.spaces?.let { spaces ->
          if (spaces.b > 0) {
            // Spaces cards follow the order b, s, g, p, l, origin, d, each with its own text color
            // and drawable.
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = spaces.b.toString()
              countText.setTextColor(Color.parseColor("#F6BE9A"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.bronze_pkg_gradient)
            }
            spacesContainer.addView(card.rootLayout)
          }
          
          if (spaces.s > 0) {
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = spaces.s.toString()
              countText.setTextColor(Color.parseColor("#ECF0FF"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.silver_pkg_gradient)
            }
            spacesContainer.addView(card.rootLayout)
          }
          
          if (spaces.g > 0) {
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = spaces.g.toString()
              countText.setTextColor(Color.parseColor("#FFE5B1"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.gold_pkg_gradient)
            }
            spacesContainer.addView(card.rootLayout)
          }
          
          if (spaces.p > 0) {
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = spaces.p.toString()
              countText.setTextColor(Color.parseColor("#D1D7F1"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              // p is drawn with premium_bg_gradient, the same drawable the entry tier uses for the
              // row.
              container.setBackgroundResource(R.drawable.premium_bg_gradient)
            }
            spacesContainer.addView(card.rootLayout)
          }
          
          if (spaces.l > 0) {
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = spaces.l.toString()
              countText.setTextColor(Color.parseColor("#D1D7F1"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.legend_pkg_gradient)
            }
            spacesContainer.addView(card.rootLayout)
          }
          
          if (spaces.origin > 0) {
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = spaces.origin.toString()
              countText.setTextColor(Color.parseColor("#DFDFDF"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.origin_pkg_gradient)
            }
            spacesContainer.addView(card.rootLayout)
          }
          
          if (spaces.d > 0) {
            // d is inflated with NftCountBinding.inflate from rootCard's context instead of
            // through CardInflater, and then set up the same way as the other cards.
            val card = NftCountBinding.inflate(LayoutInflater.from(rootCard.context), null, false)
            card.apply {
              countText.text = spaces.d.toString()
              countText.setTextColor(Color.parseColor("#DFDFDF"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              // d uses the same text color and drawable as origin, so the two cards can only be
              // told apart by their position and count.
              container.setBackgroundResource(R.drawable.origin_pkg_gradient)
            }
            spacesContainer.addView(card.rootLayout)
          }
        }
        
        // Tower cards follow the same order as spaces; b, s and g go through CardInflater, while
        // p, l, origin and d are inflated with NftCountBinding.inflate directly.
        extras.tower?.let { tower ->
          if (tower.b > 0) {
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = tower.b.toString()
              countText.setTextColor(Color.parseColor("#F6BE9A"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.bronze_pkg_gradient)
            }
            towerContainer.addView(card.rootLayout)
          }
          
          if (tower.s > 0) {
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = tower.s.toString()
              countText.setTextColor(Color.parseColor("#ECF0FF"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.silver_pkg_gradient)
            }
            towerContainer.addView(card.rootLayout)
          }
          
          if (tower.g > 0) {
            val card = CardInflater.inflateCard(rootCard, null, false)
            card.apply {
              countText.text = tower.g.toString()
              countText.setTextColor(Color.parseColor("#FFE5B1"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.gold_pkg_gradient)
            }
            towerContainer.addView(card.rootLayout)
          }
          
          if (tower.p > 0) {
            val card = NftCountBinding.inflate(LayoutInflater.from(rootCard.context), null, false)
            card.apply {
              countText.text = tower.p.toString()
              countText.setTextColor(Color.parseColor("#D1D7F1"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              // Tower p, like spaces p, is drawn with premium_bg_gradient.
              container.setBackgroundResource(R.drawable.premium_bg_gradient)
            }
            towerContainer.addView(card.rootLayout)
          }
          
          if (tower.l > 0) {
            val card = NftCountBinding.inflate(LayoutInflater.from(rootCard.context), null, false)
            card.apply {
              countText.text = tower.l.toString()
              countText.setTextColor(Color.parseColor("#D1D7F1"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.legend_pkg_gradient)
            }
            towerContainer.addView(card.rootLayout)
          }
          
          if (tower.origin > 0) {
            val card = NftCountBinding.inflate(LayoutInflater.from(rootCard.context), null, false)
            card.apply {
              countText.text = tower.origin.toString()
              countText.setTextColor(Color.parseColor("#DFDFDF"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.origin_pkg_gradient)
            }
            towerContainer.addView(card.rootLayout)
          }
          
          // Tower d copies origin's text color and drawable, like d in spaces.
          if (tower.d > 0) {
            val card = NftCountBinding.inflate(LayoutInflater.from(rootCard.context), null, false)
            card.apply {
              countText.text = tower.d.toString()
              countText.setTextColor(Color.parseColor("#DFDFDF"))
              (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(10, 0, 0, 10)
              container.setBackgroundResource(R.drawable.origin_pkg_gradient)
            }
            towerContainer.addView(card.rootLayout)
          }
        }
      }
    }
  }
}
