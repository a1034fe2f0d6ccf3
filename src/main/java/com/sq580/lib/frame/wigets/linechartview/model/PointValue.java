package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * One point of a line; a point colour of 0 takes the line's.
 */
public class PointValue {

    public float x;
    public float y;
    /**
     * 0, the default, defers to the line's point colour.
     */
    public int pointColor;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getPointColor() {
        return pointColor;
    }

    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
    }
}
