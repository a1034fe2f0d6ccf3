/* Stand-in for MPAndroidChart's LineChart (not served). */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws the line data sets it is given over their value range, with the x axis, the y axes
 * (a line with the lowest and highest value) and the legend where enabled. It takes no gestures.
 */
public class LineChart extends View {
    private final ComponentBase mDescription = new ComponentBase();
    private final ComponentBase mAxisLeft = new ComponentBase();
    private final ComponentBase mAxisRight = new ComponentBase();
    private final XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    /** Extra room around the content area in dp: left, top, right, bottom. */
    private final float[] mExtraOffsets = new float[4];
    private LineData mData;
    private boolean mDrawGridBackground;
    /** Part of the width drawn so far by {@link #animateX(int)}. */
    private float mPhaseX = 1;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The description; this chart has no description text to draw. */
    public ComponentBase getDescription() {
        return mDescription;
    }

    public ComponentBase getAxisLeft() {
        return mAxisLeft;
    }

    public ComponentBase getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(ChartData data) {
        mData = (LineData) data;
        invalidate();
    }

    /** Redraws after the data changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Removes the data; nothing is drawn until new data is set. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** This chart takes no gestures, so touch, drag and zoom switches change nothing. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    /** Reveals the drawing from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas c) {
        // With no data this draws nothing, where MPAndroidChart draws its no-data text.
        if (mData == null || mData.getXMin() > mData.getXMax()) {
            return;
        }
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(Utils.convertDpToPixel(10));
        p.setColor(Color.GRAY);
        float base = Utils.convertDpToPixel(10);
        float legend = mLegend.isEnabled() ? Utils.convertDpToPixel(20) : 0;
        float labels = mXAxis.isEnabled() ? p.getTextSize() * 1.6f : 0;
        boolean labelsBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF content = new RectF(base + Utils.convertDpToPixel(mExtraOffsets[0]),
                base + Utils.convertDpToPixel(mExtraOffsets[1]) + (labelsBottom ? 0 : labels),
                getWidth() - base - Utils.convertDpToPixel(mExtraOffsets[2]),
                getHeight() - base - Utils.convertDpToPixel(mExtraOffsets[3]) - legend - (labelsBottom ? labels : 0));
        float xMin = mXAxis.getAxisMinimum(mData.getXMin());
        float xMax = mXAxis.getAxisMaximum(mData.getXMax());
        if (xMax <= xMin) {
            xMin -= 1;
            xMax += 1;
        }
        // 10% of the value range stays free above and below the line, for the value labels.
        float pad = (mData.getYMax() - mData.getYMin()) * 0.1f;
        if (pad == 0) {
            pad = 1;
        }
        float yMin = mData.getYMin() - pad;
        float yMax = mData.getYMax() + pad;
        Matrix matrix = new Matrix();
        matrix.setTranslate(-xMin, -yMin);
        matrix.postScale(content.width() / (xMax - xMin), -content.height() / (yMax - yMin));
        matrix.postTranslate(content.left, content.bottom);

        if (mDrawGridBackground) {
            p.setColor(Color.rgb(240, 240, 240));
            c.drawRect(content, p);
            p.setColor(Color.GRAY);
        }
        if (mXAxis.isEnabled()) {
            mXAxis.draw(c, matrix, content, xMin, xMax, p);
        }
        if (mAxisLeft.isEnabled()) {
            drawYAxis(c, matrix, content, content.left, Paint.Align.LEFT, p);
        }
        if (mAxisRight.isEnabled()) {
            drawYAxis(c, matrix, content, content.right, Paint.Align.RIGHT, p);
        }
        c.save();
        c.clipRect(0, 0, content.left + content.width() * mPhaseX, getHeight());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            mData.getDataSetByIndex(i).draw(c, matrix, content, i);
        }
        c.restore();
        if (mLegend.isEnabled()) {
            p.setColor(Color.BLACK);
            p.setTextAlign(Paint.Align.LEFT);
            float x = content.left;
            float y = getHeight() - base - legend / 2;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                ILineDataSet set = mData.getDataSetByIndex(i);
                x += set.drawForm(c, x, y, mLegend.getForm()) + base / 2;
                c.drawText(set.getLabel(), x, y + p.getTextSize() / 3, p);
                x += p.measureText(set.getLabel()) + base;
            }
        }
    }

    private void drawYAxis(Canvas c, Matrix matrix, RectF content, float x, Paint.Align align, Paint p) {
        p.setTextAlign(align);
        c.drawLine(x, content.top, x, content.bottom, p);
        for (float value : new float[]{mData.getYMin(), mData.getYMax()}) {
            float[] pt = {0, value};
            matrix.mapPoints(pt);
            c.drawText(Utils.format(value), x, pt[1], p);
        }
    }
}
