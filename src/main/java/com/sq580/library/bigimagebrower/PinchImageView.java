package com.sq580.library.bigimagebrower;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its picture into itself; two fingers (or a double tap) zoom it, one
 * finger drags the zoomed picture, and a single tap is a click.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Upper bound of the user zoom; the lower bound is 1, the fitted size (see zoom).
     */
    private static final float MAX_SCALE = 4f;
    /** The zoom and drag on top of the fitted picture. */
    private final Matrix mUserMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the MATRIX scale type draws with the matrix that applyMatrix sets; the other types
        // compute their own.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The scroll distances are the old position minus the new one, so negating them
                // moves the picture with the finger.
                mUserMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, a factor of 1/scale goes back to 1 (at 3, the factor is 1/3); at
                // 1 it doubles to 2.
                zoom(userScale() > 1f ? 1f / userScale() : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture always starts fitted and unzoomed.
        resetZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fitted matrix depends on the view size, so the zoom starts over at the new size.
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event.
        mScaleDetector.onTouchEvent(event);
        // Drags and taps count only while no pinch is in progress, so a pinch neither pans nor
        // clicks.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Claiming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void resetZoom() {
        // setImageDrawable runs inside the super constructor, before the fields exist.
        if (mUserMatrix != null) {
            mUserMatrix.reset();
            applyMatrix();
        }
    }

    private float userScale() {
        float[] values = new float[9];
        mUserMatrix.getValues(values);
        // Only equal x and y scales and translations are ever posted, so MSCALE_X is the whole
        // zoom.
        return values[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float focusX, float focusY) {
        float scale = userScale();
        // Clamps the resulting scale to [1, MAX_SCALE] and turns it back into a factor on the
        // current scale; at 3, a request of 2 gives 6, clamped to 4, so the factor is 4/3.
        factor = Math.max(1f, Math.min(MAX_SCALE, scale * factor)) / scale;
        mUserMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** Fits the picture into the view, adds the zoom, and keeps the picture over the view or centred in it. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // A drawable without an intrinsic size has nothing to fit; a TileDrawable reports -1 until
        // its image is open.
        if (drawable == null || width == 0 || height == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        // Fits the picture to the view, keeping its aspect ratio, and centres it; the user matrix
        // then acts in view coordinates.
        matrix.setRectToRect(picture, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(mUserMatrix);
        matrix.mapRect(picture);
        float dx = shift(picture.left, picture.right, width);
        float dy = shift(picture.top, picture.bottom, height);
        // The correction also goes into the user matrix, so the next gesture starts from the
        // corrected place rather than the old one.
        mUserMatrix.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /** How far to move [start, end] so that it covers [0, size], or is centred in it when smaller. */
    private static float shift(float start, float end, int size) {
        // Smaller than the view: centre it; [10, 50] in 100 moves by (100 - 60) / 2 = 20, to [30,
        // 70].
        if (end - start <= size) {
            return (size - start - end) / 2;
        }
        // Larger: close a gap at the start, or else at the end; [-50, 80] in 100 moves by 20, and
        // [-50, 150] by 0.
        return start > 0 ? -start : Math.max(0, size - end);
    }
}
