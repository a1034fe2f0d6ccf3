/*
 * Defines what the capture presenter needs from its interactor: the inactivity timer, beep
 * manager, camera manager and decode handler, a way to open the camera on a preview surface, and
 * flags for data mode and surface presence.
 */
package com.sq580.lib.qrcode.interactor;

import android.view.SurfaceHolder;

import com.sq580.lib.qrcode.utils.BeepManager;
import com.sq580.lib.qrcode.utils.CaptureActivityHandler;
import com.sq580.lib.qrcode.utils.InactivityTimer;
import com.sq580.lib.qrcode.utils.camera.CameraManager;

public abstract interface ICaptureInteractor {
    public abstract InactivityTimer getInactivityTimer();
    public abstract BeepManager getBeepManager();
    public abstract CameraManager getCameraManager();
    public abstract CaptureActivityHandler getCaptureActivityHandler();
    /**
     * The presenter passes null here on resume and after pausing, so the next initCamera or getter
     * call builds a fresh handler.
     */
    void setCaptureActivityHandler(CaptureActivityHandler captureActivityHandler);
    public abstract void initCamera(SurfaceHolder surfaceHolder);
    public abstract void setDataMode(int mode);
    /**
     * Records whether the preview surface exists; the presenter opens the camera directly on
     * resume only when this is true.
     */
    void setHasSurface(boolean mHasSurface);
    boolean getHasSurface();
}
