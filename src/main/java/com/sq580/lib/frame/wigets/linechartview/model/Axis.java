package com.sq580.lib.frame.wigets.linechartview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its marks (none: the chart makes evenly spaced ones) and whether grid lines run from
 * them.
 */
public class Axis {

    /**
     * Only the left Y axis makes its own marks when this is empty; an empty bottom axis draws no
     * marks or labels.
     */
    public List<AxisValue> values = new ArrayList<>();
    /**
     * Off by default.
     */
    public boolean hasLines;

    public List<AxisValue> getValues() {
        return values;
    }

    public void setValues(List<AxisValue> values) {
        // Null becomes an empty list, so the chart never reads a null list through this setter.
        this.values = values != null ? values : new ArrayList<>();
    }

    public boolean hasLines() {
        return hasLines;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }
}
