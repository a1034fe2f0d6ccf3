/*
 * A two-thumb slider over the whole values mMin to mMax, drawn on a track inset by one thumb
 * radius at each end. toX and toValue convert between values and pixels; onTouchEvent picks a
 * thumb on press, moves it on every event without letting it pass the other, and reports the range
 * on release. The upper thumb's value also indexes mDateList for its label. Until setRangeValues
 * gives distinct bounds, both are 0 and touches are ignored.
 */
package com.sq580.doctor.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar with two thumbs that choose a range of whole values (here list indices); the upper thumb
 * shows the date label of its value. The listener hears the range when a thumb is let go.
 */
public class RangeSeekBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ten dp; also the margin at both track ends and the distance from the bottom edge to the
     * track.
     */
    private final float mThumbRadius;
    private final int mThemeColor;
    private List<String> mDateList = new ArrayList<>();
    private int mMin;
    private int mMax;
    private int mSelectedMin;
    private int mSelectedMax;
    /**
     * Chosen on each press and kept for the rest of the gesture, so the dragged thumb cannot
     * change midway.
     */
    private boolean mDraggingMax;
    private OnRangeSeekBarChangeListener mListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mThemeColor = ContextCompat.getColor(context, R.color.default_theme_color);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setDateList(List<String> dateList) {
        mDateList = dateList;
        invalidate();
    }

    /**
     * Sets the bounds and selects the whole range.
     */
    public void setRangeValues(int min, int max) {
        mMin = min;
        mMax = max;
        mSelectedMin = min;
        mSelectedMax = max;
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        // Kept between the selected minimum and mMax: with selection 3 to 8 and mMax 10, 12
        // becomes 10 and 1 becomes 3.
        mSelectedMax = Math.max(mSelectedMin, Math.min(mMax, value));
        invalidate();
    }

    public int getSelectedMaxValue() {
        return mSelectedMax;
    }

    private float toX(int value) {
        float width = getWidth() - 2 * mThumbRadius;
        // Example: width 220 px, radius 10, range 0 to 10, value 5 gives a 200 px track and x = 10
        // + 200 * 5 / 10 = 110. Equal bounds put every value at the left end instead of dividing
        // by zero.
        return mThumbRadius + (mMax == mMin ? 0 : width * (value - mMin) / (mMax - mMin));
    }

    private int toValue(float x) {
        float width = getWidth() - 2 * mThumbRadius;
        // The inverse of toX, rounded to the nearest value and clamped: in the example above x 118
        // gives round(5.4) = 5, and x 300 gives 15, clamped to 10.
        int value = mMin + Math.round((x - mThumbRadius) / width * (mMax - mMin));
        return Math.max(mMin, Math.min(mMax, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two text heights for the label above a full thumb diameter.
        int height = (int) (mPaint.getTextSize() * 2 + mThumbRadius * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits one radius above the bottom, so the thumbs touch the bottom edge.
        float y = getHeight() - mThumbRadius;
        float minX = toX(mSelectedMin);
        float maxX = toX(mSelectedMax);
        mPaint.setStrokeWidth(mThumbRadius / 3);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(mThumbRadius, y, getWidth() - mThumbRadius, y, mPaint);
        mPaint.setColor(mThemeColor);
        canvas.drawLine(minX, y, maxX, y, mPaint);
        canvas.drawCircle(minX, y, mThumbRadius, mPaint);
        canvas.drawCircle(maxX, y, mThumbRadius, mPaint);
        // The label is drawn only when the upper value is an index in mDateList; its centre is
        // clamped so the text stays inside the view's width.
        if (mSelectedMax < mDateList.size()) {
            String label = mDateList.get(mSelectedMax);
            float half = mPaint.measureText(label) / 2;
            canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, maxX)), y - mThumbRadius * 1.5f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled or with equal bounds leaves the touch to other views.
        if (!isEnabled() || mMax == mMin) {
            return false;
        }
        move(event);
        // The listener hears only the final range on release, not the moves before it; the values
        // are the selected ints passed as Number.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onRangeSeekBarValuesChanged(this, mSelectedMin, mSelectedMax);
        }
        return true;
    }

    private void move(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // With thumbs apart, the nearer one is dragged and a tie goes to the upper one. With
            // thumbs together, the upper one is dragged unless it already sits at mMax; at mMin it
            // is always the upper one, and in between the side of the press decides.
            mDraggingMax = mSelectedMin == mSelectedMax
                    ? mSelectedMax < mMax && (mSelectedMin == mMin || event.getX() > toX(mSelectedMax))
                    : Math.abs(event.getX() - toX(mSelectedMax)) <= Math.abs(event.getX() - toX(mSelectedMin));
            // Stops a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        int value = toValue(event.getX());
        if (mDraggingMax) {
            // Thumbs never cross: the upper value never goes below the lower and the lower never
            // above the upper.
            mSelectedMax = Math.max(mSelectedMin, value);
        } else {
            mSelectedMin = Math.min(mSelectedMax, value);
        }
        invalidate();
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue);
    }
}
