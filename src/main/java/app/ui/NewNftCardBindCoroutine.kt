/*
 * Points a list row's video view at the card's bucket URL, then attaches prepared and error
 * listeners built from that holder and adapter on the main thread.
 */
package app.ui

import android.net.Uri
import android.widget.VideoView
import app.ui.NftCardAdapter2.NftViewHolder
import com.gartazo.models.NFTCardsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun newNftCardBindCoroutine(
    holder: NftViewHolder,
    wallet: NFTCardsModel,
    adapter: NftCardAdapter2
) {

    (holder.binding.videoContainer as VideoView).setVideoURI(Uri.parse(wallet.bucketImageUrl))

    withContext(Dispatchers.Main){
        (holder.binding.videoContainer as VideoView).setOnPreparedListener(
            MediaPreparedListener(
                holder,
                adapter
            )
        )

        (holder.binding.videoContainer as VideoView).setOnErrorListener(
            MediaErrorListener(
                adapter,
                holder
            )
        )
    }
}
