package com.sq580.lib.frame.wigets.painterview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view into a bitmap.
 */
public final class ViewBitmapUtil {

    private ViewBitmapUtil() {
    }

    /**
     * A 0 size (a view not laid out yet) gives a 1x1 bitmap.
     */
    public static Bitmap createBitmap(View view, int width, int height) {
        // Clamped because Bitmap.createBitmap rejects a width or height of 0 or less.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
