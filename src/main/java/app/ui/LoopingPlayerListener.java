package app.ui;

import android.media.MediaPlayer;

/**
 * Listener that enables looping on MediaPlayer when it is prepared.
 */
public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {

    /**
     * Stateless, so one shared instance serves every player.
     */
    public static final LoopingPlayerListener INSTANCE = new LoopingPlayerListener();
    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Playback restarts from the beginning when it reaches the end.
        mp.setLooping(true);
    }
}
