package com.sq580.lib.frame.wigets.linechartview.listener;

import com.sq580.lib.frame.wigets.linechartview.model.PointValue;

/**
 * A touch on a LineChartView point, or on no point.
 */
public interface LineChartOnValueSelectListener {
    /**
     * pointIndex indexes the line's values list, and value is that list's entry at pointIndex.
     */
    void onValueSelected(int lineIndex, int pointIndex, PointValue value);

    /**
     * Called when a touch lands more than 16dp from every point; the selection is cleared first.
     */
    void onValueDeselected();
}
