/*
 * Shows a fixed list of WalletModel entries as card rows in a RecyclerView. Each row is inflated
 * from WalletItemBinding and filled with the entry's name and with amounts formatted by
 * AppUtil.formatAmountSmart. Each row gets a background chosen from the tier string given at
 * construction. The entry's name decides how amounts appear: "super" and "cards" rows show plain
 * values, and every other row shows dollar balances. Tapping a row passes its WalletModel to
 * onItemClick.
 */
package app.packages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletItemBinding
import com.gartazo.R
import com.gartazo.models.WalletModel
import app.core.AppUtil

class WalletAdapter constructor(
    private val wallets: List<WalletModel>,
    private val formatter: AppUtil,
    private val tier: String,
    @JvmField val onItemClick: (WalletModel) -> Unit
) :
    RecyclerView.Adapter<WalletAdapter.ViewHolder>() {
    /**
     * The holder keeps the binding so that bind calls reach child views directly, and bodyView is
     * the row's root view.
     */
    inner class ViewHolder(val binding: WalletItemBinding) :
        RecyclerView.ViewHolder(binding.bodyView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the view itself, and passing parent
         * still lets the layout params from the XML apply.
         */
        val binding = WalletItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = wallets.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = wallets[position]
        // Only the first row gets a left margin of 32, which setMargins treats as pixels, not dp.
        if (position == 0) {
            val params = holder.binding.bodyView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(32, params.topMargin, params.rightMargin, params.bottomMargin)
            holder.binding.bodyView.layoutParams = params
        }
        holder.binding.titleText.text = item.name

        // Names are compared ignoring case, so "Super" and "SUPER" also take this branch.
        if (item.name.equals("super", true)) {
            // The value is shown with two decimals and no currency sign, and the recent amount
            // gets a "+" prefix.
            holder.binding.amountText.text = String.format(
                "%s",
                formatter.formatAmountSmart(
                    item.value.toString(), 2
                )
            )
            holder.binding.recentAmountText.text = String.format(
                "+%s",
                formatter.formatAmountSmart(
                    item.recent.toString(), 2
                )
            )
            holder.binding.recentAmountText.visibility = View.VISIBLE
        } else if (item.name.equals("cards", true)) {
            // Card counts use zero decimals, and the recent line is hidden but still takes up
            // space, since INVISIBLE keeps its layout.
            holder.binding.amountText.text = String.format(
                "%s",
                formatter.formatAmountSmart(
                    item.value.toString(), 0
                )
            )
            holder.binding.recentAmountText.visibility = View.INVISIBLE
        } else {
            // Any other wallet shows balanceInDollar with a "$" prefix, and its recent amount
            // shows as "+$" followed by the formatted value.
            holder.binding.amountText.text = String.format(
                "$%s",
                formatter.formatAmountSmart(
                    item.balanceInDollar.toString(), 2
                )
            )
            holder.binding.recentAmountText.text = String.format(
                "+$%s",
                formatter.formatAmountSmart(
                    item.recent.toString(), 2
                )
            )
            holder.binding.recentAmountText.visibility = View.VISIBLE
        }


        // The listener is set again on each bind, so a recycled view always reports the item it
        // currently shows.
        holder.binding.bodyView.setOnClickListener { onItemClick(item) }
        // The tier is lowercased before matching, and an unlisted tier sets no background, so the
        // row keeps whatever background its view already has.
        when (tier.lowercase()) {
            "bronze" -> {
                holder.binding.cardLayout.setBackgroundResource(R.drawable.gradient_wallet_card_bronze)
            }

            "silver" -> {
                holder.binding.cardLayout.setBackgroundResource(R.drawable.gradient_wallet_card_silver)
            }

            "gold" -> {
                holder.binding.cardLayout.setBackgroundResource(R.drawable.gradient_wallet_card_gold)
            }

            "platinum" -> {
                holder.binding.cardLayout.setBackgroundResource(R.drawable.gradient_wallet_card_platinum)
            }

            "diamond" -> {
                holder.binding.cardLayout.setBackgroundResource(R.drawable.gradient_wallet_card_diamond)
            }

            "free" -> {
                holder.binding.cardLayout.setBackgroundResource(R.drawable.gradient_wallet_card_no_tier)
            }

            "entry" -> {
                holder.binding.cardLayout.setBackgroundResource(R.drawable.gradient_wallet_card_entry)
            }
        }

    }

}
