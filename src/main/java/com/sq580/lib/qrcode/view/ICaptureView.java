package com.sq580.lib.qrcode.view;

import android.animation.ObjectAnimator;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sq580.lib.qrcode.utils.camera.CameraManager;

/**
 * The capture screen as its presenter sees it; switchLight receives the CameraManager rather than
 * holding one.
 */
public interface ICaptureView {

    void initialized(View.OnClickListener onClick);

    void displayFrameworkBugMessageAndExit();

    RelativeLayout getCaptureContainer();

    SurfaceView getCapturePreview();

    FrameLayout getCaptureCropView();

    ObjectAnimator getScanMaskObjectAnimator();

    void switchLight(CameraManager cameraManager);

    void navigateToImagePicker();
}
