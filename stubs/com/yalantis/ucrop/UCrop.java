/* Stand-in for uCrop's UCrop (the lucksiege fork is not served). */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A crop request. There is no crop screen: {@link #start} cuts the centre of the source to the
 * aspect ratio, scales it down to the maximum result size, writes it as JPEG to the destination
 * and hands the result to the fragment as a crop screen would.
 */
public class UCrop {
    /** The request code the served PictureSelector's Crop also uses. */
    public static final int REQUEST_CROP = 69;
    /** The extra PictureSelector's Crop.getOutput reads. */
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ASPECT_X = "aspectX";
    private static final String EXTRA_ASPECT_Y = "aspectY";
    private static final String EXTRA_MAX_WIDTH = "maxWidth";
    private static final String EXTRA_MAX_HEIGHT = "maxHeight";
    /** Largest source the engine is asked to decode. */
    private static final int MAX_SOURCE = 2048;

    private final Uri mSource;
    private final Uri mDestination;
    private UCropImageEngine mEngine;
    private Bundle mOptions = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mSource = source;
        mDestination = destination;
    }

    /** dataSource lists the other images of a multi-image crop; only source is cropped. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop setImageEngine(UCropImageEngine engine) {
        mEngine = engine;
        return this;
    }

    public UCrop withOptions(Options options) {
        mOptions = options.mBundle;
        return this;
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Without an image engine the source is decoded here. */
    public void start(Context context, Fragment fragment, int requestCode) {
        UCropImageEngine.OnCallbackListener done = bitmap -> {
            Intent data = new Intent();
            // A failed decode or write gives RESULT_CANCELED with no error extra. uCrop answers a
            // failed crop with RESULT_ERROR.
            int resultCode = Activity.RESULT_CANCELED;
            if (bitmap != null) {
                Bitmap cropped = crop(bitmap);
                try (OutputStream out = context.getContentResolver().openOutputStream(mDestination)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    data.putExtra(EXTRA_OUTPUT_URI, mDestination)
                            .putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth())
                            .putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight());
                    resultCode = Activity.RESULT_OK;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            fragment.onActivityResult(requestCode, resultCode, data);
        };
        if (mEngine != null) {
            mEngine.loadImage(context, mSource, MAX_SOURCE, MAX_SOURCE, done);
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(mSource)) {
                done.onCall(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                done.onCall(null);
            }
        }
    }

    private Bitmap crop(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float ax = mOptions.getFloat(EXTRA_ASPECT_X);
        float ay = mOptions.getFloat(EXTRA_ASPECT_Y);
        if (ax > 0 && ay > 0) {
            int cw = Math.min(w, Math.round(h * ax / ay));
            int ch = Math.min(h, Math.round(w * ay / ax));
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        }
        int maxW = mOptions.getInt(EXTRA_MAX_WIDTH);
        int maxH = mOptions.getInt(EXTRA_MAX_HEIGHT);
        float scale = maxW > 0 && maxH > 0 ? Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight()) : 1;
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    /**
     * Crop settings. The colours and grid are for a crop screen, which this stand-in does not
     * show; they are kept with the rest.
     */
    public static class Options {
        final Bundle mBundle = new Bundle();

        public void setToolbarColor(int color) {
            mBundle.putInt("toolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            mBundle.putInt("statusBarColor", color);
        }

        public void setActiveControlsWidgetColor(int color) {
            mBundle.putInt("activeControlsWidgetColor", color);
        }

        public void setCropGridRowCount(int count) {
            mBundle.putInt("cropGridRowCount", count);
        }

        public void setCropGridColumnCount(int count) {
            mBundle.putInt("cropGridColumnCount", count);
        }

        public void withAspectRatio(float x, float y) {
            mBundle.putFloat(EXTRA_ASPECT_X, x);
            mBundle.putFloat(EXTRA_ASPECT_Y, y);
        }

        public void withMaxResultSize(int width, int height) {
            mBundle.putInt(EXTRA_MAX_WIDTH, width);
            mBundle.putInt(EXTRA_MAX_HEIGHT, height);
        }
    }
}
