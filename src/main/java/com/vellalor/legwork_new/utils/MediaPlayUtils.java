package com.vellalor.legwork_new.utils;

import android.media.MediaPlayer;
import android.support.annotation.RawRes;

/**
 * Plays the order sounds (R.raw clips): one player at a time, the ring of a new order loops until
 * stopRing.
 */
public class MediaPlayUtils {

    private static final MediaPlayUtils INSTANCE = new MediaPlayUtils();

    private MediaPlayer player;

    private MediaPlayUtils() {
    }

    public static MediaPlayUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void playRing(@RawRes int rawId, boolean loop, MediaPlayer.OnCompletionListener listener) {
        // Releases any earlier player first, so only one sound plays at a time.
        stopRing();
        // Needs ActivityUtils.init first; otherwise getApp throws IllegalStateException.
        MediaPlayer mediaPlayer = MediaPlayer.create(ActivityUtils.getApp(), rawId);
        if (mediaPlayer == null) {
            // the clip could not be opened
            return;
        }
        mediaPlayer.setLooping(loop);
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion(mp);
            }
            // A looping player does not complete. A one-shot player is released after the listener
            // has run.
            if (!loop) {
                stopRing();
            }
        });
        player = mediaPlayer;
        mediaPlayer.start();
    }

    public synchronized void stopRing() {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException ignored) {
                // a player that failed to prepare cannot report or stop playback
            }
            // A released player cannot be used again, hence the null.
            player.release();
            player = null;
        }
    }
}
