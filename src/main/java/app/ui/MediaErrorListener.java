/*
 * When a video in an NftCardAdapter2 row fails to play, this listener passes the row's image view
 * to the adapter's formatter with true. It then returns true, so the MediaPlayer treats the error
 * as handled and does not go on to call its completion listener.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.ImageView;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final NftCardAdapter2 host;
    public final NftCardAdapter2.NftViewHolder holder;

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        NftCardAdapter2 adapter = this.host;
        NftCardAdapter2.NftViewHolder holder = this.holder;
        ImageView imageView = (ImageView) holder.binding.image;
        adapter.formatter.showImage(imageView, true);
        return true;
    }

    public MediaErrorListener(NftCardAdapter2 adapter, NftCardAdapter2.NftViewHolder holder) {
        this.host = adapter;
        this.holder = holder;
    }
}
