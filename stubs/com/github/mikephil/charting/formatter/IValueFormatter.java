/* Stand-in for MPAndroidChart's IValueFormatter (not served). */
package com.github.mikephil.charting.formatter;

import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;

/**
 * Gives the label drawn above a point; an empty label draws nothing.
 */
public interface IValueFormatter {
    /**
     * @param contentRect the chart's content area
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex, RectF contentRect);
}
