package com.sq580.lib.qrcode.utils.camera;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for the device camera. What it "sees" are the frames a run names: image files listed
 * in the system property {@value #FRAMES_PROPERTY} (separated by the path separator), handed out
 * one per frame request while the preview runs. With no frames named, opening fails as it does
 * on a device without a camera.
 */
public class CameraManager {
    public static final String FRAMES_PROPERTY = "sq580.camera.frames";
    private String[] mFrames;
    private int mNextFrame;
    private Point mCameraResolution;
    private boolean mPreviewing;
    private boolean mTorchOn;

    public CameraManager(Context context) {
    }

    public boolean isOpen() {
        return mFrames != null;
    }

    /** Opens the camera; the preview would go to holder. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // An unset or empty property counts as no camera.
        String frames = System.getProperty(FRAMES_PROPERTY, "");
        if (frames.isEmpty()) {
            throw new IOException("no camera: " + FRAMES_PROPERTY + " names no frames");
        }
        // The separator is ":" on Android.
        String[] paths = frames.split(File.pathSeparator);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the size, without decoding the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paths[0], options);
        // The width is -1 when the file cannot be decoded.
        if (options.outWidth <= 0) {
            throw new IOException("cannot read frame " + paths[0]);
        }
        // A camera reports its landscape size: x is the long side of the portrait frame.
        mCameraResolution = new Point(options.outHeight, options.outWidth);
        mFrames = paths;
        mNextFrame = 0;
    }

    public void closeDriver() {
        mFrames = null;
        mPreviewing = false;
        mTorchOn = false;
    }

    public void startPreview() {
        mPreviewing = isOpen();
    }

    public void stopPreview() {
        mPreviewing = false;
    }

    public Point getCameraResolution() {
        return mCameraResolution;
    }

    /** Sends the next frame (a Bitmap, null if unreadable) to handler as message what; none once all are seen. */
    public void requestPreviewFrame(Handler handler, int what) {
        // Each frame is handed out once. After the last one no message is sent.
        if (mPreviewing && mNextFrame < mFrames.length) {
            handler.obtainMessage(what, BitmapFactory.decodeFile(mFrames[mNextFrame++])).sendToTarget();
        }
    }

    public boolean isTorchOn() {
        return mTorchOn;
    }

    public void setTorch(boolean on) {
        // The torch stays off while the camera is closed.
        mTorchOn = on && isOpen();
    }
}
