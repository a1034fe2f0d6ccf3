/*
 * Holds one chart's data; the setters never leave the two lists null, while the axes stay null
 * until given.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a LineChartView draws: lines, the bottom and left axes, shaded ranges, and the base value
 * filled lines reach down to (NEGATIVE_INFINITY: the chart's bottom).
 */
public class LineChartData {

    /**
     * A null list passed to setLines or setChartsRanges is replaced with an empty one.
     */
    public List<Line> lines = new ArrayList<>();
    public List<ChartsRange> chartsRanges = new ArrayList<>();
    /**
     * Null until set.
     */
    public Axis axisXBottom;
    public Axis axisYLeft;
    /**
     * Starts at 0, so unless changed, filled lines are shaded down to Y = 0 rather than the
     * chart's bottom.
     */
    public float baseValue;

    public List<Line> getLines() {
        return lines;
    }

    public void setLines(List<Line> lines) {
        this.lines = lines != null ? lines : new ArrayList<>();
    }

    public List<ChartsRange> getChartsRanges() {
        return chartsRanges;
    }

    public void setChartsRanges(List<ChartsRange> chartsRanges) {
        this.chartsRanges = chartsRanges != null ? chartsRanges : new ArrayList<>();
    }

    public Axis getAxisXBottom() {
        return axisXBottom;
    }

    public void setAxisXBottom(Axis axisXBottom) {
        this.axisXBottom = axisXBottom;
    }

    public Axis getAxisYLeft() {
        return axisYLeft;
    }

    public void setAxisYLeft(Axis axisYLeft) {
        this.axisYLeft = axisYLeft;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }
}
