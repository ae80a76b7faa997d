/*
 * A single shared prepared-listener that turns on looping for each prepared MediaPlayer, so
 * NftAdapter's card videos restart when they end.
 */
package app.packages;

import android.media.MediaPlayer;

public final class VideoLoopListener implements MediaPlayer.OnPreparedListener {
    public static final VideoLoopListener INSTANCE = new VideoLoopListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int defaultType = NftAdapter.NftViewHolder.DEFAULT_TYPE;
        mediaPlayer.setLooping(true);
    }
}
