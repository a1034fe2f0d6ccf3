package com.sq580.doctor.widgets.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture being sent: the part not yet uploaded (from the top, by progress 0-100) is covered by
 * a dark shade.
 */
public class ForegroundImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint();
    /**
     * 100 means fully uploaded and draws no shade.
     */
    private int mProgress = 100;

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0x80, about half transparent.
        mPaint.setColor(Color.argb(0x80, 0, 0, 0));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100; e.g. 130 becomes 100.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress < 100) {
            // The shade covers the top (100 - progress)% of the height: at 25 on a 200px view, the
            // top 150px.
            canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - mProgress) / 100f, mPaint);
        }
    }
}
