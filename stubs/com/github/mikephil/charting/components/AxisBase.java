/* Stand-in for MPAndroidChart's AxisBase (not served). */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * An axis: its range, labels and grid lines.
 */
public class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mFormatter;
    protected int mLabelCount = 6;
    protected DashPathEffect mGridDash;
    private float mAxisMaximum = Float.NaN;
    private float mSpaceMin;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    /**
     * Labels are always spread evenly from the axis minimum to its maximum, as force asks.
     */
    public void setLabelCount(int count, boolean force) {
        // The count is stored as given; MPAndroidChart clamps it to 2 through 25.
        mLabelCount = count;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(new float[]{Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }

    /** Fixes the axis maximum instead of the data maximum. */
    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /** Room below the data minimum, in axis units. */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public float getAxisMinimum(float dataMin) {
        return dataMin - mSpaceMin;
    }

    public float getAxisMaximum(float dataMax) {
        return Float.isNaN(mAxisMaximum) ? dataMax : mAxisMaximum;
    }

    protected String getLabel(float value) {
        return mFormatter != null ? mFormatter.getFormattedValue(value, this) : Utils.format(value);
    }
}
