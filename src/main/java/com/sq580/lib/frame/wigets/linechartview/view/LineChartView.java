/*
 * Draws the lines of a LineChartData between axes, turning data values into pixels through
 * mCurrentViewport. setLineChartData swaps the data, clears the selection and, when calculation is
 * on, fits both viewports to the points. onDraw lays out the content rectangle from label sizes,
 * then draws shaded ranges, axis labels and grid lines, and each line through drawLine inside a
 * clip. px and py do the mapping for both drawing and touch selection, which stores the picked
 * line and point for labels and tells the listener.
 */
package com.sq580.lib.frame.wigets.linechartview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.R;
import com.sq580.lib.frame.wigets.linechartview.listener.LineChartOnValueSelectListener;
import com.sq580.lib.frame.wigets.linechartview.model.Axis;
import com.sq580.lib.frame.wigets.linechartview.model.AxisValue;
import com.sq580.lib.frame.wigets.linechartview.model.ChartsRange;
import com.sq580.lib.frame.wigets.linechartview.model.Line;
import com.sq580.lib.frame.wigets.linechartview.model.LineChartData;
import com.sq580.lib.frame.wigets.linechartview.model.PointValue;
import com.sq580.lib.frame.wigets.linechartview.model.Viewport;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a LineChartData inside the current viewport: shaded ranges, the left and bottom axes with
 * their labels and grid lines, and the lines with their points. A touch selects the nearest point.
 */
public class LineChartView extends View {

    /**
     * Marks made on a Y axis that has none of its own.
     */
    public static final int AUTO_AXIS_STEPS = 4;

    /**
     * Never null after setLineChartData, which replaces null with empty data.
     */
    public LineChartData mData = new LineChartData();
    public final Viewport mMaximumViewport = new Viewport();
    /**
     * px, py and onDraw read only this viewport.
     */
    public final Viewport mCurrentViewport = new Viewport();
    public boolean mViewportCalculationEnabled = true;
    public LineChartOnValueSelectListener mListener;
    /**
     * -1 means nothing is selected; set by onTouchEvent, cleared by new data, and read by drawLine
     * to decide which point gets a label.
     */
    public int mSelectedLine = -1;
    public int mSelectedPoint = -1;
    public final float mDensity;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The plot area in pixels, rebuilt on every onDraw; px and py use whatever rectangle was last
     * computed.
     */
    public final RectF mContent = new RectF();

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        // Scaled density makes the labels follow the user's font size.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_quaternary));
    }

    public void setLineChartData(LineChartData data) {
        mData = data != null ? data : new LineChartData();
        // Cleared because the old indices may not exist in the new data.
        mSelectedLine = -1;
        mSelectedPoint = -1;
        if (mViewportCalculationEnabled) {
            calculateViewport();
        }
        invalidate();
    }

    /**
     * When on (the default), new data sets both viewports to the data's bounds, widened by 1 on
     * each side where they are flat.
     */
    public void setViewportCalculationEnabled(boolean enabled) {
        mViewportCalculationEnabled = enabled;
    }

    public Viewport getMaximumViewport() {
        return mMaximumViewport;
    }

    public void setMaximumViewport(Viewport viewport) {
        mMaximumViewport.set(viewport);
        invalidate();
    }

    /**
     * The window of values drawn.
     */
    public void setCurrentViewport(Viewport viewport) {
        mCurrentViewport.set(viewport);
        invalidate();
    }

    public void setOnValueTouchListener(LineChartOnValueSelectListener listener) {
        mListener = listener;
    }

    /**
     * The first point seeds all four edges, later points widen them. Example: points (0, 5) and
     * (3, 5) give left 0, right 3 and a flat height, so bottom and top become 4 and 6. With no
     * points at all both viewports stay as they were.
     */
    public final void calculateViewport() {
        boolean any = false;
        Viewport v = new Viewport();
        for (Line line : mData.getLines()) {
            for (PointValue p : line.getValues()) {
                v.left = any ? Math.min(v.left, p.getX()) : p.getX();
                v.right = any ? Math.max(v.right, p.getX()) : p.getX();
                v.bottom = any ? Math.min(v.bottom, p.getY()) : p.getY();
                v.top = any ? Math.max(v.top, p.getY()) : p.getY();
                any = true;
            }
        }
        if (any) {
            if (v.width() == 0) {
                v.left -= 1;
                v.right += 1;
            }
            if (v.height() == 0) {
                v.bottom -= 1;
                v.top += 1;
            }
            mMaximumViewport.set(v);
            mCurrentViewport.set(v);
        }
    }

    public final float px(float x) {
        // Example: viewport left 0 and width 10, content left 40 and width 200, x 5 maps to 40 + 5
        // / 10 * 200 = 140.
        return mContent.left + (x - mCurrentViewport.left) / mCurrentViewport.width() * mContent.width();
    }

    public final float py(float y) {
        // Pixels grow downward, so the viewport's bottom maps to the content's bottom and larger
        // values go higher.
        return mContent.bottom - (y - mCurrentViewport.bottom) / mCurrentViewport.height() * mContent.height();
    }

    public static String format(float value) {
        // Whole numbers drop the decimal: 3.0 gives "3", 2.5 gives "2.5".
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    /**
     * The axis' own marks, or evenly spaced ones from bottom to top.
     */
    public final List<AxisValue> yAxisValues(Axis axis) {
        if (!axis.getValues().isEmpty()) {
            return axis.getValues();
        }
        List<AxisValue> values = new ArrayList<>();
        for (int i = 0; i <= AUTO_AXIS_STEPS; i++) {
            // Example: bottom 0 and height 100 give marks at 0, 25, 50, 75 and 100.
            AxisValue value = new AxisValue(mCurrentViewport.bottom + i * mCurrentViewport.height() / AUTO_AXIS_STEPS);
            value.setLabel(format(value.getValue()));
            values.add(value);
        }
        return values;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // An empty viewport would make px and py divide by zero.
        if (mCurrentViewport.width() <= 0 || mCurrentViewport.height() <= 0) {
            return;
        }
        Axis axisX = mData.getAxisXBottom();
        Axis axisY = mData.getAxisYLeft();
        List<AxisValue> yValues = axisY != null ? yAxisValues(axisY) : new ArrayList<>();
        float labelWidth = 0;
        for (AxisValue value : yValues) {
            // The widest Y label sets the left margin of the plot area.
            labelWidth = Math.max(labelWidth, mTextPaint.measureText(String.valueOf(value.getLabel())));
        }
        float gap = 6 * mDensity;
        // Leaves room on the left for the Y labels, below for one row of X labels, and gaps on the
        // other sides.
        mContent.set(getPaddingLeft() + labelWidth + gap, getPaddingTop() + gap,
                getWidth() - getPaddingRight() - 2 * gap, getHeight() - getPaddingBottom() - mTextPaint.getTextSize() - gap);

        mPaint.setStyle(Paint.Style.FILL);
        for (ChartsRange range : mData.getChartsRanges()) {
            mPaint.setColor(range.getColor());
            // The alpha is set after the color because setColor replaces the alpha.
            mPaint.setAlpha(range.getAreaTransparency());
            // Start and stop may come in either order; the larger value is the rectangle's top
            // because py flips the axis.
            canvas.drawRect(mContent.left, py(Math.max(range.getRangeStart(), range.getRangeStop())),
                    mContent.right, py(Math.min(range.getRangeStart(), range.getRangeStop())), mPaint);
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(mTextPaint.getColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (AxisValue value : yValues) {
            float y = py(value.getValue());
            // Right-aligned half a gap left of the plot; adding a third of the text size to the
            // baseline roughly centres the label on its mark.
            canvas.drawText(String.valueOf(value.getLabel()), mContent.left - gap / 2, y + mTextPaint.getTextSize() / 3, mTextPaint);
            // yValues is non-empty only when axisY is not null, so this loop never sees a null
            // axis.
            if (axisY.hasLines()) {
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        if (axisX != null) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (AxisValue value : axisX.getValues()) {
                float x = px(value.getValue());
                canvas.drawText(String.valueOf(value.getLabel()), x, mContent.bottom + gap + mTextPaint.getTextSize() * 0.8f, mTextPaint);
                if (axisX.hasLines()) {
                    canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                }
            }
            canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
        if (axisY != null) {
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }

        canvas.save();
        // Clipped a gap beyond the left, top and right edges so points and labels at the edges
        // still show, but nothing below the bottom axis.
        canvas.clipRect(mContent.left - gap, mContent.top - gap, mContent.right + gap, mContent.bottom);
        for (int i = 0; i < mData.getLines().size(); i++) {
            drawLine(canvas, i, mData.getLines().get(i));
        }
        canvas.restore();
    }

    public final void drawLine(Canvas canvas, int lineIndex, Line line) {
        List<PointValue> values = line.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path path = new Path();
        float lastX = px(values.get(0).getX());
        float lastY = py(values.get(0).getY());
        path.moveTo(lastX, lastY);
        for (int i = 1; i < values.size(); i++) {
            float x = px(values.get(i).getX());
            float y = py(values.get(i).getY());
            if (line.isCubic()) {
                // Both control points sit at the horizontal midpoint, the first at the previous
                // height and the second at the new one, giving a smooth step that stays level at
                // each point.
                path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
            lastY = y;
        }
        if (line.isFilled()) {
            // Negative infinity means the fill reaches the plot's bottom; any other base value is
            // mapped through py.
            float base = mData.getBaseValue() == Float.NEGATIVE_INFINITY ? mContent.bottom : py(mData.getBaseValue());
            Path area = new Path(path);
            area.lineTo(lastX, base);
            // The area runs down from the last point to the base, back along the base to the first
            // point's x, and closes up to the start.
            area.lineTo(px(values.get(0).getX()), base);
            area.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(line.getColor());
            // A fill alpha of 64 of 255 keeps the line and grid visible through it.
            mPaint.setAlpha(64);
            canvas.drawPath(area, mPaint);
        }
        if (line.hasLines()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * mDensity);
            mPaint.setColor(line.getColor());
            canvas.drawPath(path, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < values.size(); i++) {
            PointValue p = values.get(i);
            float x = px(p.getX());
            float y = py(p.getY());
            if (line.hasPoints()) {
                // A point color of 0 falls back to the line's point color.
                mPaint.setColor(p.getPointColor() != 0 ? p.getPointColor() : line.getPointColor());
                canvas.drawCircle(x, y, 3 * mDensity, mPaint);
            }
            boolean selected = lineIndex == mSelectedLine && i == mSelectedPoint;
            // Labels appear on every point, or with labels-only-for-selected just on the point
            // stored by onTouchEvent.
            if (line.hasLabels() || (line.hasLabelsOnlyForSelected() && selected)) {
                canvas.drawText(format(p.getY()), x, y - 6 * mDensity, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press is handled, and only when a listener is set.
        if (mListener == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }
        // Only points within 16 dp of the finger count; because of <=, a later point at the same
        // distance wins.
        float best = 16 * mDensity;
        int bestLine = -1;
        int bestPoint = -1;
        for (int i = 0; i < mData.getLines().size(); i++) {
            List<PointValue> values = mData.getLines().get(i).getValues();
            for (int j = 0; j < values.size(); j++) {
                float d = (float) Math.hypot(px(values.get(j).getX()) - event.getX(), py(values.get(j).getY()) - event.getY());
                if (d <= best) {
                    best = d;
                    bestLine = i;
                    bestPoint = j;
                }
            }
        }
        // Stored even when -1, so a press away from every point clears the old selection.
        mSelectedLine = bestLine;
        mSelectedPoint = bestPoint;
        if (bestLine >= 0) {
            mListener.onValueSelected(bestLine, bestPoint, mData.getLines().get(bestLine).getValues().get(bestPoint));
        } else {
            mListener.onValueDeselected();
        }
        invalidate();
        return true;
    }
}
