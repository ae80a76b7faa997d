/*
 * Renders a list of PackageModel entries as cards in a RecyclerView, each with a buy button.
 * onCreateViewHolder inflates the item layout, resolves every child view by id into a
 * LootboxBinding and wraps it in a holder. onBindViewHolder then writes one package into that
 * binding: shared text fields, tier-specific colours, background and cross marks, and three rows
 * of count chips built from nested count fields. Holders are recycled, so each bind first restores
 * two visibilities, clears the label icons and empties the chip containers before applying the new
 * package. A tap on the buy button hands the bound package to onPackageClick.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemDataBinding
import app.binding.LootboxBinding
import app.core.AppUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.gartazo.R
import com.gartazo.models.PackageModel
import java.util.Locale

/**
 * The adapter reads the list only by index and never adds to or replaces it, so whoever changes
 * the list's contents must notify the adapter. context supplies colours and drawables. formatter
 * supplies number formatting and the localized button label. onPackageClick receives the package
 * whose buy button was tapped.
 */
class LootboxAdapter(
    val context: Context,
    private val packages: List<PackageModel>,
    val formatter: AppUtil,
    @JvmField val onPackageClick: (PackageModel) -> Unit
) : RecyclerView.Adapter<LootboxAdapter.LootboxViewHolder>() {

    /**
     * Holds the binding built in onCreateViewHolder, so each bind reaches its views through fields
     * instead of repeating id lookups.
     */
    inner class LootboxViewHolder(val binding: LootboxBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One row per package; an empty list shows no rows, and onBindViewHolder is then never called.
     */
    override fun getItemCount(): Int = packages.size

    /**
     * Fills a new or recycled holder for packages[position] in a fixed order: common fields,
     * resets, tier styling, then the three chip rows. Each later step relies on the resets before
     * it, since a holder may still carry another package's tier state.
     */
    override fun onBindViewHolder(holder: LootboxViewHolder, position: Int) {
        val bc = holder.binding
        // currentPosition holds the package itself, not an index, and the click lambda below
        // captures it.
        val currentPosition= packages[position]
        // Every bind sets a new listener in place of the old one. A recycled button therefore
        // reports the package shown now, not the one it was first bound to.
        bc.btnBuy.setOnClickListener { onPackageClick(currentPosition) }
        // The price text is "$" followed by formatter.formatAbsAmount of paidAmount.
        bc.tvPrice.setText("$"+formatter.formatAbsAmount(packages[position].paidAmount))
        // Lowercases the tier and then uppercases its first character with the default locale, so
        // "GOLD" and "gold" both show "Gold". A null tier passes null to setText.
        bc.tvPkgName.setText(packages[position].tier?.lowercase()?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
        bc.poolBonusValue.setText(packages[position].extras?.poolToken.toString())
        // tokens is turned into a string before formatting, so formatAbsNumber receives text; the
        // player token count on the next line is handled the same way.
        bc.tvTokens.setText(formatter.formatAbsNumber(packages[position].tokens.toString()))
        bc.playerTokens.setText(formatter.formatAbsNumber(packages[position].extras?.playerToken.toString()))

        // The label comes from formatter, which gets the key "BUY_LOOTBOX" together with the
        // buy_lootbox string resource.
        bc.btnBuy.setText(formatter.getLocalizedString("BUY_LOOTBOX", R.string.buy_lootbox))
        // Silver, bronze and entry hide these two views. Resetting them to VISIBLE here stops a
        // recycled holder that last showed one of those tiers from hiding them on, for example, a
        // gold card.
        bc.poolBonusValue.visibility = View.VISIBLE
        bc.tvMatchingBonus.visibility = View.VISIBLE
        // A recycled holder still shows the crosses of a lower tier, so every label starts without one.
        for (icon in listOf(bc.levelIcon, bc.cardIcon, bc.poolIcon, bc.superIcon, bc.infinityIcon, bc.playerIcon))
            icon.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        // Tiers are compared in lower case, so "Gold" and "GOLD" both select the gold branch, and
        // a null tier is styled as diamond. A tier that matches none of the six names runs no
        // branch, so its card keeps whatever colours, background and texts the view already had.
        when(packages[position].tier?.lowercase() ?: "diamond"){
            "diamond"->{
                // Every branch sets this same card colour. The branches differ in the colorChnage
                // background, the text colour, which views are hidden and which labels get a
                // cross.
                bc.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.trans))  // Apply color
                // The generation gets a " Gen" suffix, so 3 becomes "3 Gen". The infinity bonus
                // falls back to 0.0 when extras or the bonus is null, and the level falls back to
                // an empty string.
                bc.tvMatchingBonus.setText(packages[position].generation.toString() + " Gen")
                bc.tvInfinity.setText(formatter.formatAbsAmount(packages[position].extras?.infinityBonus ?:0.0) + "%")
                bc.tvLevel.setText((packages[position].extras?.level ?:""))
                bc.colorChnage.setBackgroundResource(R.drawable.ic_dimond_bg) // Change Background
                // Price and name share one colour per tier; each of the other branches sets its
                // own.
                bc.tvPrice.setTextColor(Color.parseColor("#8DABAD"))
                bc.tvPkgName.setTextColor(Color.parseColor("#8DABAD"))


            }
            "platinum"->{
                // Platinum fills the same fields as diamond and differs only in its background
                // drawable and text colour.
                bc.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.trans))  // Apply color
                bc.tvMatchingBonus.setText(packages[position].generation.toString() + " Gen")
                bc.tvInfinity.setText(formatter.formatAbsAmount(packages[position].extras?.infinityBonus ?:0.0) + "%")
                bc.tvLevel.setText((packages[position].extras?.level ?:""))
                bc.colorChnage.setBackgroundResource(R.drawable.ic_platinum_bg) // Change Background

                bc.tvPrice.setTextColor(Color.parseColor("#8A96B1"))
                bc.tvPkgName.setTextColor(Color.parseColor("#8A96B1"))



            }
            "gold"->{
                // Gold likewise differs from diamond only in its background drawable and text
                // colour.
                bc.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.trans))  // Apply color
                bc.tvMatchingBonus.setText(packages[position].generation.toString() + " Gen")
                bc.tvInfinity.setText(formatter.formatAbsAmount(packages[position].extras?.infinityBonus ?:0.0) + "%")
                bc.tvLevel.setText((packages[position].extras?.level ?:""))
                bc.colorChnage.setBackgroundResource(R.drawable.ic_gold_lootbox) // Change Background
                bc.tvPrice.setTextColor(Color.parseColor("#E4C17C"))
                bc.tvPkgName.setTextColor(Color.parseColor("#E4C17C"))



            }
            "silver"->{
                // Silver hides the pool bonus value.
                bc.poolBonusValue.visibility = View.GONE
                bc.tvInfinity.setText(formatter.formatAbsAmount(packages[position].extras?.infinityBonus ?:0.0) + "%")
                bc.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.trans))  // Apply color
                bc.tvMatchingBonus.setText(packages[position].generation.toString() + " Gen")
                bc.tvLevel.setText((packages[position].extras?.level ?:""))
                // Because of the !!, the bind throws if the cross drawable cannot be loaded. The
                // one Drawable instance is then set on each crossed label.
                val crossIcon = ContextCompat.getDrawable(context, R.drawable.ic_cross_icon)!!

                bc.colorChnage.setBackgroundResource(R.drawable.ic_silver_bg) // Change Background
                // Silver crosses only the level and player labels; the other four keep the empty
                // icon set by the reset loop.
                bc.levelIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.playerIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)
                bc.tvPrice.setTextColor(Color.parseColor("#B7BCCB"))
                bc.tvPkgName.setTextColor(Color.parseColor("#B7BCCB"))

            }
            "bronze"->{
                bc.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.trans))  // Apply color
                // Bronze hides both the pool bonus value and the matching bonus. The generation
                // text written below, without the " Gen" suffix, is therefore not shown on this
                // card.
                bc.poolBonusValue.visibility = View.GONE
                bc.tvMatchingBonus.visibility = View.GONE
                bc.tvMatchingBonus.setText(packages[position].generation.toString())
                bc.tvInfinity.setText(formatter.formatAbsAmount(packages[position].extras?.infinityBonus ?:0.0) + "%")
                bc.tvLevel.setText((packages[position].extras?.level ?:""))

                val crossIcon = ContextCompat.getDrawable(context, R.drawable.ic_cross_icon)!!
                bc.colorChnage.setBackgroundResource(R.drawable.ic_bronze_bg) // Change Background

                // Bronze crosses three labels: level, infinity and player.
                bc.levelIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.infinityIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.playerIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.tvPrice.setTextColor(Color.parseColor("#967464"))
                bc.tvPkgName.setTextColor(Color.parseColor("#967464"))

            }
            "entry"->{
                bc.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.trans))  // Apply color
                bc.poolBonusValue.visibility = View.GONE
                // Entry is the only branch that sets playerTokens visible, and no branch hides it.
                bc.playerTokens.visibility = View.VISIBLE
                bc.tvInfinity.setText(formatter.formatAbsAmount(packages[position].extras?.infinityBonus ?:0.0) + "%")
                bc.tvMatchingBonus.visibility = View.GONE
                bc.tvLevel.setText((packages[position].extras?.level ?:""))
                val crossIcon = ContextCompat.getDrawable(context, R.drawable.ic_cross_icon)!!
                bc.colorChnage.setBackgroundResource(R.drawable.ic_entry_bg) // Change Background

                // Entry crosses all six labels that the reset loop cleared.
                bc.levelIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.cardIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.poolIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.superIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.infinityIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)

                bc.playerIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(crossIcon, null, null, null)
                bc.tvPrice.setTextColor(Color.parseColor("#A087AB"))
                bc.tvPkgName.setTextColor(Color.parseColor("#A087AB"))



            }
        }




        // The container is cleared before chips are added, so rebinding a recycled holder does not
        // stack chips from the previous package. When nftCards is null, this whole block is
        // skipped.
        // The clear itself runs for every package, so one without chips shows none of the last one's.
            bc.nftContainer.removeAllViews() // Clear previous views
        // calsaTia holds the card counts. One chip is added per count above zero, in the order
        // premium, bronze, silver, gold, legend, origin. For example, premium 0, silver 1 and gold
        // 4 give two chips reading "1" and "4" with the silver and gold backgrounds. Zero or
        // negative counts add nothing.
        packages[position].nftCards?.let { calsaTia ->


            if (calsaTia.premium > 0) {

                // Inflating with a null parent leaves the chip root without layout params. addView
                // then gives it nftContainer's default LinearLayout params instead of the size in
                // the chip's XML.
                val nftBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                nftBinding.countText.text = calsaTia.premium.toString()

                nftBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                // The cast assumes cardView's parent in the chip layout is a ConstraintLayout;
                // otherwise it throws ClassCastException. The margins are in pixels, not dp. They
                // change this params object in place before the chip is added, so no
                // setLayoutParams call is needed.
                val layoutParams = nftBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                nftBinding.container.setBackgroundResource(R.drawable.premium_bg_gradient)

                // Chips are appended in the order of the checks, so the code fixes their order in
                // the row, not the data.
                bc.nftContainer.addView(nftBinding.rootLayout)
            }

            // Bronze
            if (calsaTia.bronze > 0) {
                val nftBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                nftBinding.countText.text = calsaTia.bronze.toString()
                nftBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = nftBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                nftBinding.container.setBackgroundResource(R.drawable.bronze_tower_bg)

                bc.nftContainer.addView(nftBinding.rootLayout)
            }

            // Silver
            if (calsaTia.silver > 0) {
                val nftBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                nftBinding.countText.text = calsaTia.silver.toString()
                nftBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = nftBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                nftBinding.container.setBackgroundResource(R.drawable.silver_tower_bg)

                bc.nftContainer.addView(nftBinding.rootLayout)
            }

            // Gold
            if (calsaTia.gold > 0) {
                val nftBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                nftBinding.countText.text = calsaTia.gold.toString()
                nftBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = nftBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                nftBinding.container.setBackgroundResource(R.drawable.gold_tower_bg)

                bc.nftContainer.addView(nftBinding.rootLayout)
            }

            // Legend
            if (calsaTia.legend > 0) {
                // Legend chips in this row use the platinum tower background.
                val nftBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                nftBinding.countText.text = calsaTia.legend.toString()
                nftBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = nftBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                nftBinding.container.setBackgroundResource(R.drawable.platinum_tower_bg)

                bc.nftContainer.addView(nftBinding.rootLayout)
            }

            // Origin
            if (calsaTia.origin > 0) {
                // Origin chips in this row use the diamond tower background. The spaces and tower
                // rows give origin its own gradient.
                val nftBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                nftBinding.countText.text = calsaTia.origin.toString()
                nftBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = nftBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                nftBinding.container.setBackgroundResource(R.drawable.dimond_tower_bg)

                bc.nftContainer.addView(nftBinding.rootLayout)
            }
        }


            // This row is cleared on every bind, before the null checks. A package without extras
            // or spaces therefore shows an empty row rather than the previous package's chips.
            bc.spacesContainer.removeAllViews() // Clear previous views
        // Builds chips from the spaces counts the same way, in the order b, s, g, p, l, origin, d.
        // Each count above zero adds one chip labelled with that count; with b 2 and d 1, the row
        // shows "2" on the bronze background, then "1" on the diamond background.
        packages[position].extras?.spaces?.let { towers ->



            // Show Bronze only if count > 0
            if (towers.b > 0) {
                // A fresh chip is inflated on every bind. The removeAllViews above discards the
                // old chips rather than reusing them.
                val spaceBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                spaceBinding.countText.text = towers.b.toString()
                spaceBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = spaceBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                spaceBinding.container.setBackgroundResource(R.drawable.bronze_tower_bg)

                bc.spacesContainer.addView(spaceBinding.rootLayout)
            }

            // Show Silver only if count > 0
            if (towers.s > 0) {
                val spaceBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                spaceBinding.countText.text = towers.s.toString()
                spaceBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = spaceBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                spaceBinding.container.setBackgroundResource(R.drawable.silver_tower_bg)

                bc.spacesContainer.addView(spaceBinding.rootLayout)
            }

            // Show Gold only if count > 0
            if (towers.g > 0) {
                val spaceBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                spaceBinding.countText.text = towers.g.toString()
                spaceBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = spaceBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                spaceBinding.container.setBackgroundResource(R.drawable.gold_tower_bg)

                bc.spacesContainer.addView(spaceBinding.rootLayout)
            }

            // Show Platinum only if count > 0
            if (towers.p > 0) {
                val spaceBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                spaceBinding.countText.text = towers.p.toString()
                spaceBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = spaceBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                spaceBinding.container.setBackgroundResource(R.drawable.platinum_tower_bg)

                bc.spacesContainer.addView(spaceBinding.rootLayout)
            }

            // Show Legend only if count > 0
            if (towers.l > 0) {
                val spaceBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                spaceBinding.countText.text = towers.l.toString()
                spaceBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = spaceBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                // In this row and in the tower row, the l count uses the legend gradient.
                spaceBinding.container.setBackgroundResource(R.drawable.legend_pkg_gradient)

                bc.spacesContainer.addView(spaceBinding.rootLayout)
            }

            // Show Origin only if count > 0
            if (towers.origin > 0) {
                val spaceBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                spaceBinding.countText.text = towers.origin.toString()
                spaceBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = spaceBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                spaceBinding.container.setBackgroundResource(R.drawable.origin_pkg_gradient)

                bc.spacesContainer.addView(spaceBinding.rootLayout)
            }

            // Show Diamond only if count > 0
            if (towers.d > 0) {
                val spaceBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)



                spaceBinding.countText.text = towers.d.toString()
                spaceBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                val layoutParams = spaceBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                spaceBinding.container.setBackgroundResource(R.drawable.dimond_tower_bg)

                bc.spacesContainer.addView(spaceBinding.rootLayout)
            }
        }

            // The tower row follows the same clear-then-rebuild rule; a null extras or tower
            // leaves it empty.
            bc.towerContainer.removeAllViews() // Clear previous views
        // Reads count fields with the same names as the spaces row and gives each the same
        // background, so equal counts produce identical rows. Here the margins are set before the
        // count text, which does not change the result.
        packages[position].extras?.tower?.let { towers ->

            // Show Bronze only if count > 0
            if (towers.b > 0) {
                val towerBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)
                val layoutParams = towerBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)



                towerBinding.countText.text = towers.b.toString()

                towerBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                towerBinding.container.setBackgroundResource(R.drawable.bronze_tower_bg)

                bc.towerContainer.addView(towerBinding.rootLayout)
            }

            // Show Silver only if count > 0
            if (towers.s > 0) {
                val towerBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)
                val layoutParams = towerBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)



                towerBinding.countText.text = towers.s.toString()

                towerBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                towerBinding.container.setBackgroundResource(R.drawable.silver_tower_bg)

                bc.towerContainer.addView(towerBinding.rootLayout)
            }

            // Show Gold only if count > 0
            if (towers.g > 0) {
                val towerBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)
                val layoutParams = towerBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)



                towerBinding.countText.text = towers.g.toString()

                towerBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                towerBinding.container.setBackgroundResource(R.drawable.gold_tower_bg)

                bc.towerContainer.addView(towerBinding.rootLayout)
            }

            // Show Platinum only if count > 0
            if (towers.p > 0) {
                val towerBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)
                val layoutParams = towerBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)



                towerBinding.countText.text = towers.p.toString()

                towerBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                towerBinding.container.setBackgroundResource(R.drawable.platinum_tower_bg)

                bc.towerContainer.addView(towerBinding.rootLayout)
            }

            // Show Legend only if count > 0
            if (towers.l > 0) {
                val towerBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)
                val layoutParams = towerBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                towerBinding.countText.text = towers.l.toString()

                towerBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))




                towerBinding.container.setBackgroundResource(R.drawable.legend_pkg_gradient)

                bc.towerContainer.addView(towerBinding.rootLayout)
            }

            // Show Origin only if count > 0
            if (towers.origin > 0) {
                val towerBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)
                val layoutParams = towerBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)



                towerBinding.countText.text = towers.origin.toString()

                towerBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                towerBinding.container.setBackgroundResource(R.drawable.origin_pkg_gradient)

                bc.towerContainer.addView(towerBinding.rootLayout)
            }

            // Show Diamond only if count > 0
            if (towers.d > 0) {
                val towerBinding = ItemDataBinding.inflate(LayoutInflater.from(bc.getRoot().getContext()), null, false)
                val layoutParams = towerBinding.cardView.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.setMargins(10, 0, 0, 10)


                towerBinding.countText.text = towers.d.toString()

                towerBinding.countText.setTextColor(Color.parseColor("#FFFFFF"))

                towerBinding.container.setBackgroundResource(R.drawable.dimond_tower_bg)

                bc.towerContainer.addView(towerBinding.rootLayout)
            }
        }



    }

    /**
     * Runs once per view the RecyclerView creates. The item is inflated against the parent so that
     * its XML layout params are resolved, with attachToRoot false because RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LootboxViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lootbox_new_ui, parent, false)

        // Looks up a child view of the item layout, failing with the missing id's resource name
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // All lookups run here. A missing id therefore fails when the holder is created, with the
        // resource name in the NullPointerException, rather than later during a bind.
        val btnBuy: MaterialButton = required(R.id.btnBuy)
        val cardIcon: MaterialTextView = required(R.id.card_icon)
        val cardView: MaterialCardView = required(R.id.card_view)
        val colorChnage: LinearLayout = required(R.id.color_chnage)
        val infinityIcon: MaterialTextView = required(R.id.infinity_icon)
        val levelIcon: MaterialTextView = required(R.id.level_icon)
        val linFirst: LinearLayout = required(R.id.lin_first)
        val linSec: LinearLayout = required(R.id.lin_sec)
        val macthingIcon: MaterialTextView = required(R.id.macthing_icon)
        val nftContainer: LinearLayout = required(R.id.nftContainer)
        val playerIcon: MaterialTextView = required(R.id.player_icon)
        val playerTokens: MaterialTextView = required(R.id.playerTokens)
        val poolBonusValue: MaterialTextView = required(R.id.poolBonusValue)
        val poolIcon: MaterialTextView = required(R.id.pool_icon)
        val spacesContainer: LinearLayout = required(R.id.spaces_container)
        val spacesIcon: MaterialTextView = required(R.id.spaces_icon)
        val superIcon: MaterialTextView = required(R.id.super_icon)
        val towerContainer: LinearLayout = required(R.id.tower_container)
        val towerIcon: MaterialTextView = required(R.id.tower_icon)
        val tvInfinity: MaterialTextView = required(R.id.tv_infinity)
        val tvLevel: MaterialTextView = required(R.id.tv_level)
        val tvMatchingBonus: MaterialTextView = required(R.id.tvMatchingBonus)
        val tvPkgName: TextView = required(R.id.tvPkgName)
        val tvPrice: TextView = required(R.id.tvPrice)
        val tvTokens: MaterialTextView = required(R.id.tvTokens)

        // The arguments are positional, so their order must follow LootboxBinding's constructor
        // parameters. The root cast requires the item layout's root view to be a ConstraintLayout.
        val launcher = LootboxBinding(
            view as ConstraintLayout, btnBuy, cardIcon, cardView, colorChnage, infinityIcon, levelIcon,
            linFirst, linSec, macthingIcon, nftContainer, playerIcon, playerTokens, poolBonusValue,
            poolIcon, spacesContainer, spacesIcon, superIcon, towerContainer, towerIcon, tvInfinity,
            tvLevel, tvMatchingBonus, tvPkgName, tvPrice, tvTokens
        )
        return LootboxViewHolder(launcher)
    }
}
