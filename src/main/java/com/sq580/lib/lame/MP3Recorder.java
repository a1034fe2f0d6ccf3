/*
 * A single shared instance runs at most one Recording. startRecording opens the microphone on the
 * calling thread, then a worker thread reads PCM in tenth-second chunks, encodes each chunk and
 * appends it to a file named after the current time. Volume and whole-second progress are posted
 * to the listener on the main thread. Stop and cancel only set flags, which the worker sees before
 * its next read. After the loop the worker finishes encoding and releases the microphone. It then
 * deletes the file on cancel or failure, or reports the end; reaching 60 seconds reports through
 * onTimeChanged instead of onRecordEnd.
 */
package com.sq580.lib.lame;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.sound.sampled.AudioFormat;

/**
 * Records the microphone (16 kHz mono) into an MP3 file (32 kbit/s, encoded by the LAME port
 * jump3r) of at most 60 seconds, one recording at a time.
 */
public class MP3Recorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int MAX_SECONDS = 60;
    private static MP3Recorder sInstance;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because it is set on the caller's thread and read by the worker and by the posted
     * runnables.
     */
    private volatile Mp3RecordListener mListener;
    /**
     * Null when idle; end clears it at once, before the worker has stopped.
     */
    private Recording mRecording;

    private MP3Recorder() {
    }

    public static synchronized MP3Recorder getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MP3Recorder();
        }
        return sInstance;
    }

    public void setOnRecordChangeListener(Mp3RecordListener listener) {
        mListener = listener;
    }

    /** Starts recording into a new file in dir; throws if the microphone cannot be had. */
    public void startRecording(String dir) {
        if (mRecording != null) {
            throw new IllegalStateException("already recording");
        }
        // Buffer of at least one second of audio, 16000 × 2 = 32000 bytes. A larger platform
        // minimum wins, and a negative error value from getMinBufferSize loses.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, android.media.AudioFormat.CHANNEL_IN_MONO,
                android.media.AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE * 2);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // A recorder that failed to initialise is released before the exception is thrown, so the
        // microphone is not left held.
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            recorder.release();
            throw new IllegalStateException("microphone unavailable");
        }
        recorder.startRecording();
        mRecording = new Recording(recorder, new File(dir, System.currentTimeMillis() + ".mp3"));
        // If dir does not exist, opening the file in the worker fails, and that failure is handled
        // like a cancel.
        new Thread(mRecording, "MP3Recorder").start();
    }

    /** Ends the recording; its listener then hears onRecordEnd. */
    public void stopRecording() {
        end(false);
    }

    /** Ends the recording and deletes its file. */
    public void cancelRecording() {
        end(true);
    }

    private void end(boolean cancel) {
        if (mRecording != null) {
            // Both flags are volatile and cancel is written first, so a worker that sees mStopped
            // also sees the cancel choice.
            mRecording.mCancelled = cancel;
            mRecording.mStopped = true;
            mRecording = null;
        }
    }

    /** 0 for silence, up to 5 at full scale (about 18 dB a step). */
    private static int volume(byte[] pcm, int length) {
        double sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            // Reads a little-endian sample: the low byte is masked, and the shifted high byte
            // keeps the sign, so 0x00, 0x80 gives -32768.
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += sample * sample;
        }
        // The sample count is never allowed below 1, which avoids dividing by zero when fewer than
        // 2 bytes were read.
        double rms = Math.sqrt(sum / Math.max(1, length / 2));
        // Full scale gives an rms of about 32768, or 90.3 dB, and 90.3 / 18 is 5. An rms of 100
        // gives 40 dB, which is step 2. An rms below 1 gives 0.
        return (int) (20 * Math.log10(Math.max(1, rms)) / 18);
    }

    private class Recording implements Runnable {
        private final AudioRecord mRecorder;
        private final File mFile;
        private volatile boolean mStopped;
        private volatile boolean mCancelled;

        Recording(AudioRecord recorder, File file) {
            mRecorder = recorder;
            mFile = file;
        }

        @Override
        public void run() {
            String path = mFile.getAbsolutePath();
            // The input is 16 kHz, 16-bit, mono, signed little-endian PCM, matching the
            // AudioRecord format, encoded at 32 kbit/s.
            LameEncoder encoder = new LameEncoder(new AudioFormat(SAMPLE_RATE, 16, 1, true, false), 32,
                    LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
            // A tenth of a second of 16-bit samples per read.
            byte[] pcm = new byte[SAMPLE_RATE / 5];
            byte[] mp3 = new byte[encoder.getMP3BufferSize()];
            long samples = 0;
            int seconds = 0;
            try (OutputStream out = new FileOutputStream(mFile)) {
                while (!mStopped && seconds < MAX_SECONDS) {
                    int read = mRecorder.read(pcm, 0, pcm.length);
                    if (read < 0) {
                        throw new IOException("microphone read failed: " + read);
                    }
                    // encodeBuffer returns the byte count it produced, which may be 0 while the
                    // encoder buffers frames.
                    out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, read, mp3));
                    int volume = volume(pcm, read);
                    // The listener is read when the runnable runs, so a listener set later still
                    // receives the volume.
                    mMainHandler.post(() -> {
                        Mp3RecordListener listener = mListener;
                        if (listener != null) {
                            listener.onVolumeChanged(volume);
                        }
                    });
                    // Time comes from the sample total: 10 full reads of 1600 samples reach 16000
                    // samples, giving onTimeChanged(1).
                    samples += read / 2;
                    if (samples / SAMPLE_RATE > seconds) {
                        seconds = (int) (samples / SAMPLE_RATE);
                        // The 60th second is not posted here but after the loop.
                        if (seconds < MAX_SECONDS) {
                            postTimeChanged(seconds, path);
                        }
                    }
                }
                // Flushes the frames still inside the encoder; this is skipped when a failure left
                // the loop.
                out.write(mp3, 0, encoder.encodeFinish(mp3));
            } catch (IOException e) {
                Log.w("MP3Recorder", "recording failed", e);
                // A failure counts as a cancel, so the partial file is deleted and no end is
                // reported.
                mCancelled = true;
            } finally {
                mRecorder.stop();
                mRecorder.release();
                encoder.close();
            }
            Mp3RecordListener listener = mListener;
            if (mCancelled) {
                mFile.delete();
            } else if (seconds >= MAX_SECONDS) {
                mMainHandler.post(() -> {
                    // Runs on the main thread, and clears the field only if no newer recording has
                    // taken it.
                    if (mRecording == this) {
                        mRecording = null;
                    }
                });
                postTimeChanged(seconds, path);
            } else if (listener != null) {
                // Called directly on the worker thread, not posted to the main thread like the
                // other callbacks.
                listener.onRecordEnd(seconds, path);
            }
        }

        private void postTimeChanged(int seconds, String path) {
            mMainHandler.post(() -> {
                Mp3RecordListener listener = mListener;
                if (listener != null) {
                    listener.onTimeChanged(seconds, path);
                }
            });
        }
    }
}
