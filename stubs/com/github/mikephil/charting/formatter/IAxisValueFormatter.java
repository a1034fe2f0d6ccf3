/* Stand-in for MPAndroidChart's IAxisValueFormatter (not served). */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Gives the label drawn at a value of an axis.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
