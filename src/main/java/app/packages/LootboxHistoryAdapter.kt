/*
 * Binds a fixed list of purchased packages into RecyclerView rows, one row layout per package.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills it: it switches section
 * visibility on whether the package name contains "ENTRY", writes the text fields through the
 * AppUtil formatter, and then rebuilds three badge strips (NFT cards, spaces, tower). Each strip
 * is cleared and refilled with one inflated count badge per tier whose count is above zero. The
 * click callback fires only from the price view, and the list given to the constructor is the only
 * data source the adapter reads.
 */
package app.packages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.binding.LootboxPurchaseHistoryBinding
import app.binding.NftCountBinding
import app.core.AppUtil
import com.gartazo.R
import com.gartazo.models.PackageModel
import java.util.Locale

/**
 * Adapter over packages, read by position in onBindViewHolder; formatter turns raw values into
 * display strings, and onItemClick receives the package of the row whose price view was tapped.
 */
class LootboxHistoryAdapter(
    private val packages: List<PackageModel>,
    private val formatter: AppUtil,
    @JvmField val onItemClick: (PackageModel) -> Unit
) : RecyclerView.Adapter<LootboxHistoryAdapter.ViewHolder>() {
    /**
     * Row count comes straight from the constructor list, so positions 0 until packages.size are
     * always valid for packages[index] below.
     */
    override fun getItemCount() = packages.size

    /**
     * Holders are recycled, so every view this method touches must be set on every bind; any field
     * left unset would show the values of whichever package used the holder before.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        index: Int
    ) {
        val pkg = packages[index]
        val binding = holder.binding
        val context = binding.root.context

        // A null name counts as not an entry package, and the match is case-sensitive, so a name
        // containing only "entry" in lower case takes the full layout.
        val isEntry = pkg.name?.contains("ENTRY") == true

        // Entry packages keep only the card section; the matching, player, pool, spaces and tower
        // sections are hidden.
        if (isEntry){
            binding.linCard.visibility = View.VISIBLE

            binding.linMatching.visibility = View.GONE
            binding.linPlayer.visibility = View.GONE
            binding.linPool.visibility = View.GONE
            binding.linSpaces.visibility = View.GONE
            binding.linTower.visibility = View.GONE
        }else{
            // The else branch sets the five sections back to VISIBLE because a recycled holder
            // last bound to an entry package would otherwise keep them GONE.
            binding.linCard.visibility = View.VISIBLE

            binding.linMatching.visibility = View.VISIBLE
            binding.linPlayer.visibility = View.VISIBLE
            binding.linPool.visibility = View.VISIBLE
            binding.linSpaces.visibility = View.VISIBLE
            binding.linTower.visibility = View.VISIBLE
        }

        // A new listener replaces the old one on each bind, so the lambda always captures the
        // package bound at this moment rather than an earlier one.
        binding.tvPrice.setOnClickListener {
            onItemClick(pkg)
        }



        // Tier is lower-cased and its first character title-cased, e.g. "GOLD" becomes "gold" then
        // "Gold", giving the label "Gold Lootbox"; the else branch applies only when that first
        // character is not a lower-case letter after lower-casing.
        val pkgType = pkg.tier?.lowercase()
            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else "${it}LOOTBOX" }

        binding.lootboxName.text = "$pkgType Lootbox"
        binding.date.text = formatter.formatDateTime(pkg.createdAt.toString())
        val playerTokensText = pkg.extras?.playerToken.toString()

        if (playerTokensText.isNotEmpty()) {
            binding.playerTokens.text = formatter.formatAbsNumber("$playerTokensText")
        }
        // Unlike player tokens, the pool token value is written as its plain string with no
        // formatter call.
        val poolBonus = pkg.extras?.poolToken.toString()

        if (poolBonus.isNotEmpty()) {
            binding.poolBonusValue.text = poolBonus
        }


        val price = pkg.cash.toString()
        // The leading dollar sign is a literal because a percent sign cannot start a Kotlin
        // template name; the formatter result, asked for 2 decimals, replaces %s after it.
        binding.tvPrice.text = "$%s".format(formatter.formatAmountSmart(price, 2))

        val tokens = pkg.tokens.toString()
        binding.tvTokens.text = formatter.formatAbsNumber("$tokens")


        // The infinity row is hidden only when the bonus is exactly 0.0; a null extras or null
        // bonus compares unequal to 0.0, so the row stays visible.
        binding.llInfinity.visibility =
            if (pkg.extras?.infinityBonus == 0.0) View.GONE else View.VISIBLE

        // String templates render null as "null", so this test catches a missing extras object or
        // a missing bonus; a bonus of 12.5 is shown as formatAbsAmount(12.5) followed by "%".
        binding.tvInfinity.text = if ("${pkg.extras?.infinityBonus}" == "null" || "${pkg.extras?.infinityBonus}" == "") {
            ""
        } else {
            "${formatter.formatAbsAmount(pkg.extras?.infinityBonus ?: 0.0)}%"
        }

        // Level is shown as its plain string form, or blank when extras or level is null.
        binding.tvLevel.text = if ("${pkg.extras?.level}" == "null" || "${pkg.extras?.level}" == "") {
            ""
        } else {
            "${pkg.extras?.level}"
        }
        // A generation of 3 is shown as "3 Gen"; a null generation leaves the text blank.
        binding.tvMatchingBonus.text = if ("${pkg.generation}" == "null" || "${pkg.generation}" == "") {
            ""
        } else {
            "${pkg.generation} Gen"
        }


//NFT Cards
         val nftCards = pkg.nftCards
        // Clearing runs before the null check so that a recycled row whose new package has no NFT
        // cards does not keep badges from the package bound before.
        binding.nftContainer.removeAllViews()
        if(nftCards != null){

        // Badges are appended in a fixed order, premium, bronze, silver, gold, legend, origin, and
        // a tier with zero or a negative count gets no badge.
        if (nftCards.premium > 0) {
            // Inflated without a parent and not attached; the badge joins the strip only through
            // addView below.
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)

            nftCardBinding.countText.text = "${nftCards.premium}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            // The cast assumes cardView sits inside a ConstraintLayout in the badge layout; the
            // margins passed to setMargins are raw pixels, not dp, so their visual size varies
            // with screen density.
            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.premium_bg_gradient)

            binding.nftContainer.addView(nftCardBinding.root)
        }

        if (nftCards.bronze > 0) {
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${nftCards.bronze}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.bronze_tower_bg)

            binding.nftContainer.addView(nftCardBinding.root)
        }
        if (nftCards.silver > 0) {
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${nftCards.silver}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.silver_tower_bg)

            binding.nftContainer.addView(nftCardBinding.root)
        }
        if (nftCards.gold > 0) {
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${nftCards.gold}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())
            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.gold_tower_bg)

            binding.nftContainer.addView(nftCardBinding.root)
        }
        if (nftCards.legend > 0) {
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${nftCards.legend}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            // The legend tier of NFT cards uses the platinum background drawable.
            nftCardBinding.container.setBackgroundResource(R.drawable.platinum_tower_bg)

            binding.nftContainer.addView(nftCardBinding.root)
        }
        if (nftCards.origin > 0) {
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${nftCards.origin}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())
            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            // The origin tier of NFT cards uses the dimond_tower_bg drawable.
            nftCardBinding.container.setBackgroundResource(R.drawable.dimond_tower_bg)

            binding.nftContainer.addView(nftCardBinding.root)
        }
        }

        //Spaces Card
        val spaceCards = pkg.extras?.spaces
        // Spaces come from extras, so a null extras or null spaces still clears the strip and
        // leaves it empty.
        binding.spacesContainer.removeAllViews()
        if(spaceCards != null) {
        // Spaces use seven tiers in the order b, s, g, p, l, origin, d, each drawn only when its
        // count is above zero.
        if(spaceCards.b > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${spaceCards.b}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.bronze_tower_bg)

            binding.spacesContainer.addView(nftCardBinding.root)
        }
        if(spaceCards.s > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${spaceCards.s}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.silver_tower_bg)

            binding.spacesContainer.addView(nftCardBinding.root)
        }
        if(spaceCards.g > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${spaceCards.g}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.gold_tower_bg)

            binding.spacesContainer.addView(nftCardBinding.root)
        }
        if(spaceCards.p > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${spaceCards.p}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.platinum_tower_bg)

            binding.spacesContainer.addView(nftCardBinding.root)
        }
        if(spaceCards.l > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${spaceCards.l}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            // For spaces, the l tier uses the legend package gradient rather than a tower
            // background.
            nftCardBinding.container.setBackgroundResource(R.drawable.legend_pkg_gradient)

            binding.spacesContainer.addView(nftCardBinding.root)
        }
        if(spaceCards.origin > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${spaceCards.origin}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            // For spaces, the origin tier uses the origin package gradient.
            nftCardBinding.container.setBackgroundResource(R.drawable.origin_pkg_gradient)

            binding.spacesContainer.addView(nftCardBinding.root)
        }
        if(spaceCards.d > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${spaceCards.d}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            // For spaces, the d tier uses the same dimond_tower_bg drawable as the NFT origin
            // tier.
            nftCardBinding.container.setBackgroundResource(R.drawable.dimond_tower_bg)

            binding.spacesContainer.addView(nftCardBinding.root)
        }
    }

        //Tower Card
         val towerCard = pkg.extras?.tower
        // Tower badges follow the same clear-then-add rule and the same seven tiers and drawables
        // as the spaces strip, read from extras.tower.
        binding.towerContainer.removeAllViews()
         if(towerCard != null){
        // The bronze tier is drawn first, so tower badges appear in the order b, s, g, p, l,
        // origin, d.
        if(towerCard.b > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${towerCard.b}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.bronze_tower_bg)

            binding.towerContainer.addView(nftCardBinding.root)
        }
        if(towerCard.s > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${towerCard.s}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.silver_tower_bg)

            binding.towerContainer.addView(nftCardBinding.root)
        }
        if(towerCard.g > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${towerCard.g}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.gold_tower_bg)

            binding.towerContainer.addView(nftCardBinding.root)
        }
        if(towerCard.p > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${towerCard.p}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.platinum_tower_bg)

            binding.towerContainer.addView(nftCardBinding.root)
        }
        if(towerCard.l > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${towerCard.l}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.legend_pkg_gradient)

            binding.towerContainer.addView(nftCardBinding.root)
        }
        if(towerCard.origin > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${towerCard.origin}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.origin_pkg_gradient)

            binding.towerContainer.addView(nftCardBinding.root)
        }
        if(towerCard.d > 0){
            val nftCardBinding = NftCountBinding.inflate(LayoutInflater.from(context), null, false)
            nftCardBinding.countText.text = "${towerCard.d}"

            nftCardBinding.countText.setTextColor("#FFFFFF".toColorInt())

            val cardLP = nftCardBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
            cardLP.setMargins(10, 0, 0, 10)
            nftCardBinding.container.setBackgroundResource(R.drawable.dimond_tower_bg)

            binding.towerContainer.addView(nftCardBinding.root)
        }
    }
    }

    /**
     * The row is inflated against the parent so its layout params resolve, but it is not attached;
     * RecyclerView attaches it when the holder is laid out.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = LootboxPurchaseHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The holder only keeps the row binding so onBindViewHolder can reach every view without
     * repeated lookups.
     */
    class ViewHolder(val binding: LootboxPurchaseHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
