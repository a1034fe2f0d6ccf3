package com.sq580.doctor.util;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Helpers for pictures picked with PictureSelector.
 */
public abstract class ImageLoaderUtils {

    /**
     * The picked picture's file path: its copy in the app sandbox, else its real path.
     */
    public static String getPath(LocalMedia media) {
        // Order: the sandbox copy, then the real path, then getPath when both are empty.
        if (!TextUtils.isEmpty(media.getSandboxPath())) {
            return media.getSandboxPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * False when the context's activity is gone, so no picture should be loaded for it.
     */
    public static boolean assertValidRequest(Context context) {
        return ActivityCompatHelper.assertValidRequest(context);
    }
}
