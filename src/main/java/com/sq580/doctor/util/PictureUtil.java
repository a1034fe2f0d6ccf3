/*
 * Builds preconfigured PictureSelector requests for taking a photo or picking one image from the
 * gallery; callers then attach a result listener and launch them. Both requests copy the chosen
 * file into the app sandbox through SandboxTransformUtils and report the source path together with
 * the sandbox path through the library callback.
 */
package com.sq580.doctor.util;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.utils.SandboxTransformUtils;

public abstract class PictureUtil
{
    /**
     * Camera output goes to the app-specific external files directory "image", and permission
     * requests are routed through PicturePermissionsInterceptListener.
     */
    public static PictureSelectionCameraModel openCamera(Context context) {
        return PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setPermissionsInterceptListener(new PicturePermissionsInterceptListener())
                .setOutputCameraDir(context.getExternalFilesDir("image").getAbsolutePath())
                .setSandboxFileEngine((context1, srcPath, mineType, call) ->
                {
                    // The library may pass a null callback, in which case the sandbox copy is
                    // skipped entirely.
                    if (call != null)
                    {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context1, srcPath, mineType));
                    }
                });
    }

    /**
     * Allows only a single selection, hides the camera entry in the grid, and loads thumbnails
     * through the Glide engine.
     */
    public static PictureSelectionModel openGallery(Context context) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setSandboxFileEngine((context1, srcPath, mineType, call) ->
                {
                    if (call != null)
                    {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context1, srcPath, mineType));
                    }
                });
    }
}
