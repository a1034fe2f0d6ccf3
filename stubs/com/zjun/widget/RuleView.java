/* Stand-in for zjun's RuleView (not served). */
package com.zjun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler dragged under a fixed centre pointer. It reports the graduation under the
 * pointer, a multiple of the step above the minimum, whenever that value changes.
 */
public class RuleView extends View {
    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mGap;
    private float mMin;
    private float mMax = 100;
    private float mPer = 1;
    private int mPerCount = 10;
    /** Value under the pointer while dragging, between graduations. */
    private float mPosition;
    private float mValue;
    private float mLastX;
    private OnValueChangedListener mListener;

    /**
     * This stub fixes the graduation gap, the text size and the colours and reads no custom
     * attributes from attrs, unlike zjun's RuleView, which takes these from its own styled
     * attributes.
     */
    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = 8 * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param per      value between two graduations
     * @param perCount graduations between two long, labelled ones
     */
    public void setValue(float min, float max, float value, float per, int perCount) {
        mMin = min;
        mMax = max;
        mPer = per;
        mPerCount = perCount;
        mValue = snap(value);
        mPosition = mValue;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    private float snap(float value) {
        float v = mMin + Math.round((value - mMin) / mPer) * mPer;
        return Math.round(Math.max(mMin, Math.min(mMax, v)) * 1000) / 1000f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mPosition = Math.max(mMin, Math.min(mMax, mPosition - (event.getX() - mLastX) / mGap * mPer));
                float value = snap(mPosition);
                if (value != mValue) {
                    mValue = value;
                    if (mListener != null) {
                        mListener.onValueChanged(value);
                    }
                }
                break;
            // When a drag is released, the ruler stops at once on the snapped value here, with no
            // fling, unlike zjun's RuleView, which scrolls on with inertia before it settles.
            default:
                mPosition = mValue;
                break;
        }
        mLastX = event.getX();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        int count = Math.round((mMax - mMin) / mPer);
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i <= count; i++) {
            float x = w / 2 + ((mMin + i * mPer) - mPosition) / mPer * mGap;
            if (x < 0 || x > w) {
                continue;
            }
            boolean major = i % mPerCount == 0;
            canvas.drawLine(x, 0, x, h * (major ? 0.45f : 0.25f), mPaint);
            if (major) {
                float v = snap(mMin + i * mPer);
                canvas.drawText(v == (int) v ? String.valueOf((int) v) : String.valueOf(v), x, h * 0.8f, mPaint);
            }
        }
        mPaint.setColor(Color.rgb(0, 150, 136));
        canvas.drawRect(w / 2 - 2, 0, w / 2 + 2, h * 0.55f, mPaint);
    }
}
