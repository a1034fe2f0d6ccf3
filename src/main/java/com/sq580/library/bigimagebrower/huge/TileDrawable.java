package com.sq580.library.bigimagebrower.huge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws an image too large to decode whole: a sampled-down copy of all of it, and over that, where
 * the canvas shows it enlarged, square tiles of the visible part decoded at the finer sample size
 * (in the background, kept in a memory-bounded cache). Its intrinsic size is the image's.
 */
public class TileDrawable extends Drawable {
    private static final int TILE_SIZE = 512;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker runs the opening, base decode, tile decodes and closing in submission order, so
     * the decoder is never used by two threads and closes after the decodes queued before it.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Keys of tiles being decoded; touched only on the main thread.
     */
    private final Set<String> mPending = new HashSet<>();
    /**
     * Bounded to an eighth of the heap's maximum, counted in bytes by sizeOf.
     */
    private final LruCache<String, Bitmap> mTiles = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private HugeImageRegionLoader mLoader;
    private Runnable mInitCallback;
    private Bitmap mBase;
    private int mBaseSample;
    /**
     * -1 until the image is open.
     */
    private int mWidth = -1;
    private int mHeight = -1;
    /**
     * Set on the main thread and read on the worker, which skips decodes once it is set.
     */
    private volatile boolean mRecycled;

    /** Runs on the main thread once the image is open and the drawable can be shown. */
    public void setInitCallback(Runnable initCallback) {
        mInitCallback = initCallback;
    }

    /** Opens the image in the background and decodes its base copy to fit viewSize. */
    public void init(HugeImageRegionLoader loader, Point viewSize) {
        mLoader = loader;
        mExecutor.execute(() -> {
            try {
                loader.init();
            } catch (IOException e) {
                Log.w("TileDrawable", "cannot open image", e);
                return;
            }
            int width = loader.getWidth();
            int height = loader.getHeight();
            // The scale that fits the whole image in the view; max(1, ...) keeps a zero view size
            // from giving 0. 8000 x 6000 into 1080 x 1920: min(0.135, 0.32) = 0.135, sample 4,
            // base 2000 x 1500.
            int sample = sampleSize(Math.min(Math.max(1, viewSize.x) / (float) width, Math.max(1, viewSize.y) / (float) height));
            Bitmap base = loader.decodeRegion(new Rect(0, 0, width, height), sample);
            // The fields are set on the main thread, where draw reads them.
            mMainHandler.post(() -> {
                if (mRecycled) {
                    return;
                }
                mWidth = width;
                mHeight = height;
                mBase = base;
                mBaseSample = sample;
                if (mInitCallback != null) {
                    mInitCallback.run();
                }
                invalidateSelf();
            });
        });
    }

    /** Frees the bitmaps and closes the image. */
    public void recycle() {
        mRecycled = true;
        mTiles.evictAll();
        if (mBase != null) {
            mBase.recycle();
            mBase = null;
        }
        if (mLoader != null) {
            // Queued behind pending decodes, so the decoder closes only after they have run.
            mExecutor.execute(mLoader::recycle);
        }
        mExecutor.shutdown();
    }

    /** The largest power of two whose sampled pixels are still no smaller than a screen pixel. */
    private static int sampleSize(float scale) {
        int sample = 1;
        // At scale 0.3: 2 * 0.3 <= 1 gives 2, 4 * 0.3 > 1 stops, so 2; any scale of 0.5 or more
        // gives 1.
        while (sample * 2 * scale <= 1) {
            sample *= 2;
        }
        return sample;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBase == null) {
            return;
        }
        Rect image = new Rect(0, 0, mWidth, mHeight);
        // Drawn in image coordinates: the base copy is stretched over the image's full size.
        canvas.drawBitmap(mBase, null, image, mPaint);
        float[] values = new float[9];
        canvas.getMatrix().getValues(values);
        // The canvas scale maps image pixels to screen pixels, so this is the sample size the
        // current zoom needs.
        int sample = sampleSize(Math.abs(values[Matrix.MSCALE_X]));
        Rect visible = canvas.getClipBounds();
        // Tiles only where the zoom needs more detail than the base copy; intersect also clips the
        // visible rect to the image.
        if (sample >= mBaseSample || !visible.intersect(image)) {
            return;
        }
        // A tile covers TILE_SIZE * sample image pixels and decodes to about TILE_SIZE square; at
        // sample 2, 1024 pixels.
        int size = TILE_SIZE * sample;
        // Starting on the grid line at or before the visible edge keeps tiles, and so their keys,
        // the same from frame to frame.
        for (int top = visible.top / size * size; top < visible.bottom; top += size) {
            for (int left = visible.left / size * size; left < visible.right; left += size) {
                // Edge tiles are cut at the image border.
                Rect rect = new Rect(left, top, Math.min(left + size, mWidth), Math.min(top + size, mHeight));
                Bitmap tile = tile(rect, sample);
                if (tile != null) {
                    canvas.drawBitmap(tile, null, rect, mPaint);
                }
            }
        }
    }

    /** The cached tile, or null while it is decoded in the background. */
    private Bitmap tile(Rect rect, int sample) {
        // Sample size and top-left corner; the grid fixes the rest of the rect.
        String key = sample + ":" + rect.left + ":" + rect.top;
        Bitmap tile = mTiles.get(key);
        // add fails while the tile is pending, so a tile is queued once even though every frame
        // asks for it.
        if (tile == null && !mRecycled && mPending.add(key)) {
            mExecutor.execute(() -> {
                Bitmap decoded = mRecycled ? null : mLoader.decodeRegion(rect, sample);
                mMainHandler.post(() -> {
                    // Cleared even when the decode failed, so a later frame asks again.
                    mPending.remove(key);
                    if (decoded != null && !mRecycled) {
                        mTiles.put(key, decoded);
                        invalidateSelf();
                    }
                });
            });
        }
        return tile;
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, as the alpha can be lowered and the picture need not fill the bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
