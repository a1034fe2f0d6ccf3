package com.sq580.lib.lame;

/**
 * Hears one recording of MP3Recorder.
 */
public interface Mp3RecordListener {

    /** On the main thread, for each stretch of sound: 0 for silence, up to 5 at full scale. */
    void onVolumeChanged(int volume);

    /**
     * On the main thread, each recorded second. At the limit of 60 the recording has stopped by
     * itself and the file at recordPath is complete; no onRecordEnd follows.
     */
    void onTimeChanged(int recordSeconds, String recordPath);

    /** On the recorder's thread, once a stopped recording's file is complete. */
    void onRecordEnd(int recordSeconds, String recordPath);
}
