package com.sq580.lib.qrcode.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sq580.lib.qrcode.interactor.impl.CaptureInteractorImpl;
import com.sq580.lib.qrcode.utils.camera.CameraManager;

/**
 * Drives the scan: asks the camera for a frame, decodes it with zxing on a decode thread inside
 * the crop rectangle, and hands a found text to the interactor, or asks for the next frame.
 */
public class CaptureActivityHandler extends Handler {
    private static final int DECODE = 1;
    private static final int SUCCEEDED = 2;
    private static final int FAILED = 3;
    private final CaptureInteractorImpl mInteractor;
    private final CameraManager mCameraManager;
    private final HandlerThread mDecodeThread = new HandlerThread("decode");
    private final Handler mDecodeHandler;
    private boolean mRunning = true;

    public CaptureActivityHandler(CaptureInteractorImpl interactor, CameraManager cameraManager) {
        // On the main looper, so results and the interactor call run on the main thread.
        super(Looper.getMainLooper());
        mInteractor = interactor;
        mCameraManager = cameraManager;
        mDecodeThread.start();
        // Decoding runs on the decode thread, and its result comes back to this handler as
        // SUCCEEDED or FAILED.
        mDecodeHandler = new Handler(mDecodeThread.getLooper(), msg -> {
            String text = decode((Bitmap) msg.obj, mInteractor.getCropRect());
            obtainMessage(text != null ? SUCCEEDED : FAILED, text).sendToTarget();
            return true;
        });
        cameraManager.startPreview();
        // Posted, so the first frame is asked for once the opening code has set the crop rectangle.
        post(this::requestFrame);
    }

    private void requestFrame() {
        if (mRunning) {
            mCameraManager.requestPreviewFrame(mDecodeHandler, DECODE);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (!mRunning) {
            return;
        }
        if (msg.what == SUCCEEDED) {
            // Stops after the first success, so a code is handled once.
            mRunning = false;
            mInteractor.handleDecode((String) msg.obj, null);
        } else {
            // A failed frame asks for the next one. The loop halts when the camera sends no more
            // frames.
            requestFrame();
        }
    }

    /** Stops the preview and the decode thread before the camera closes. */
    public void quitSynchronously() {
        mRunning = false;
        mCameraManager.stopPreview();
        // quit drops queued decode work, and join waits up to 500 ms for a decode in progress.
        mDecodeThread.quit();
        try {
            mDecodeThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results that were already queued for the main thread.
        removeCallbacksAndMessages(null);
    }

    /** The text of the code in frame (inside crop, where given), or null if none is found. */
    public static String decode(Bitmap frame, Rect crop) {
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // A copy, so intersect does not change the caller's rectangle. With no overlap the whole
        // frame is searched.
        Rect rect = crop == null ? null : new Rect(crop);
        if (rect != null && rect.intersect(0, 0, width, height)) {
            source = source.crop(rect.left, rect.top, rect.width(), rect.height());
        }
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
