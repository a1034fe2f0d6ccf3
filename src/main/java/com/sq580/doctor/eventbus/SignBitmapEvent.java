package com.sq580.doctor.eventbus;

import android.graphics.Bitmap;

/**
 * From the landscape signing screen: the signature bitmap, or a request to go back to the
 * signing popup.
 */
public class SignBitmapEvent {

    private final Bitmap mBitmap;
    private final boolean mGoLandscape;

    public SignBitmapEvent(Bitmap bitmap, boolean goLandscape) {
        mBitmap = bitmap;
        mGoLandscape = goLandscape;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public boolean isGoLandscape() {
        return mGoLandscape;
    }
}
