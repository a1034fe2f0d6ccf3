/*
 * Connects PictureSelector's permission hook to AndPermission. The selector first asks whether the
 * permissions are held, then requests the missing ones, and its listener gets one answer for the
 * whole requested set.
 */
package com.sq580.doctor.util;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.yanzhenjie.permission.AndPermission;

/**
 * Asks for PictureSelector's permissions through AndPermission, like the rest of the app.
 */
public class PicturePermissionsInterceptListener implements OnPermissionsInterceptListener {

    @Override
    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener call) {
        // Granted or denied, the callback gets back the full requested array with one flag, not
        // only the subset that AndPermission reports.
        AndPermission.with(fragment).runtime().permission(permissions)
                .onGranted(granted -> call.onCall(permissions, true))
                .onDenied(denied -> call.onCall(permissions, false))
                .start();
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        return AndPermission.hasPermissions(fragment, permissions);
    }
}
