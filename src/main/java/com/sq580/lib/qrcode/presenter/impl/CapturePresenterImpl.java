/*
 * Drives the capture screen by forwarding activity lifecycle calls and preview-surface callbacks
 * to a CaptureInteractorImpl, and it routes button clicks to the view. On resume the camera opens
 * at once if a surface already exists. Otherwise the presenter registers itself as the surface
 * callback and opens the camera from surfaceChanged, after surfaceCreated has set the surface
 * flag. On pause it stops the decode handler, pauses the timer, closes the camera and cancels the
 * scan animation. On destroy it releases the beep manager and shuts the timer down.
 */
package com.sq580.lib.qrcode.presenter.impl;

import android.animation.Animator;
import android.view.SurfaceHolder;
import android.view.View;

import com.sq580.lib.qrcode.R;
import com.sq580.lib.qrcode.interactor.ICaptureInteractor;
import com.sq580.lib.qrcode.interactor.impl.CaptureInteractorImpl;
import com.sq580.lib.qrcode.presenter.IPresenter;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;
import com.sq580.lib.qrcode.utils.CaptureActivityHandler;
import com.sq580.lib.qrcode.view.ICaptureView;

public class CapturePresenterImpl implements IPresenter, SurfaceHolder.Callback, View.OnClickListener {
    public CaptureActivity mActivity;
    public ICaptureView mCaptureView;
    public ICaptureInteractor mCaptureInteractor = null;

    public CapturePresenterImpl(CaptureActivity activity, ICaptureView captureView) {
        mActivity = activity;
        mCaptureView = captureView;
        mCaptureInteractor = new CaptureInteractorImpl(activity);
    }

    @Override
    public void initialized() {
        mCaptureView.initialized(this);
        // Reapplies 10003, the interactor's starting data mode.
        mCaptureInteractor.setDataMode(10003);
    }

    @Override
    public void onResume() {
        // Clearing the handler lets initCamera build a new one for this resume.
        mCaptureInteractor.setCaptureActivityHandler(null);
        if (mCaptureInteractor.getHasSurface()) {
            mCaptureInteractor.initCamera(mCaptureView.getCapturePreview().getHolder());
        } else {
            mCaptureView.getCapturePreview().getHolder().addCallback(this);
        }
        mCaptureInteractor.getInactivityTimer().onResume();
    }

    @Override
    public void onPause() {
        // The getter builds a handler when none is set and a camera manager exists, so this branch
        // also runs for a handler created just now.
        CaptureActivityHandler handler = mCaptureInteractor.getCaptureActivityHandler();
        if (handler != null) {
            handler.quitSynchronously();
            mCaptureInteractor.setCaptureActivityHandler(null);
        }
        mCaptureInteractor.getInactivityTimer().onPause();
        mCaptureInteractor.getCameraManager().closeDriver();
        // This matches onResume, which registers the callback only when there is no surface.
        if (!mCaptureInteractor.getHasSurface()) {
            mCaptureView.getCapturePreview().getHolder().removeCallback(this);
        }
        Animator objectAnimator = mCaptureView.getScanMaskObjectAnimator();
        if (objectAnimator != null && objectAnimator.isStarted()) {
            objectAnimator.cancel();
        }
    }

    @Override
    public void onDestroy() {
        mCaptureInteractor.getBeepManager().close();
        mCaptureInteractor.getInactivityTimer().shutdown();
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id do nothing.
        int id1 = v.getId();
        if (id1 == R.id.capture_picture_btn) {
            mCaptureView.navigateToImagePicker();
        } else if (id1 == R.id.capture_light_btn) {
            mCaptureView.switchLight(mCaptureInteractor.getCameraManager());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only records the flag; the camera opens in surfaceChanged, which follows with the
        // surface size.
        if (!mCaptureInteractor.getHasSurface()) {
            mCaptureInteractor.setHasSurface(true);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        mCaptureInteractor.initCamera(surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag makes the next onResume wait for a new surface instead of opening the
        // camera directly.
        mCaptureInteractor.setHasSurface(false);
    }

}
