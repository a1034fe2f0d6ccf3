package com.sq580.doctor.listener;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.entity.sq580.im.VoiceData;
import com.sq580.doctor.manager.DownloadManager;
import com.sq580.doctor.net.HttpUrl;

import java.io.File;
import java.io.FileInputStream;

/**
 * Plays one voice message on click; the static fields are shared by every instance, so only one
 * clip is tracked as playing at a time.
 */
public class PlayImVoiceListener implements View.OnClickListener {
    public static String playIngLoacal = "";
    public static boolean isPlaying = false;
    public static VoiceData mCurrentMsg;
    public static PlayImVoiceListener mCurrentPlayListener;
    public ImageView mVoiceIv;
    public AnimationDrawable mAnim = null;
    public Context mContext;
    public VoiceData message;
    public String mSelfUserId = "";
    public MediaPlayer mMediaPlayer = null;

    public PlayImVoiceListener(Context context, VoiceData msg, ImageView imageView) {
        mVoiceIv = imageView;
        message = msg;
        mContext = context;
        // Constructing a listener makes it the current one only while no clip is playing.
        if (!isPlaying) {
            mCurrentMsg = msg;
            mCurrentPlayListener = this;
        }
        mSelfUserId = HttpUrl.USER_ID;
    }

    /**
     * 播放录音
     * 处理逻辑： 如果是听筒播放 故意加了setmode模式，部分手机获取不到相关的设备名称，手机监听不到听筒的。听筒播放把益声震手机改成铃声的话，可以完美听到
     *
     * @param path       路径
     * @param isSpeakers 是否外放
     */
    public void startPlayRecord(String path, boolean isSpeakers) {
        // A missing file returns quietly; no player is created and state is left unchanged.
        if (!new File(path).exists()) {
            Log.i("PlayImVoiceListener", "startPlayRecord: 要播放的录音不存在");
            return;
        }
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float currentVolume = 0F;
        mMediaPlayer = new MediaPlayer();
        if (isSpeakers) {
            // 外放
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            // Volume as a percent of the maximum, e.g. 2 of 15 steps gives about 13, which is
            // under 15 and shows the hint.
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING) / maxVolume * 100;
            if (currentVolume < 15) {
                Toast.makeText(mContext, "请调大手机音量后播放", Toast.LENGTH_SHORT).show();
            }
        } else {
            // 听筒
            audioManager.setSpeakerphoneOn(false);
            // In-call mode with the speaker off routes output to the earpiece.
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) / maxVolume * 100;
            if (currentVolume < 15) {
                Toast.makeText(mContext, "请调大手机音量后播放", Toast.LENGTH_SHORT).show();
            }
        }
        // Reset puts the new player in its idle state so a data source can be set.
        mMediaPlayer.reset();

        try (FileInputStream inputStream = new FileInputStream(new File(path))) {
            // The descriptor is used only during prepare, so closing the stream after the try
            // block does not stop playback.
            mMediaPlayer.setDataSource(inputStream.getFD());
            mMediaPlayer.prepare();
            // The prepared listener is registered after the synchronous prepare() has returned.
            mMediaPlayer.setOnPreparedListener(mp -> {
                isPlaying = true;
                mCurrentMsg = message;
                mp.start();
                startRecordAnimation();
            });
            // On completion the animation is reset and the player released.
            mMediaPlayer.setOnCompletionListener(mp -> stopPlayRecord());
            mCurrentPlayListener = this;
        } catch (Exception e) {
            Logger.t("PlayImVoiceListener").i("播放错误:" + e.getMessage());
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayRecord() {
        // The animation is stopped first so the icon resets even if the player throws.
        stopRecordAnimation();
        try {
            // A player already released, or never prepared, may throw here; the exception is only
            // logged so the flag below is still cleared.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        isPlaying = false;
    }

    public final void startRecordAnimation() {
        // Own messages use the right-side animation, others the left.
        if (message.getUid().equals(mSelfUserId)) { // 如果是自己发的消息
            mVoiceIv.setImageResource(R.drawable.anim_chat_voice_right);
        } else { // 如果是别人发的消息
            mVoiceIv.setImageResource(R.drawable.anim_chat_voice_left);
        }
        // Depends on the chosen drawable resources being animation lists; any other type throws
        // ClassCastException.
        mAnim = (AnimationDrawable) mVoiceIv.getDrawable();
        mAnim.start();
    }

    public final void stopRecordAnimation() {
        // Unlike the start path, this tolerates a null image view.
        if (message.getUid().equals(mSelfUserId) && null != mVoiceIv) { // 如果是自己发的消息
            mVoiceIv.setImageResource(R.drawable.ic_voice_right3);
        } else if (null != mVoiceIv) { // 如果是别人发的消息
            mVoiceIv.setImageResource(R.drawable.ic_voice_left3);
        }

        if (mAnim != null) {
            mAnim.stop();
        }
    }

    @Override
    public void onClick(View v) {
        if (isPlaying) { // 如果在播放
            // Stops whichever listener is playing, which may belong to another message.
            mCurrentPlayListener.stopPlayRecord();
            // Tapping the message that is playing only stops it; tapping another one stops the
            // first and goes on to play the new one.
            if (mCurrentMsg != null && mCurrentMsg.hashCode() == message.hashCode()) { // 如果两人所触动的区域是当前和之前的是一样，说明是按的同一个
                mCurrentMsg = null;
                return;
            }
        }
        String path;
        // A URL already inside the voice directory is taken as a local path; anything else is
        // mapped to the per-user cache file.
        if (message.getUrl().contains(Constants.SQ580_VOICE_DIR)) {
            path = message.getUrl();
        } else {
            // 拼接本地缓存的录音路径
            path = Constants.getRecordFileDir(message.getUid()) + File.separator + DownloadManager.getDownLoadFileName(message.getUrl());
        }
        playIngLoacal = path;
        // Clicks always play through the loudspeaker.
        startPlayRecord(path, true);
    }
}
