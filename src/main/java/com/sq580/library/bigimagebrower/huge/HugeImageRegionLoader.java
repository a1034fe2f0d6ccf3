package com.sq580.library.bigimagebrower.huge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads rectangles of a large image (a file or content Uri) at a chosen sample size, without
 * decoding the whole image.
 */
public class HugeImageRegionLoader {
    private final Context mContext;
    private final Uri mUri;
    private BitmapRegionDecoder mDecoder;

    public HugeImageRegionLoader(Context context, Uri uri) {
        // The application context, so a loader held by background work keeps no activity alive.
        mContext = context.getApplicationContext();
        mUri = uri;
    }

    /** Opens the image; off the main thread, before the other members. */
    void init() throws IOException {
        try (InputStream in = mContext.getContentResolver().openInputStream(mUri)) {
            // With a non-shareable decoder, the decoder keeps its own copy of the data, so the
            // stream can close right away.
            mDecoder = BitmapRegionDecoder.newInstance(in, false);
        }
    }

    /**
     * The size methods and decodeRegion need a successful init.
     */
    int getWidth() {
        return mDecoder.getWidth();
    }

    int getHeight() {
        return mDecoder.getHeight();
    }

    Bitmap decodeRegion(Rect rect, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // RGB_565 takes two bytes a pixel against four for ARGB_8888, and has no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return mDecoder.decodeRegion(rect, options);
    }

    void recycle() {
        if (mDecoder != null) {
            mDecoder.recycle();
        }
    }
}
