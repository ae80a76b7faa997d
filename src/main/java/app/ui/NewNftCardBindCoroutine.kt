package app.ui

import android.net.Uri
import com.gartazo.models.NFTCardsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun newNftCardBindCoroutine(
    holder: NftViewHolder,
    wallet: NFTCardsModel,
    adapter: NftCardAdapter2
) {

    holder.binding.videoNft.setVideoURI(Uri.parse(wallet.bucketImageUrl))

    // The URI is set on the caller's dispatcher; only the prepared and error listeners are
    // attached on the main thread.
    withContext(Dispatchers.Main){
        holder.binding.videoNft.setOnPreparedListener(
            MediaPreparedListener(
                holder,
                adapter
            )
        )

        holder.binding.videoNft.setOnErrorListener(
            MediaErrorListener(
                adapter,
                holder
            )
        )
    }
}
