/*
 * Holds one line's points and drawing options; by default it draws straight, unfilled lines with
 * circle points and no labels.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of points and how it is drawn.
 */
public class Line {

    /**
     * Never null after construction, because a null list is replaced with an empty one.
     */
    public List<PointValue> values;
    /**
     * ARGB colour, opaque by default.
     */
    public int color = 0xFF33B5E5;
    /**
     * 0 means unset; see getPointColor.
     */
    public int pointColor;
    public ValueShape shape = ValueShape.CIRCLE;
    /**
     * When false, straight segments join the points.
     */
    public boolean cubic;
    public boolean filled;
    public boolean hasLabels;
    /**
     * Kept separately from hasLabels.
     */
    public boolean hasLabelsOnlyForSelected;
    public boolean hasLines = true;
    public boolean hasPoints = true;

    public Line(List<PointValue> values) {
        this.values = values != null ? values : new ArrayList<>();
    }

    public List<PointValue> getValues() {
        return values;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * 0 draws the points in the line's colour.
     */
    public int getPointColor() {
        // E.g. with colour 0xFF33B5E5 and no point colour set, points use 0xFF33B5E5; any non-zero
        // value overrides it.
        return pointColor != 0 ? pointColor : color;
    }

    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
    }


    public void setShape(ValueShape shape) {
        this.shape = shape;
    }

    public boolean isCubic() {
        return cubic;
    }

    public void setCubic(boolean cubic) {
        this.cubic = cubic;
    }

    /**
     * The area between the line and the chart's base value is shaded.
     */
    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public void setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
    }

    public boolean hasLabelsOnlyForSelected() {
        return hasLabelsOnlyForSelected;
    }

    public void setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public void setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
    }

    public boolean hasPoints() {
        return hasPoints;
    }

    public void setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
    }
}
