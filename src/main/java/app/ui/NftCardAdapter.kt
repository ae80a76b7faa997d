/*
 * Binds each card in a horizontal list of NFT cards. Each card shows either a Glide-loaded gallery
 * image or a looping video, depending on the adapter-wide isImage flag. The card also gets a
 * border chosen from the tier string and a click handler that reports the bound model. The first
 * row gets a fixed start margin, and every other row gets its inflated margin back. updateWallets
 * swaps the whole list and rebinds every row.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartazo.R
import com.gartazo.databinding.NftCardsBinding
import com.gartazo.models.NFTCardsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NftCardAdapter(
    private val context: Context,
    private var wallets: List<NFTCardsModel>,
    private val tier: String,
    val isImage: Boolean,
    @JvmField val onItemClick: (NFTCardsModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NftCardViewHolder(val binding: NftCardsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once at construction, before any bind changes it. This lets recycled holders
         * restore it; it is 0 when the root has no margin params.
         */
        val defaultLeftMargin = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    }

    override fun getItemCount(): Int = wallets.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NftCardViewHolder
        val wallet = wallets[position]

        // The first card gets an extra start margin
        if (position == 0) {
            // This cast throws if the root's layout params are not margin params.
            val params = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so the first card gets 32 px on every density.
            params.setMargins(32, params.topMargin, params.rightMargin, params.bottomMargin)
            holder.binding.root.layoutParams = params
        } else {
            // This reset is needed because a holder recycled from position 0 would otherwise keep
            // the 32 px margin.
            val params = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(holder.defaultLeftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
            holder.binding.root.layoutParams = params
        }
        if(isImage){
            Glide.with(context)
                .load(wallet.galleryImageUrl)
                .centerCrop()
                .placeholder(R.drawable.nft_placeholder)
                .error(R.drawable.nft_placeholder)
                .into(holder.binding.ivNft)
        }else{
            // The coroutine already runs on Main, so the nested withContext does not switch
            // threads. It only orders start() after the URI and listener are set.
            GlobalScope.launch(Dispatchers.Main) {
                holder.binding.videoNft.setVideoURI(Uri.parse(wallet.bucketImageUrl))
                holder.binding.videoNft.setOnPreparedListener(LoopingPlayerListener.INSTANCE)

                withContext(Dispatchers.Main){
                    holder.binding.videoNft.start()
                }

            }
        }

        holder.binding.root.setOnClickListener {
            // The lambda captures the wallet from this bind, so a recycled row reports its current
            // card.
            onItemClick(wallet)
        }

        // Lowercasing lets "Gold" or "GOLD" match. Any other tier sets no border background.
        when(tier.lowercase()){
            "silver" -> {
                holder.binding.viewMember.setBackgroundResource(R.drawable.nft_border_silver)
            }
            "bronze"->{
                holder.binding.viewMember.setBackgroundResource(R.drawable.nft_border_bronze)
            }
            "diamond"->{
                holder.binding.viewMember.setBackgroundResource(R.drawable.nft_border_diamond)
            }
            "platinum"->{
                holder.binding.viewMember.setBackgroundResource(R.drawable.nft_border_platinum)
            }
            "gold"->{
                holder.binding.viewMember.setBackgroundResource(R.drawable.nft_border_gold)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NftCardViewHolder(NftCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun updateWallets(model: List<NFTCardsModel>) {
        // The list reference is replaced, not copied, and notifyDataSetChanged rebinds all rows.
        this.wallets = model
        notifyDataSetChanged()
    }
}
