/*
 * Once a row's video is prepared, this listener starts it and passes the row's image view to the
 * adapter's formatter with false, the counterpart of the true that MediaErrorListener sends on
 * failure. It then sets the player to loop.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.VideoView;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final NftCardAdapter2.NftViewHolder holder;
    public final NftCardAdapter2 host;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        NftCardAdapter2.NftViewHolder holder = this.holder;
        NftCardAdapter2 adapter = this.host;
        VideoView videoView = (VideoView) holder.binding.video;
        videoView.start();
        ImageView imageView = (ImageView) holder.binding.image;
        adapter.formatter.showImage(imageView, false);
        // Looping is set on the prepared player itself, so the clip restarts at its end without
        // any completion handling.
        mediaPlayer.setLooping(true);
    }

    public MediaPreparedListener(NftCardAdapter2.NftViewHolder holder, NftCardAdapter2 adapter) {
        this.holder = holder;
        this.host = adapter;
    }
}
