package com.sq580.doctor.util;

import android.media.MediaPlayer;
import android.media.RingtoneManager;

import com.sq580.doctor.AppContext;

/**
 * Plays the notification sound when a socket message arrives.
 */
public enum MediaUtil {
    INSTANCE;

    private MediaPlayer mPlayer;

    public synchronized void playSocketVoice() {
        // Releases any sound still playing, so at most one player exists at a time.
        pause();
        mPlayer = MediaPlayer.create(AppContext.getInstance(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // create returns null when the sound cannot be loaded; then nothing plays.
        if (mPlayer != null) {
            // Releases the player as soon as the sound ends.
            mPlayer.setOnCompletionListener(mp -> pause());
            mPlayer.start();
        }
    }

    /**
     * Stops a sound still playing, e.g. on logout.
     */
    public synchronized void pause() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
