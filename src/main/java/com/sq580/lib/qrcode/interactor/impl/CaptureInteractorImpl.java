/*
 * Holds the camera, beep, inactivity-timer and decode-handler objects for the capture activity,
 * opens the camera on a preview surface, and maps the on-screen crop frame into camera
 * coordinates. The camera and beep managers are built in the constructor, the timer and handler
 * lazily by their getters, and each getter rebuilds its object if it was cleared. initCamera opens
 * the driver, creates the handler if none is set, then computes the crop rectangle and starts the
 * scan animation. handleDecode returns the decoded text to the caller and finishes the activity.
 */
package com.sq580.lib.qrcode.interactor.impl;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.sq580.lib.qrcode.interactor.ICaptureInteractor;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;
import com.sq580.lib.qrcode.utils.BeepManager;
import com.sq580.lib.qrcode.utils.CaptureActivityHandler;
import com.sq580.lib.qrcode.utils.InactivityTimer;
import com.sq580.lib.qrcode.utils.camera.CameraManager;

import java.io.IOException;

public class CaptureInteractorImpl implements ICaptureInteractor {
    public CaptureActivity mActivity;
    public InactivityTimer mInactivityTimer;
    public BeepManager mBeepManager;
    public CameraManager mCameraManager;
    public CaptureActivityHandler mCaptureActivityHandler;
    /**
     * Starts at 10003, the same value the presenter sets again in initialized.
     */
    public int mDataMode = 10003;
    public boolean mHasSurface;
    /**
     * Stays null until initCrop runs after the camera opens successfully.
     */
    public Rect cropRect;

    public CaptureInteractorImpl(CaptureActivity activity) {
        mActivity = activity;
        mCameraManager = new CameraManager(this.mActivity);
        mBeepManager = new BeepManager(this.mActivity);
    }

    @Override
    public InactivityTimer getInactivityTimer() {
        // Built on first request; the presenter's onResume makes that first call, and handleDecode
        // later relies on it.
        if (mInactivityTimer == null && mActivity != null) {
            mInactivityTimer = new InactivityTimer(this.mActivity);
        }
        return mInactivityTimer;
    }

    @Override
    public BeepManager getBeepManager() {
        if (mBeepManager == null && mActivity != null) {
            mBeepManager = new BeepManager(this.mActivity);
        }
        return mBeepManager;
    }

    @Override
    public CameraManager getCameraManager() {
        if (mCameraManager == null && mActivity != null) {
            mCameraManager = new CameraManager(this.mActivity);
        }
        return mCameraManager;
    }

    public int getDataMode() {
        return mDataMode;
    }

    @Override
    public void setDataMode(int mode) {
        mDataMode = mode;
    }

    @Override
    public CaptureActivityHandler getCaptureActivityHandler() {
        // The handler is built around the camera manager, so this returns null while the activity
        // or the manager is absent.
        if (mCaptureActivityHandler == null && mActivity != null && mCameraManager != null) {
            mCaptureActivityHandler = new CaptureActivityHandler(this,
                    mCameraManager);
        }
        return mCaptureActivityHandler;
    }

    @Override
    public void setCaptureActivityHandler(CaptureActivityHandler captureActivityHandler) {
        this.mCaptureActivityHandler = captureActivityHandler;
    }

    @Override
    public void setHasSurface(boolean hasSurface) {
        mHasSurface = hasSurface;
    }

    @Override
    public boolean getHasSurface() {
        return mHasSurface;
    }


    @Override
    public void initCamera(SurfaceHolder surfaceHolder) {
        // A null holder fails fast here instead of trying to open the camera with no target.
        if (surfaceHolder == null)
            throw new IllegalStateException("No SurfaceHolder provided");
        // surfaceChanged can fire more than once, and onResume may also call this, so an already
        // open camera is left as it is.
        if (mCameraManager.isOpen())
            return;
        try {
            mCameraManager.openDriver(surfaceHolder);
            // An existing handler is kept; the presenter clears it to null on resume, so each
            // resume gets a new one.
            if (mCaptureActivityHandler == null)
                mCaptureActivityHandler = new CaptureActivityHandler(this,
                        mCameraManager);
            onCameraPreviewSuccess();
        } catch (IOException ioe) {
            mActivity.displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            mActivity.displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * Runs only after the driver has opened, because initCrop reads the camera resolution.
     */
    public final void onCameraPreviewSuccess() {
        initCrop();
        mActivity.initScanMaskAnimator();
    }

    // Maps the crop view's on-screen bounds into camera preview coordinates
    // (camera resolution is landscape, so its x/y are swapped against the view)
    public void initCrop() {
        int cameraWidth = mCameraManager.getCameraResolution().y;
        int cameraHeight = mCameraManager.getCameraResolution().x;
        int[] location = new int[2];
        mActivity.getCaptureCropView().getLocationInWindow(location);
        int cropLeft = location[0];
        int cropTop = location[1];
        int cropWidth = mActivity.getCaptureCropView().getWidth();
        int cropHeight = mActivity.getCaptureCropView().getHeight();
        int containerWidth = mActivity.getCaptureContainer().getWidth();
        int containerHeight = mActivity.getCaptureContainer().getHeight();
        // Multiplying before dividing keeps integer precision. With a 1920x1080 resolution
        // (cameraWidth 1080, cameraHeight 1920), a 720x1280 container and a 500x500 crop at (110,
        // 300): x = 110*1080/720 = 165, y = 300*1920/1280 = 450, width = height = 750, giving
        // Rect(165, 450, 915, 1200). The views must already be laid out, since a zero container
        // width or height would divide by zero.
        int x = cropLeft * cameraWidth / containerWidth;
        int y = cropTop * cameraHeight / containerHeight;
        int width = cropWidth * cameraWidth / containerWidth;
        int height = cropHeight * cameraHeight / containerHeight;
        setCropRect(new Rect(x, y, width + x, height + y));
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public Rect getCropRect() {
        return cropRect;
    }

    /**
     * Marks activity on the inactivity timer and plays the beep or vibration. It then returns the
     * decoded text under the "url" extra with result code 200 and closes the activity.
     * mInactivityTimer is read directly, so getInactivityTimer must have run first.
     */
    public void handleDecode(String str, Bundle bundle) {
        mInactivityTimer.onActivity();
        mBeepManager.playBeepSoundAndVibrate();
        Intent data = new Intent();
        data.putExtra("url", str);
        mActivity.setResult(200, data);
        mActivity.finish();
    }
}
