package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemPackageBinding
import app.core.AppUtil
import app.packages.PackageAdapter2
import com.gartazo.R
import com.gartazo.models.PackageModel

/**
 * The store's package list (AffiliatedPackages): each row is the package card PackageAdapter2
 * draws, with the price shown and a Buy button that hands the package to onItemClick. At most one
 * row is expanded; DispatchClickListener toggles it and hands Buy taps to onItemClick.
 */
class PackageAdapter(
    private val packages: List<PackageModel>,
    private val formatter: AppUtil,
    @JvmField val onItemClick: (PackageModel) -> Unit
) : RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

    /** Position of the expanded row; -1 (NO_POSITION) when every row is collapsed. */
    @JvmField
    var expandedPosition = RecyclerView.NO_POSITION

    /** Draws the card itself; this adapter only adds the price, the buy action and the expansion. */
    private val cards = PackageAdapter2(packages, formatter)

    /** A row: the card holder PackageAdapter2 binds, shown by this adapter's RecyclerView. */
    inner class PackageViewHolder(val card: PackageAdapter2.PackageViewHolder) :
        RecyclerView.ViewHolder(card.itemView) {
        val binding: ListItemPackageBinding get() = card.binding
    }

    override fun getItemCount(): Int = packages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder =
        PackageViewHolder(cards.onCreateViewHolder(parent, viewType))

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        cards.onBindViewHolder(holder.card, position)
        val pkg = packages[position]
        holder.binding.tvPrice.visibility = View.VISIBLE
        holder.binding.tvPrice.text = String.format("$%s", formatter.formatAbsNumber(pkg.cash.toString()))
        holder.binding.tvBuyText.text = formatter.getLocalizedString("BUY", R.string.Buy)
        // The expansion is this adapter's: the card holder is not attached to a RecyclerView, so
        // the state PackageAdapter2 set from its position is replaced here.
        val expanded = expandedPosition == position
        holder.binding.pkgContent.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.binding.actionExpand.setImageResource(if (expanded) R.drawable.ic_collapse_pkg else R.drawable.ic_expand_pkg)
        holder.binding.actionExpand.setOnClickListener(DispatchClickListener(this, holder))
        // The click goes to the whole buy card; the package is the one bound to this row now.
        holder.binding.btnBuy.setOnClickListener(DispatchClickListener(this, pkg))
    }
}
