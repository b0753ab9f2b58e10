package com.belvirel.daemon.service;

import android.content.Intent;
import android.media.MediaPlayer;

import com.belvirel.daemon.R;

/**
 * 音乐播放服务: loops a silent clip so that the process counts as playing audio and keeps its
 * priority; stops and releases the player when the service stops.
 */
public class KernelService extends BaseDaemonService {
    private MediaPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();
        // null when the device cannot play the clip
        player = MediaPlayer.create(this, R.raw.daemon_silent);
        if (player != null) {
            // Zero volume on both channels, so the loop stays silent.
            player.setVolume(0f, 0f);
            player.setLooping(true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs on every start, so the check avoids restarting a clip already
        // playing. With no player, the service runs without audio.
        if (player != null && !player.isPlaying()) {
            player.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            // Stop comes before release. Nulling the field makes any later call see that no player
            // is left.
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
