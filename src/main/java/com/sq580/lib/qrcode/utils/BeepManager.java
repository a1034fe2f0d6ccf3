/*
 * Gives the feedback for a successful scan: the raw/beep sound only when the ringer mode is
 * normal, and a 200 ms vibration every time. The MediaPlayer is created on the first beep, reused
 * after that, and freed by close.
 */
package com.sq580.lib.qrcode.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.sq580.lib.qrcode.R;

/**
 * Plays the beep (raw/beep) when the ringer is on, and vibrates briefly, after a successful scan.
 */
public class BeepManager {
    private static final long VIBRATE_MS = 200L;
    private final Activity mActivity;
    private MediaPlayer mMediaPlayer;

    public BeepManager(Activity activity) {
        mActivity = activity;
        // While this activity is in front, the volume keys adjust the music stream.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void playBeepSoundAndVibrate() {
        AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // The player is created once and reused, so repeated scans do not prepare the sound
            // again.
            if (mMediaPlayer == null) {
                mMediaPlayer = MediaPlayer.create(mActivity, R.raw.beep);
            }
            // create gives null when the sound cannot be prepared.
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
        }
        ((Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATE_MS);
    }

    public void close() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Cleared so that a later beep after close creates a new player.
            mMediaPlayer = null;
        }
    }
}
